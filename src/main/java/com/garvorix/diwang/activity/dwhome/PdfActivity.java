/*
 * Lets the user pick images from the camera or the gallery and uploads them one at a time to
 * object storage while a progress ring fills. It then posts the uploaded object keys to a parse
 * endpoint and shows the returned items, the first of which may be a PDF link to open or copy.
 * Storage credentials arrive from httpGetAccess in initData, and no upload can start until that
 * call has set oss. imgList holds local paths and ends with an empty-string slot that acts as the
 * add button; imgNameList holds the uploaded keys in the same order. Each resume reloads the
 * balance and the history for the list id taken from the intent, falling back to a list of other
 * entries. Parsing requires a stored access token and a positive balance; without them the screen
 * prompts for login or recharge.
 */
package com.garvorix.diwang.activity.dwhome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.dycpubpickerlib.bean.ImageItem;
import com.linling.mylibrary.utils.BitmapUtil;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.common.X5WebViewActivity;
import com.garvorix.diwang.activity.dwhome.adapter.HistoryAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.JieXiAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.PayAreaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.activity.dwhome.entity.HistoryBean;
import com.garvorix.diwang.activity.dwhome.entity.JieXiBean;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.adapter.PublishImgAdapter;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.JewelVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.LoadingUtil;
import com.garvorix.diwang.utils.StatusBarUtil;
import com.garvorix.diwang.utils.UPic;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.GridItemDecoration;
import com.garvorix.diwang.view.StatusBarHeightView;
import com.garvorix.diwang.view.helper.activity.ImageGridActivity;
import com.garvorix.diwang.view.popup.TextPopup;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Upload progress passes from storage callbacks to the UI thread through runOnUiThread and then
 * the handler below. List selection and pricing come from whichever intent bean getId reads last.
 */
