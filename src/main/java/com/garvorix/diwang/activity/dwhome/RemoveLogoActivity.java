/*
 * A screen that sends pasted content to a parse endpoint and lists what comes back. The user
 * pastes into tvJxUrl and taps iv_jx, and parseSy posts the text with the stored access token; if
 * no token is stored, a login popup is shown instead. A non-empty result fills rvJx, and otherwise
 * the "others are playing" list in rvOther stays on screen. That list is fetched again on every
 * onResume, keyed by an id taken from whichever of the three intent beans is present. Tapping a
 * child view in a result row downloads a video with a progress overlay, saves an image, opens the
 * item, or copies text, depending on the row's type string.
 */
package com.garvorix.diwang.activity.dwhome;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.http.utils.DownloadUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.dwhome.adapter.JieXiAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.OtherAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;
import com.garvorix.diwang.activity.dwhome.entity.JieXiBean;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.PopupUtils;
import com.garvorix.diwang.utils.PublicMethodUtils;
import com.garvorix.diwang.utils.StatusBarUtil;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.StatusBarHeightView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 去水印的
 *
 */
public class RemoveLogoActivity extends BaseActivity {
    /**
     * The fields from status through conRoot are filled by the generated ViewBinder when
     * ButterKnife.bind runs, and nulled again by its unbind.
     */
    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_jx_url)
    EditText tvJxUrl;
    @Bind(R.id.tv_bk)
    TextView tvBk;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.iv_del)
    ImageView ivDel;
    @Bind(R.id.iv_jx)
    ImageView ivJx;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.tv_res)
    TextView tvRes;
    @Bind(R.id.rv_jx)
    RecyclerView rvJx;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;
    @Bind(R.id.cancel_iv)
    ImageView cancel_iv;
    /**
     * pro_v, pro_tv and sts_tv sit inside the dymic_item_vd_down_cl overlay, and downVideoPro
     * drives all of them while a video is being saved.
     */
    @Bind(R.id.pro_v)
    CircleProgressView pro_v;
    @Bind(R.id.pro_tv)
    TextView pro_tv;
    @Bind(R.id.sts_tv)
    TextView sts_tv;
    @Bind(R.id.dymic_item_vd_down_cl)
    ConstraintLayout dymic_item_vd_down_cl;
    @Bind(R.id.bottom_line)
    View bottomLine;
    @Bind(R.id.con_root)
    ConstraintLayout conRoot;
    /**
     * 地网  Index接口的Rec
     */
    private DwIndexBean.RecBean rec;
    /**
     * 地网  Index接口的MixBean
     */
    private DwIndexBean.MfListBean mfListBean;
    /**
     * Holds the most recent parsed body of the index response, and is replaced on each successful
     * getIndexList.
     */
    private DwMfBean dwMfBean;
    /**
     * 地网其他 接口的ListBean
     */
    private DwMfBean.ListBean listBean;

    /**
     * Both adapters start with null data and are attached in initRv. Their rows are later replaced
     * through setNewData.
     */
    private OtherAdapter otherAdapter = new OtherAdapter(null);
    private JieXiAdapter jieXiAdapter = new JieXiAdapter(null);

    private JieXiBean jieXiBean;

    /**
     * 提示框
     */
    private PopupWindow popupWindow;

    /**
     * The content view inflated by initPopLogin. openLoginTips reuses it to set the popup title,
     * so initPopLogin must have run first.
     */
    private View popView1;

    /**
     * teachUrl and isTeach keep their last values across clicks, because tv_sp only overwrites
     * them when a bean has a non-empty teachUrl.
     */
    private String teachUrl = "";

    /**
     * -1 means no intent bean supplied an id, and in that case getIndexList sends no request.
     */
    private int id = -1;
    private String isTeach = "";

    /**
     * Any of the three extras may be missing and left null. getId and the tv_sp handler both check
     * for that.
     */
    @Override
    protected void initArgs(Intent intent) {
        rec = intent.getParcelableExtra("recBean");
        mfListBean = intent.getParcelableExtra("mfBean");
        listBean = intent.getParcelableExtra("mfBean2");
    }

    @Override
    protected void initData() {

    }

    /**
     * setContentView has to come before ButterKnife.bind, and bind has to come before initRv,
     * which uses rvOther and rvJx. initPopLogin prepares the popup that parseSy may later show.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_remove_logo);
        ButterKnife.bind(this);
        initRv();
        tvRes.setText("其他人还在玩");
        initPopLogin();
    }

    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOther.setLayoutManager(manager);
        rvOther.setAdapter(otherAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvJx.setLayoutManager(manager1);
        rvJx.setAdapter(jieXiAdapter);

        // Tapping a row of the others list opens WenAnActivity and passes that row's bean under
        // the "ffBean" extra.
        otherAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwMfBean.ListBean listBean = otherAdapter.getData().get(position);
                Intent intent = new Intent(RemoveLogoActivity.this, WenAnActivity.class);
                intent.putExtra("ffBean", listBean);
                startActivity(intent);
            }
        });

        // Each child click is routed by the view id, then by typeStr: "3" is a video, "2" an image
        // and "1" text. typeStr must be non-null, because it is compared with equals.
        jieXiAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JieXiBean.DataBean dataBean = jieXiAdapter.getData().get(position);
                // A null row is ignored.
                if (null == dataBean) return;
                String typeStr = dataBean.getTypeStr();
                switch (view.getId()) {
                    case R.id.tv_down_load:
                        // All three actions return early when the row's value string is empty,
                        // since that string is the URL or the text being acted on.
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        if (typeStr.equals("3")) {
                            downVideoPro(dataBean.getValueStr());
                        } else if (typeStr.equals("2")) {
                            DymicVo dymicVo = new DymicVo();
                            ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(dataBean.getValueStr());
                            dymicVo.setImgList(imgList);
                            // The image goes to PopupUtils' upload/save task as a one-item list,
                            // with index 0 selecting that single image.
                            PopupUtils.UpPhotAsyncTask UpPhotAsyncTask = new PopupUtils.UpPhotAsyncTask(dymicVo, 0);
                            UpPhotAsyncTask.execute();
                        }
                        break;
                    case R.id.tv_look:
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        if (typeStr.equals("3")) {
                            Intent intent = new Intent(RemoveLogoActivity.this, WebViewActivity.class);
                            intent.putExtra("title", dataBean.getDescStr());
                            intent.putExtra("url", dataBean.getValueStr());
                            startActivity(intent);
                        } else if (typeStr.equals("2")) {
                            ArrayList<String> stringList = new ArrayList<>();
                            stringList.add(dataBean.getValueStr());
                            ImageActivity.startActivity(RemoveLogoActivity.this, stringList);
                        }
                        break;
                    case R.id.tv_details:
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        // Only text rows (type "1") are copied. The details button does nothing
                        // for types "2" and "3".
                        if (typeStr.equals("1")) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", dataBean.getValueStr());
                            cm.setPrimaryClip(mClipData);
                            ToastUtils.ToastMessage(RemoveLogoActivity.this, "已复制到剪切板");
                        }
                        break;
                }
            }
        });

    }

    /**
     * The overlay is reset to 0% and shown before the request starts. OkHttp runs the callback on
     * a background thread, which is why every view update inside it goes through runOnUiThread.
     */
    public void downVideoPro(String downloadUrl) {
        pro_v.setCurrent(0);
        pro_tv.setText(0 + "%");
        sts_tv.setText("正在保存视频");
        dymic_item_vd_down_cl.setVisibility(View.VISIBLE);
        final Request request = new Request.Builder().url(downloadUrl).build();
        // A new OkHttpClient is created for each download, and the call is queued asynchronously.
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideOnFailure(dymic_item_vd_down_cl, "保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                // The body is copied to the file in 2048-byte chunks.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // 储存下载文件的目录
                    String savePath = DownloadUtil.isExistDir("download") + "/";
                    is = response.body().byteStream();
                    // A non-2xx status throws before any file is created. The catch below then
                    // hides the overlay with the failure message.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server sends no length. In that case the total
                    // > 0 guard below keeps the progress at 0 for the whole download.
                    long total = response.body().contentLength();
                    // The file name is derived from the URL. FileOutputStream truncates any
                    // existing file with that name in the download directory.
                    File file = new File(savePath, PublicMethodUtils.getFileNameWithSuffix(downloadUrl));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Worked example: total = 5,000,000 and sum = 2,048 gives 0.04, which
                        // truncates to 0. At sum = 2,500,000 it gives 50. The value is computed in
                        // float before the int cast.
                        final int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        // One runnable is posted per chunk, and each one carries its own final
                        // progress value.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pro_v.setCurrent(progress);
                                pro_tv.setText(progress + "%");
                            }
                        });
                    }
                    fos.flush();
                    // Success is posted only after the whole body has been written and flushed.
                    // The media-scan broadcast then asks the system to index the saved file.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sts_tv.setText("保存成功");
                            dymic_item_vd_down_cl.setVisibility(View.GONE);
                            ToastUtils.ToastMessage(RemoveLogoActivity.this, "下载完成");
                            /**
                             * 保存文件到相册
                             */
                            BaseApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                        }
                    });
                } catch (Exception e) {
                    // Any failure while saving hides the overlay and tells the user; the success
                    // message and the scan broadcast are never posted.
                    e.printStackTrace();
                    hideOnFailure(dymic_item_vd_down_cl, "保存失败");
                } finally {
                    // The two streams are closed in separate try blocks, so a failure closing one
                    // does not skip the other. Errors while closing are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Refetching on every resume also refreshes the list after returning from the login or detail
     * screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getIndexList();
    }

    //对Id赋值
    private void getId() {
        // The checks overwrite each other, so when several beans are present the precedence is
        // listBean, then mfListBean, then rec.
        if (rec != null) {
            id = rec.getId();
        }
        if (mfListBean != null) {
            id = mfListBean.getId();
        }
        if (listBean != null) {
            id = listBean.getId();
        }
    }

    private void getIndexList() {
        getId();
        if (id == -1) return;//未获取到Id
        Map<String, Object> params = new HashMap<>();
        // The request sends dwType "0" together with the resolved id as dwListId.
        params.put("dwType", "0");
        params.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST_TWO, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("地网Index-->", result);
                _ResponseVo responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                // Only res_code "1" is handled. Any other code leaves the list as it was, with no
                // message.
                if (responseVo.getRes_hd().getRes_code().equals("1")) {
                    //转换成功
                    dwMfBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), DwMfBean.class);
                    if (null == dwMfBean) return;
                    List<DwMfBean.ListBean> list = dwMfBean.getList();
                    // A null or empty list leaves the adapter's previous rows in place.
                    if (null != list && list.size() > 0) {
                        otherAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception exception) {

            }
        });

    }


    /**
     * The binder sends clicks for these four ids to this method, and the switch tells them apart
     * by view id.
     */
    @OnClick({R.id.back, R.id.tv_sp, R.id.iv_del, R.id.iv_jx})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sp:
                // The same precedence as getId applies: later beans win, but a bean counts only if
                // its teachUrl is non-empty. For example, if rec has a URL and mfListBean has an
                // empty one, rec's URL and isTeach are kept.
                if (rec != null && !TextUtils.isEmpty(rec.getTeachUrl())) {
                    teachUrl = rec.getTeachUrl();
                    isTeach = rec.getIsTeach();
                }

                if (mfListBean != null && !TextUtils.isEmpty(mfListBean.getTeachUrl())) {
                    teachUrl = mfListBean.getTeachUrl();
                    isTeach = mfListBean.getIsTeach();
                }

                if (listBean != null && !TextUtils.isEmpty(listBean.getTeachUrl())) {
                    teachUrl = listBean.getTeachUrl();
                    isTeach = listBean.getIsTeach();
                }
                // isTeach starts as "", so the tutorial opens only once a bean with a teachUrl has
                // set it to "1".
                if (!isTeach.equals("1")) return;
                if (TextUtils.isEmpty(teachUrl)) return;
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "视频教程");
                intent.putExtra("url", teachUrl);
                startActivity(intent);
                break;
            case R.id.iv_del:
                // Only the input text is cleared, and whichever result list is showing stays
                // visible.
                tvJxUrl.getText().clear();
                break;
            case R.id.iv_jx:
                parseSy();
                break;
        }
    }

    /**
     * Requires initPopLogin to have run. The window is dimmed to 0.5 alpha, and the popup's
     * dismiss listener restores it to 1.
     */
    public void openLoginTips() {
        TextView titletv = (TextView) popView1.findViewById(R.id.til_tv);
        titletv.setText("查询请先登录");
        StatusBarUtil.setBackgroundAlpha(this, 0.5f);
        popupWindow.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * The popup is built once per activity and reused. Cancel closes the whole screen, and confirm
     * opens DwLoginActivity.
     */
    private void initPopLogin() {
        popView1 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_login, null);
        popupWindow = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Button cancelbtn = (Button) popView1.findViewById(R.id.cancel_ib);
        Button commitbtn = (Button) popView1.findViewById(R.id.comit_ib);
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(RemoveLogoActivity.this, 1f);
                popupWindow.dismiss();
                // Choosing cancel on the login prompt finishes this activity, not just the popup.
                finish();
            }
        });
        commitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the dismiss listener, which restores the background alpha
                // before the login screen opens.
                popupWindow.dismiss();
                Intent intent = new Intent(RemoveLogoActivity.this, DwLoginActivity.class);
                startActivity(intent);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(RemoveLogoActivity.this, 1f);
            }
        });
    }

    /**
     * 无水印解析  /dwmf/sy.action
     */
    private void parseSy() {

        Map<String, Object> params = new HashMap<>();

        // The token check comes before the content check. With no token the login popup appears
        // even when the input is empty.
        String token = (String) SPUtils.get(this, "accessToken", "");

        String content = tvJxUrl.getText().toString();
        if (TextUtils.isEmpty(token)) {
            openLoginTips();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.ToastMessage(this, "请输入解析内容");
            return;
        }

        params.put("content", content);
        params.put("access_token", token);
        HttpUtils.okPost(this, Constants.URL_DWMF_SY, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("/dwmf/sy.action ", result);
                _ResponseVo responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo resHd = responseVo.getRes_hd();
                // "1" means success. For any other code the server's msg is shown as a toast.
                if (resHd.getRes_code().equals("1")) {
                    //转换成功
                    jieXiBean = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), JieXiBean.class);
                    if (null == jieXiBean) return;
                    List<JieXiBean.DataBean> data = jieXiBean.getData();
                    // A non-empty result shows rvJx and the divider and hides rvOther. An empty
                    // result reverses this, so the others list shows again.
                    if (data != null && data.size() > 0) {
                        tvRes.setText("解析结果:");
                        rvJx.setVisibility(View.VISIBLE);
                        bottomLine.setVisibility(View.VISIBLE);
                        jieXiAdapter.setNewData(data);
                        rvOther.setVisibility(View.GONE);

                    } else {
                        bottomLine.setVisibility(View.GONE);
                        tvRes.setText("其他人还在玩:");
                        rvOther.setVisibility(View.VISIBLE);
                        rvJx.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.ToastMessage(RemoveLogoActivity.this, resHd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception exception) {

            }
        });
    }

    /**
     * Only defers to BaseActivity, which is left to drive initArgs, initView and initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