public class PdfActivity extends BaseActivity {
    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.publish_img_rv)
    RecyclerView publishImgRv;

    //请求的动态权限
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};

    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.pro_v)
    CircleProgressView proV;
    @Bind(R.id.pro_tv)
    TextView proTv;
    @Bind(R.id.sts_tv)
    TextView stsTv;
    @Bind(R.id.vd_up_cl)
    ConstraintLayout vdUpCl;
    @Bind(R.id.con_content)
    ConstraintLayout conContent;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_charge)
    TextView tvCharge;
    @Bind(R.id.tv_del)
    TextView tvDel;
    @Bind(R.id.tv_jx)
    TextView tvJx;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;

    private PopupWindow popupWindow, popupWindow2;
    private View popView1, popView2;
    @Bind(R.id.tv_res)
    TextView tvRes;
    @Bind(R.id.rv_jx)
    RecyclerView rvJx;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.con_root)
    ConstraintLayout conRoot;

    //拍照图片
    private PublishImgAdapter adapter = new PublishImgAdapter(null);
    /**
     * Holds the items returned by parsePdf, shown in rvJx. getUserHistoryList checks whether it is
     * empty to choose between the result and history titles.
     */
    private JieXiAdapter jieXiAdapter = new JieXiAdapter(null);
    /**
     * Holds the history entries shown in rvHistory. It is backed by listData.
     */
    private HistoryAdapter historyAdapter = new HistoryAdapter(null);
    /**
     * Holds the "other entries" list shown in rvOther. getIndexList fills it, and an item click
     * opens a query screen for that entry.
     */
    private PayAreaAdapter payAreaAdapter = new PayAreaAdapter(null);
    //装图片的集合
    private List<String> imgList = new ArrayList<>();
    /**
     * Object keys of images already uploaded, in upload order. upImg adds a key before its upload
     * starts and removes it if that upload fails. parsePdf sends this list, not imgList.
     */
    private List<String> imgNameList = new ArrayList<>();
    private List<String> descList = new ArrayList<>();
    /**
     * proCount is the imgList index currently uploading, tolCount is the number of real images,
     * and perCount is each image's whole-percent share. For example, three images give perCount
     * 100 / 3 = 33.
     */
    private int proCount = 0, perCount = 0, tolCount = 0;
    /**
     * dwFfBean is the last response of getIndexList.
     */
    private DwFfBean dwFfBean;
    /**
     * ffBean and ffListBean both come from the intent. When both are present, getId and initView
     * let ffListBean win because they read it second.
     */
    private DwFfBean.ListBean ffBean;
    private DwIndexBean.FfListBean ffListBean;
    //当前页码
    private int page = 1;
    private int STATE_NORMAL = 1;
    //刷新
    private int STATE_REFRESH = 2;
    //加载更多
    private int STATE_MORE = 3;
    //没有更多了
    private int STATE_FINISH = 4;
    //加载状态
    private int state = STATE_NORMAL;
    private int totalPage = 1;
    /**
     * Page size sent as "count" with every history request.
     */
    private int pageCount = 10;

    /**
     * Stays null until httpGetAccess succeeds. upImg2 refuses to upload while it is null.
     */
    private OSS oss;
    /**
     * The most recent upload task only. onDestroy cancels it so a pending upload does not call
     * back into a destroyed activity.
     */
    private OSSAsyncTask task;

    private JieXiBean jieXiBean;
    /**
     * First item of the last successful parse with data. tv_chakan and tv_copy read its value as
     * the PDF link.
     */
    private JieXiBean.DataBean pdfBean;
    private LoadingUtil loadingUtil;

    /**
     * Uploads the single image at imgList[proCount]. On success, handler case 2 either finishes or
     * increments proCount and calls this method again, so images upload strictly one after
     * another. On failure the chain stops, and the remaining images are not uploaded.
     */
    private void upImg() {
        //图片路径
        final String imgPath = imgList.get(proCount);
        final long time = System.currentTimeMillis();
        Date date = new Date(time);
        // The key joins operId, a formatted timestamp folder, the millisecond time and the index
        // as digits. For example, time 1000 and proCount 2 give a file part of "10002.png". The
        // index keeps keys distinct within one upload pass.
        final String name = "android/action/" + SPUtils.get(this, "operId", "") + "/" + CalendarUtil.getTimeString(date, CalendarUtil.STR_FOMATER_DATA_TIME4) + "/" + time + proCount + ".png";
        // The key is recorded before the upload begins so that imgNameList keeps the same order as
        // imgList. The failure path removes it again by value.
        imgNameList.add(name);
        // Arguments are bucket, object key and local file path. The SDK reads the file from that
        // path.
        PutObjectRequest put = new PutObjectRequest("linlingwang", name, imgPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                PdfActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传当前进度
                        progress = (int) (perCount * proCount + perCount * currentSize / totalSize);
                        Message message = new Message();
                        message.what = 1;
                        // Calls handleMessage directly rather than sending the message, so the
                        // ring updates at once inside this runnable instead of being queued.
                        handler.handleMessage(message);
                    }
                });
            }
        });
        // The SDK runs both completion callbacks off the main thread. That is why each one hops to
        // the UI thread before touching views or the upload chain.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.e("res-->", request.getUploadFilePath());
                PdfActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 2;
                        handler.handleMessage(message);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                PdfActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips view work once the activity is finishing, since the storage
                        // callback can arrive after the user has left.
                        if (isFinishing()) return;
                        // Dropping the failed key keeps it out of the parse request. Images that
                        // were never reached have no keys either.
                        imgNameList.remove(name);
                        vdUpCl.setVisibility(View.GONE);
                        proV.setCurrent(0);
                        proTv.setText("0%");
                        // The counter shows uploaded keys, not picked images. After a failure on
                        // the third of five images, for example, it reads two.
                        tvTips.setText(String.format("添加图片（最多10张 %s/10）", imgNameList.size()));
                        ToastUtils.ToastMessage(PdfActivity.this, "图片上传失败");
                    }
                });
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //当前上传的进度
                    proV.setCurrent(progress);
                    proTv.setText(progress + "%");
                    break;
                case 2:
                    //上传到第几张图片
                    if (proCount == (tolCount - 1)) {
                        //上传完成
                        vdUpCl.setVisibility(View.GONE);
                        proV.setCurrent(0);
                        proTv.setText("0%");
                        tvTips.setText(String.format("添加图片（最多10张 %s/10）", imgNameList.size()));
                    } else {
                        proCount++;
                        // Starts the next image from this success handler, on the UI thread.
                        upImg();
                    }
                    break;
            }
        }
    };
    /**
     * Path of the compressed camera image, set in onActivityResult.
     */
    private String imagePath = "";
    /**
     * Cap on real images. imgList never holds more than this many entries, counting the add slot.
     */
    private int MaxSize = 10;
    /**
     * -1 means no list bean was supplied. Every request that needs dwListId returns early while id
     * is -1.
     */
    private int id = -1;
    private String boxCount = "";
    //上传图片时候使用
    private int progress = 0;
    /**
     * Posts the delayed login prompt from onWindowFocusChanged.
     */
    private Handler mHandler = new Handler();
    /**
     * Per-parse price from the intent bean. It stays 0 when the bean has no positive price, and
     * the recharge screen then gets an empty amount.
     */
    private double price;
    /**
     * Balance loaded by httpWithdrawal. tv_jx parses only while it is above 0.
     */
    private double value;
    @Bind(R.id.tv_chakan)
    TextView tvChakan;
    @Bind(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Fetches an access key pair and builds the storage client. That client signs each request
     * locally with OSSUtils.sign instead of asking the server. Only a head code of "1" counts as
     * success. On error, or when the body lacks either key, oss stays null, and upImg2 later asks
     * again.
     */
    private void httpGetAccess() {
        Map<String, Object> param = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_INDEXFIND_GETACCESS, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                _ResponseVo res = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo resHead = res.getRes_hd();
                if (resHead.getRes_code().equals("1")) {
                    String body = JsonUtil.getGson().toJson(res.getRes_bd());
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // The keys are read with a raw JSONObject from the original json because
                        // getString needs exact field names. A missing field throws and is caught
                        // below.
                        JSONObject body1 = jsonObject.getJSONObject("res_bd");
                        String keyId = body1.getString("accessKeyId");
                        String keySecret = body1.getString("accessKeySecret");
                        //设置OSS
                        ClientConfiguration conf = new ClientConfiguration();
                        // Timeouts are 15 seconds each. At most 5 requests run at once, and a
                        // failed request is retried up to 2 times.
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                        OSSCustomSignerCredentialProvider credentialProvider;

                        credentialProvider = new OSSCustomSignerCredentialProvider() {
                            @Override
                            public String signContent(String content) {
                                return OSSUtils.sign(keyId, keySecret, content);
                            }
                        };

                        // The endpoint can be overridden by a system property and otherwise falls
                        // back to the default given here.
                        oss = new OSSClient(getApplicationContext(), System.getProperty("diwang.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(PdfActivity.this, resHead.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Override
    protected void initArgs(Intent intent) {
        List<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra("image_picker_imgge_list");
        if (images != null) {
            for (ImageItem image : images) {
                imgList.add(image.path);
            }
        }
        String videoRecord_img = intent.getStringExtra("VideoRecord_Img");
        if (!StringUtils.isBlank(videoRecord_img)) {
            imgList.add(videoRecord_img);
        }
        ffBean = intent.getParcelableExtra("ffBean");
        // Both list beans are optional, and either may be absent. getId turns whichever is present
        // into id.
        ffListBean = intent.getParcelableExtra("ffBeanPdf");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        initAdapter();
        initRv();
        initPop();
        initPopLogin();
        reqPermission();
        tvJx.setText("解析");
        // ffListBean is checked after ffBean, so when both are supplied the title and price from
        // ffListBean replace those from ffBean.
        if (ffBean != null) {
            if (!TextUtils.isEmpty(ffBean.getDwName())) {
                title.setText(ffBean.getDwName());
                BigDecimal dwPrice = ffBean.getDwPrice();
                if (dwPrice.doubleValue() > 0) {
                    price = dwPrice.doubleValue();
                    tvJx.setText(String.format("解析(%s元/次)", dwPrice.doubleValue()));
                }
            }
        }
        if (ffListBean != null) {
            if (!TextUtils.isEmpty(ffListBean.getDwName())) {
                title.setText(ffListBean.getDwName());
                BigDecimal dwPrice = ffListBean.getDwPrice();
                if (dwPrice.doubleValue() > 0) {
                    price = dwPrice.doubleValue();
                    tvJx.setText(String.format("解析(%s元/次)", dwPrice.doubleValue()));
                }
            }
        }
    }

    @Override
    protected void initData() {
        httpGetAccess();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restores the add slot if imgList was left empty, so the grid always has something to
        // tap.
        if (imgList.size() == 0) {
            if (adapter != null) {
                imgList.add("");
                adapter.notifyDataSetChanged();
            }
        }
        page = 1;
        state = STATE_NORMAL;
        getUserHistoryList(page);
        httpWithdrawal();
    }

    /**
     * Dims the window to half alpha and shows the recharge prompt over conRoot. The popup's
     * dismiss listener restores full alpha.
     */
    public void openCharge(double _value) {
        ((TextView) popView2.findViewById(R.id.til_tv)).setText(String.format("余额不足 请先充值", _value));
        StatusBarUtil.setBackgroundAlpha(this,0.5f);
        popupWindow2.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Reuses the login popup built in initPopLogin, replacing its message text before showing it.
     */
    public void openLoginTips() {
        ((TextView) popView1.findViewById(R.id.til_tv)).setText("查询请登录");
        StatusBarUtil.setBackgroundAlpha(this,0.5f);
        popupWindow.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the login prompt once. Cancel also finishes this activity, so declining to log in
     * leaves the screen. Confirm opens the login screen, and onResume then reloads data when the
     * user comes back.
     */
    private void initPopLogin() {
        popView1 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_login, null);//引入弹窗布局
        popupWindow = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A focusable popup takes touches and the back key. Back dismisses it through the dismiss
        // listener, which restores alpha.
        popupWindow.setFocusable(true);
        Button button_cancel = (Button) popView1.findViewById(R.id.cancel_ib);
        Button button_comit = (Button) popView1.findViewById(R.id.comit_ib);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    StatusBarUtil.setBackgroundAlpha(PdfActivity.this,1.0f);
                popupWindow.dismiss();
                finish();
            }
        });
        button_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(PdfActivity.this, DwLoginActivity.class);
                startActivity(intent);
            }
        });
        // Runs on every dismissal, however it happens, so the dimmed background is never left
        // behind.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(PdfActivity.this,1.0f);
            }
        });
    }

    /**
     * Builds the recharge prompt once. Confirm opens the amount screen with the price as a string,
     * or an empty string when price is 0.
     */
    private void initPop() {
        popView2 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_msg, null);//引入弹窗布局
        popupWindow2 = new PopupWindow(popView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow2.setFocusable(true);
        Button button_cancel = (Button) popView2.findViewById(R.id.cancel_ib);
        Button button_comit = (Button) popView2.findViewById(R.id.comit_ib);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    StatusBarUtil.setBackgroundAlpha(PdfActivity.this,1.0f);
                popupWindow2.dismiss();
            }
        });
        button_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                Intent intent = new Intent(PdfActivity.this, WalletNumActivity.class);
                if (price > 0)
                    intent.putExtra("money", String.valueOf(price));
                else {
                    intent.putExtra("money", "");
                }
                startActivity(intent);
            }
        });
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(PdfActivity.this,1.0f);
            }
        });
    }

    /**
     * Loads the balance into value and shows it with two decimals. For example, "12.5" is shown as
     * "12.50". Parsing goes through BigDecimal so the text is read exactly before it is converted
     * to double.
     */
    public void httpWithdrawal() {
        Map<String, Object> param = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_userAccount_accJewel, param, new HttpUtils.OnPostCall() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("WalletActivity", json);
                _ResponseVo res = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo resHead = res.getRes_hd();
                if (resHead.getRes_code().equals("1")) {
                    JewelVo jewelVo = JsonUtil.getObjectFromObject(res.getRes_bd(), JewelVo.class);
                    String jewel = jewelVo.getJewel();
                    BigDecimal bigDecimal1 = new BigDecimal(jewel);
                    Log.e("bd-->", bigDecimal1.toString());
                    value = bigDecimal1.doubleValue();
                    tvMoney.setText(String.format("%.2f", value));
                } else {
                    ToastUtils.ToastMessage(PdfActivity.this, resHead.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Sets up three vertical lists: other entries, parse results and history. Only one of them is
     * made visible at a time by the request callbacks.
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOther.setLayoutManager(manager);
        rvOther.setAdapter(payAreaAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvJx.setLayoutManager(manager1);
        rvJx.setAdapter(jieXiAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(manager2);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which is listData after a
                // history load.
                HistoryBean.ListBean listBean = historyAdapter.getData().get(position);
                Intent intent = new Intent(PdfActivity.this, HisDetailActivity.class);
                intent.putExtra("history", listBean);
                startActivity(intent);
            }
        });
        // Entry ids 15 to 19, 24 and 25 open the car query screen; any other id opens the company
        // check screen. For example, id 16 goes to the car screen and id 20 to the company screen.
        payAreaAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwFfBean.ListBean item = payAreaAdapter.getData().get(position);
                Log.e("洞察", item.toString());
                int id = item.getId();
                if (id == 15 || id == 16 || id == 17 || id == 18 || id == 19 || id == 24 || id == 25) {
                    Intent intent = new Intent(PdfActivity.this, CarQueryActivity.class);
                    intent.putExtra("ffBean", item);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PdfActivity.this, CompanyCheckActivity.class);
                    intent.putExtra("ffBean", item);
                    // Clear-top reuses an existing company check screen in the task and drops the
                    // screens above it, and the fade animation replaces the default transition.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dchlib_anim_empty, R.anim.dchlib_anim_alpha_out_long_time);
                }
            }
        });
        // Child clicks on a result row act by the item's type string. On tv_look, type "3" opens
        // the value as a web page and type "2" opens it as an image. On tv_details, type "1"
        // copies it. An empty value does nothing.
        jieXiAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JieXiBean.DataBean item = jieXiAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                String typeStr = item.getTypeStr();
                switch (view.getId()) {
                    case R.id.tv_look:
                        if (TextUtils.isEmpty(item.getValueStr())) {
                            return;
                        }
                        //查看
                        if (typeStr.equals("3")) {
                            Intent intent = new Intent(PdfActivity.this, WebViewActivity.class);
                            intent.putExtra("title", item.getDescStr());
                            intent.putExtra("url", item.getValueStr());
                            startActivity(intent);
                        } else if (typeStr.equals("2")) {
                            ArrayList<String> strings = new ArrayList<>();
                            strings.add(item.getValueStr());
                            ImageActivity.startActivity(PdfActivity.this, strings);
                        }
                        break;
                    case R.id.tv_details:
                        if (TextUtils.isEmpty(item.getValueStr())) {
                            return;
                        }
                        //复制
                        if (typeStr.equals("1")) {
                            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Label", item.getValueStr());
                            manager.setPrimaryClip(clipData);
                            ToastUtils.ToastMessage(PdfActivity.this, "已复制到剪切板");
                        }
                        break;
                }
            }
        });

    }

    /**
     * Backing list handed to historyAdapter. It is cleared and refilled in place instead of being
     * replaced.
     */
    private ArrayList<HistoryBean.ListBean> listData = new ArrayList<>();

    /**
     * Hides the PDF buttons and loads one page of history for the current list id. With entries
     * and no parse results shown, the entries fill the history list; if parse results are showing,
     * only the title changes. A null body, an empty list, a non-"1" code or a network error all
     * fall back to getIndexList.
     */
    private void getUserHistoryList(int page) {
        tvChakan.setVisibility(View.GONE);
        tvCopy.setVisibility(View.GONE);
        // Refreshes id from the intent beans before the -1 check. A screen opened without a bean
        // stops here and sends no request.
        getId();
        if (id == -1) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The parameter page shadows the field. Callers pass the field, and only page 1 is
        // requested here.
        param.put("dwListId", id);
        param.put("page", page);
        param.put("count", pageCount);
        HttpUtils.okPost(this, Constants.URL_HISTORY_RECORD, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e(Constants.URL_HISTORY_RECORD, json);
                _ResponseVo res = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo resHead = res.getRes_hd();
                if (resHead.getRes_code().equals("1")) {
                    HistoryBean historyBean = JsonUtil.getObjectFromObject(res.getRes_bd(), HistoryBean.class);
                    if (historyBean == null) {
                        //获取其他
                        getIndexList();
                        return;
                    }
                    List<HistoryBean.ListBean> mList = historyBean.getList();
                    if (mList != null && mList.size() > 0) {
                        if (jieXiAdapter.getData() != null && jieXiAdapter.getData().size() > 0) {
                            tvRes.setText("解析结果");
                        } else {
                            tvRes.setText("历史搜索");
                            // Cleared only now, as the adapter shows this list until the answer.
                            listData.clear();
                            listData.addAll(mList);
                            historyAdapter.setNewData(listData);
                        }
                    } else {
                        getIndexList();
                    }
                } else {
                    getIndexList();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("erroe", e.getMessage());
                getIndexList();
            }
        });
    }

    /**
     * Shows the other-entries list and hides the result and history lists before the request. If
     * the request fails, rvOther stays visible with whatever data it held before.
     */
    private void getIndexList() {
        rvOther.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        rvJx.setVisibility(View.GONE);
        getId();
        if (id == -1) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The request asks for type "1" entries related to the current list id.
        param.put("dwType", "1");
        param.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST_TWO, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("地网Index-->", json);
                _ResponseVo res = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo resHead = res.getRes_hd();
                if (resHead.getRes_code().equals("1")) {
                    dwFfBean = JsonUtil.getObjectFromObject(res.getRes_bd(), DwFfBean.class);
                    if (dwFfBean == null)
                        return;
                    if (dwFfBean != null && dwFfBean.getList().size() > 0) {
                        tvRes.setText("其他人还在玩");
                        List<DwFfBean.ListBean> list = dwFfBean.getList();
                        payAreaAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Copies id and boxCount from the intent beans, with ffListBean checked last so it wins. With
     * neither bean, id keeps its previous value, which starts at -1.
     */
    private void getId() {
        if (ffBean != null) {
            id = ffBean.getId();
            boxCount = ffBean.getBoxCount();
        }
        if (ffListBean != null) {
            id = ffListBean.getId();
            boxCount = ffListBean.getBoxCount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.back, R.id.tv_yue, R.id.tv_money, R.id.tv_charge, R.id.tv_del, R.id.tv_jx, R.id.tv_chakan, R.id.tv_copy})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_yue:
            case R.id.tv_money:
                startActivity(new Intent(PdfActivity.this, WalletActivity.class));
                //余额
                break;
            case R.id.tv_charge:
                //充值
                Intent intent = new Intent(PdfActivity.this, WalletNumActivity.class);
                // Same amount rule as the recharge popup: the price as text when positive,
                // otherwise an empty string.
                if (price > 0)
                    intent.putExtra("money", String.valueOf(price));
                else {
                    intent.putExtra("money", "");
                }
                startActivity(intent);
                break;
            case R.id.tv_del:
                //清空
                if (imgList == null) {
                    return;
                }
                // Clears the keys and the paths together so the two lists stay aligned, then puts
                // back the single add slot.
                imgNameList.clear();
                imgList.clear();
                if (adapter != null) {
                    imgList.add("");
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_jx:
                // A missing token sends the user to login instead of parsing. The request itself
                // never runs without a token.
                String accessToken = (String) SPUtils.get(this, "accessToken", "");
                if (TextUtils.isEmpty(accessToken)) {
                    ToastUtils.ToastMessage(this, "查询请登录");
                    startActivity(new Intent(PdfActivity.this, DwLoginActivity.class));
                    return;
                }
                //解析
                getId();
                // Only the balance is compared with 0, not with the price. For example, a balance
                // of 0.01 passes this check even when the price is 5.
                if (value > 0) {
                    parsePdf();
                } else {
                    //充值
                    openCharge(value);
                }
                break;
            case R.id.tv_chakan:
                if (pdfBean == null) {
                    ToastUtils.ToastMessage(this, "未生成成功PDF文件，请稍后重试");
                    return;
                }
                // The link must begin with "http" before it is opened; anything else counts as a
                // PDF that was not produced.
                if (pdfBean.getValueStr().startsWith("http") || pdfBean.getValueStr().startsWith("https")) {

                } else {
                    ToastUtils.ToastMessage(this, "未生成成功PDF文件，请稍后重试");
                    return;
                }
                // Opens the PDF link in the X5 web view, using the item's description as title.
                Intent intent2 = new Intent(PdfActivity.this, X5WebViewActivity.class);
                intent2.putExtra("title", pdfBean.getDescStr());
                intent2.putExtra("url", pdfBean.getValueStr());
                startActivity(intent2);
                break;
            case R.id.tv_copy:
                // Copies the PDF link only if a parse produced one and its value is not empty.
                // Otherwise the click does nothing.
                if (pdfBean != null) {
                    if (!TextUtils.isEmpty(pdfBean.getValueStr())) {
                        ClipboardManager manager2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData2 = ClipData.newPlainText("Label", pdfBean.getValueStr());
                        manager2.setPrimaryClip(clipData2);
                        ToastUtils.ToastMessage(this, "已复制到剪切板");
                    }
                }
                break;
        }
    }

    /**
     * 解析pdf
     */
    private void parsePdf() {
        getId();
        if (id == -1) {
            return;
        }
        Log.e("img", imgList + " \n" + imgNameList);
        if (imgNameList.size() == 0) {
            ToastUtils.ToastMessage(this, "请上传图片");
            return;
        }
        // Created once on first use and kept for later parses.
        if (loadingUtil == null) {
            loadingUtil = new LoadingUtil(this);
        }
        Map<String, Object> param = new HashMap<>();
        // The keys travel as one JSON array string under "imgList", not as separate form fields.
        String jsonString = JsonUtil.getJsonString(imgNameList);
        param.put("imgList", jsonString);
        Log.e("canshu", jsonString);
        param.put("dwListId", id);
        loadingUtil.showLoading();
        HttpUtils.okPost(this, "/toPdf/pdf.json", param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("解析结果： ——》", json);
                _ResponseVo res = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo resHead = res.getRes_hd();
                if (resHead.getRes_code().equals("1")) {
                    //刷新余额
                    httpWithdrawal();
                    loadingUtil.closeLoading();
                    jieXiBean = JsonUtil.getObjectFromObject(res.getRes_bd(), JieXiBean.class);
                    if (jieXiBean == null) {
                        return;
                    }
                    List<JieXiBean.DataBean> data = jieXiBean.getData();
                    if (data.size() > 0) {
                        tvRes.setText("解析结果:");
                        rvJx.setVisibility(View.VISIBLE);
                        jieXiAdapter.setNewData(data);
                        // Only the first item is treated as the PDF. Its type "4" shows the view
                        // and copy buttons, and any other type hides them.
                        pdfBean = data.get(0);
                        if (pdfBean.getTypeStr().equals("4")) {
                            tvChakan.setVisibility(View.VISIBLE);
                            tvCopy.setVisibility(View.VISIBLE);
                        } else {
                            tvChakan.setVisibility(View.GONE);
                            tvCopy.setVisibility(View.GONE);
                        }
                        rvOther.setVisibility(View.GONE);
                        rvHistory.setVisibility(View.GONE);
                    } else {
                        tvRes.setText("其他人还在玩:");
                        rvOther.setVisibility(View.GONE);
                        rvHistory.setVisibility(View.VISIBLE);
                        rvJx.setVisibility(View.GONE);
                    }
                } else {
                    loadingUtil.closeLoading();
                    ToastUtils.ToastMessage(PdfActivity.this, resHead.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                loadingUtil.closeLoading();
            }
        });
    }

    //请求动态权限
    public void reqPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 申请
            PermissionGen.needPermission(this, 100, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is what lets PermissionGen call the annotated success or failure
        // method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {

    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething() {

    }

    //photoAdapter==========================================================================================
    public void initAdapter() {
        imgList.add("");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        publishImgRv.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.x6),
                getResources().getDimensionPixelSize(R.dimen.x6));

        publishImgRv.addItemDecoration(gridItemDecoration);
        adapter.setNewData(imgList);
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.publish_img_iv:
                        // Only a tap on the last cell, when that cell is the empty add slot, opens
                        // the chooser. Taps on real images fall through.
                        if (imgList.get(imgList.size() - 1).equals("") && imgList.size() - 1 == position) {
                            String[] way = {"拍照", "相册"};
                            TextPopup textPopup = new TextPopup(PdfActivity.this, new TextPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(TextPopup popup, View view, int tag) {
                                    popup.dismiss();
                                    switch (tag) {
                                        case 0:
                                            // The camera path keeps the add slot; onActivityResult
                                            // inserts the photo before it.
                                            UPic.toMyCamera(PdfActivity.this);
                                            break;
                                        case 1:
                                            //相册
                                            imgList.remove(imgList.size() - 1);

                                            ImagePicker imagePicker = ImagePicker.getInstance();
                                            imagePicker.setSelectLimit(MaxSize - imgList.size());
                                            Intent intent = new Intent(PdfActivity.this, ImageGridActivity.class);
                                            startActivityForResult(intent, Constants.REQUEST_PHOTO);
                                            break;
                                    }
                                }
                            }, way);
                            textPopup.setTitle("选择图片方式");
                            textPopup.showReveal();
                        }
                        break;
                    case R.id.cancel_iv:
                        // Deleting is blocked while the upload overlay is visible, so indexes in
                        // imgList and imgNameList cannot shift during an upload.
                        if (vdUpCl.getVisibility() == View.VISIBLE) {
                            break;
                        }
                        imgList.remove(position);
                        // imgNameList can be shorter than imgList, for example after a failed
                        // upload. Its entry is removed only when that position exists there.
                        if (position < imgNameList.size()) {
                            imgNameList.remove(position);
                        }
                        // If the list was full with 10 real images, removing one leaves 9 entries
                        // with a real last entry, so the add slot comes back.
                        if (imgList.size() == MaxSize - 1) {
                            if (!StringUtils.isBlank(imgList.get(imgList.size() - 1))) {
                                imgList.add("");
                            }
                        }
                        PdfActivity.this.adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        publishImgRv.setAdapter(adapter);
    }

    private Uri output;
    private boolean isCamera;
    private String filepath;
    private String filename;
    /**
     * Request code for the crop result handled in onActivityResult.
     */
    private static final int PHOTO_CLIP = 3;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the gallery returning no data after initAdapter removed the add slot. For
        // example, 4 real images and a cancelled picker leave 4 entries with no slot, so "" is
        // appended.
        if (requestCode == Constants.REQUEST_PHOTO && data == null && !imgList.isEmpty() && !imgList.get(imgList.size() - 1).equals("") && imgList.size() < MaxSize) {
            imgList.add("");
            adapter.notifyDataSetChanged();
        }
        // A result is processed when it is RESULT_OK or the code 1004.
        if (resultCode == RESULT_OK||resultCode == 1004) {
            switch (requestCode) {
                case PHOTO_CLIP://对图片进行裁剪
                    if (data != null) {
                        // A crop result is returned to the caller only when an output uri was set,
                        // and this screen then finishes.
                        if (output != null) {
                            Intent intent = new Intent();
                            intent.putExtra("userIcon", output.toString());
                            intent.putExtra("filename", filename);
                            intent.putExtra("filepath", filepath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                case Constants.REQUEST_CAMERA: {
                    if (resultCode == RESULT_OK) {
                        File file = new File(UPic.FILE_PATH_WITHOUT_NAME + UPic.FILE_NAME);
                        if (file.exists()) {
                            // 压缩图片
                            imagePath = UPic.getSmallBitmap(file);
                            isCamera = true;
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                                BitmapUtil.bitmapToBase64(bitmap);
                                // Inserting at size - 1 places the photo before the add slot. For
                                // example, [a, ""] becomes [a, photo, ""].
                                imgList.add(imgList.size() - 1, imagePath);
                                // With 10 real images the list would hold 11 entries, so the
                                // trailing add slot is dropped to keep the cap.
                                if (imgList.size() == MaxSize + 1) {
                                    imgList.remove(imgList.size() - 1);
                                }
                                adapter.notifyDataSetChanged();
                                // Starts a fresh pass that uploads every real image again, not
                                // just the new one.
                                upImg2();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(imagePath)) {
                                Intent intent = new Intent();
                                intent.putExtra("userIcon", Uri.fromFile(new File(imagePath)).toString());
                                intent.putExtra("filename", UPic.FILE_NAME);
                                intent.putExtra("filepath", imagePath);
                                // Also sets a result for a caller that started this screen for a
                                // photo, but the screen keeps running.
                                setResult(RESULT_OK, intent);

                            } else {
                                ToastShow("拍照失败");
                            }
                        }
                    }
                    break;
                }
                case Constants.REQUEST_PHOTO:
                    if (data != null && requestCode == Constants.REQUEST_PHOTO) {
                        ArrayList<com.lzy.imagepicker.bean.ImageItem> images = (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        for (com.lzy.imagepicker.bean.ImageItem image : images) {
                            // New picks are appended where the removed add slot used to be.
                            imgList.add(image.path);
                        }
                        //上传图片
                        if (imgList.size() < MaxSize) {
                            imgList.add("");
                        }
                        adapter.notifyDataSetChanged();
                        upImg2();
                    }
            }
        }
    }

    //图片上传=====================================================================================================================
    private void upImg2() {
        if (oss == null) {
            ToastUtils.ToastMessage(this, "上传服务未就绪，请稍后重试");
            httpGetAccess();
            return;
        }
        imgNameList.clear();
        proCount = 0;
        //先算出总图片数，去除最后加的占位项
        if (imgList.size() == MaxSize) {
            if (!imgList.get(MaxSize - 1).equals("")) {
                tolCount = imgList.size();
            } else {
                tolCount = imgList.size() - 1;
            }
        } else {
            tolCount = imgList.size() - 1;
        }
        //计算每张图片所占的进度
        perCount = 100 / (tolCount);
        proV.setCurrent(0);
        proTv.setText("0%");
        stsTv.setText("正在上传图片");
        vdUpCl.setVisibility(View.VISIBLE);
        upImg();
    }


    @Override
    protected void onDestroy() {
        // Cancels only the latest task, which is the one in flight because uploads run one at a
        // time.
        if (task != null) {
            task.cancel();
        }
        super.onDestroy();
    }

    /**
     * 返回当前窗体是否为激活状态
     *
     * @param hasFocus 是否激活
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // When the window gains focus with no stored token while this screen is in front, the
        // login prompt opens after 500 ms. The delay lets the window finish attaching before the
        // popup is shown.
        super.onWindowFocusChanged(hasFocus);
        String accessToken = (String) SPUtils.get(this, "accessToken", "");
        // Both checks are read on every focus change, so a login finished elsewhere stops the
        // prompt on the next change.
        boolean isForground = ActivityUtil.isForeground(this, PdfActivity.class.getName());
        if (hasFocus) {
            //激活
            if (TextUtils.isEmpty(accessToken) && isForground) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the prompt if the activity started finishing during the delay.
                        if (isFinishing()) return;
                        //打开提示框
                        openLoginTips();
                    }
                }, 500);
            }
        }
    }
}
