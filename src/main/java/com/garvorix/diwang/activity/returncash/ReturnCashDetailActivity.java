/*
 * Shows a paged list of the user's cash-back records, with pull-to-refresh, load-more, a manage
 * mode for deleting several records, and photo upload to Alibaba OSS for a record. initArgs reads
 * the intent, initView binds views and sets up the adapter and listeners, and initData loads page
 * 1, fetches OSS credentials and registers the photo callbacks. Tapping a record with status "0"
 * leads to photo picking, which runs upImg, then the OSS upload, then httpUploadTicket, and
 * finally reloads page 1. The paging fields page, totalPage and state, the selection list ids and
 * the tapped record mListBean are shared between these callbacks. upImg only uploads after
 * httpGetAccess has built the OSS client.
 */
package com.garvorix.diwang.activity.returncash;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.SharedElementCallback;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.activity.returncash.bean.ReturnDetailBean;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.base.PhoBaseActivity;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.popup.ReturnCrashRobPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnCashDetailActivity extends PhoBaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_ticket_count)
    TextView tvTicketCount;
    @Bind(R.id.tv_ticket_money)
    TextView tvTicketMoney;
    @Bind(R.id.ll_count)
    LinearLayout llCount;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    private ReturnDetailAdapter adapter;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    private UserCashBackList.ListBean bean;
    /**
     * Current 1-based page. Refresh, upload success and delete success reset it to 1, load-more
     * raises it, and a failed load-more request rolls it back.
     */
    private int page = 1;
    //    1 正常滚动 3 准备加载更多 4 没有更多数据拉
    private int STATE_NORMAL = 1;
    private int STATE_MORE = 3;
    private int STATE_FINISH = 4;
    private int state = STATE_NORMAL;
    /**
     * Recomputed from the server's total count on every successful response. Load-more stops once
     * page reaches it.
     */
    private int totalPage = 1;
    /**
     * Page size, sent as "count" with each list request and used to derive totalPage.
     */
    private int pageCount = 10;
    /**
     * Holds only the rows of the latest response, because getReturnDetail clears it before each
     * request. The edit toggle reads it to refuse manage mode when it is empty.
     */
    private ArrayList<ReturnDetailBean.ListBean> listData = new ArrayList<>();
    @Bind(R.id.vd_up_cl)
    ConstraintLayout vd_up_cl;
    @Bind(R.id.cancel_iv)
    ImageView cancel_iv;
    @Bind(R.id.pro_v)
    CircleProgressView pro_v;
    @Bind(R.id.pro_tv)
    TextView pro_tv;
    @Bind(R.id.sts_tv)
    TextView sts_tv;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.iv_select)
    CheckBox ivSelect;
    @Bind(R.id.iv_del)
    ImageView ivDel;
    @Bind(R.id.con_select_all)
    ConstraintLayout conSelectAll;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    private OSS oss;
    private OSSAsyncTask task;
    /**
     * Local paths of the images chosen by the user. The photo callbacks replace its contents each
     * time.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * OSS object keys for the current upload. It is cleared per upload, so index 0 is always this
     * upload's key.
     */
    private List<String> imgNameList = new ArrayList<>();
    private int proCount = 0;
    private int perCount = 0;
    private int tolCount = 0;
    /**
     * Manage-mode flag. The edit button toggles it, and it is passed to the adapter whenever data
     * or mode changes.
     */
    private boolean isEidt = false;
    //已选择的id
    private ArrayList<String> ids = new ArrayList<>();

    @Override
    protected void initArgs(Intent intent) {
        bean = intent.getParcelableExtra("bean");
    }

    /**
     * The record last tapped in the list. httpUploadTicket attaches the uploaded image to this
     * record's id and sends nothing while it is null.
     */
    private ReturnDetailBean.ListBean mListBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_cash_detail);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // The adapter starts with no rows. Page 1 of getReturnDetail supplies them through
        // setNewData.
        adapter = new ReturnDetailAdapter(null, isEidt);
        tvEdit.setText("管理");
        ids.clear();
        // The adapter passes its full row list on each check change, and ids is rebuilt from rows
        // whose isStatus is "2". For example, rows with statuses 0, 2, 2 leave two ids to delete.
        adapter.setCheckListener(new ReturnDetailAdapter.CheckListener() {
            @Override
            public void getData(List<ReturnDetailBean.ListBean> carLists) {
                ids.clear();
                for (int i = 0; i < carLists.size(); i++) {
                    ReturnDetailBean.ListBean bean = carLists.get(i);
                    if (bean.getIsStatus().equals("2")) {
                        ids.add(bean.getId() + "");
                    }
                }
            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            @RequiresApi(api = 21)
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data. The row is stored in the field so the
                // later upload callback can find its id.
                mListBean = ReturnCashDetailActivity.this.adapter.getData().get(position);
                if (mListBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_up:
                    case R.id.tv_rule:
                        // Status "0" opens the popup. Confirming dismisses it and calls
                        // showPhoGroup2, and cancelling leaves everything as it was.
                        if (mListBean.getIsStatus().equals("0")) {
                            new ReturnCrashRobPop(ReturnCashDetailActivity.this, new ReturnCrashRobPop.CancelClick() {
                                @Override
                                public void onCancelClick(ReturnCrashRobPop pop) {

                                }
                            }, new ReturnCrashRobPop.ComitClick() {
                                @Override
                                @RequiresApi(api = 21)
                                public void onComitClick(ReturnCrashRobPop pop) {
                                    pop.dismiss();
                                    showPhoGroup2();
                                }
                            }, null, mListBean).showReveal();
                        } else if (mListBean.getIsStatus().equals("1")) {
                            final ImageView dymic_img_iv = view.findViewById(R.id.iv_up);
                            DymicVo dymicVo = new DymicVo();
                            ArrayList<String> imgs = new ArrayList<>();
                            imgs.add(mListBean.getTicketUrl());
                            dymicVo.setImgList(imgs);
                            Intent imgIntent = new Intent(ReturnCashDetailActivity.this, DymicImgDtlActivity.class);
                            imgIntent.putExtra("dymicVo", dymicVo);
                            imgIntent.putExtra("position", 0);
                            imgIntent.putExtra("showZhuan", false);
                            // Maps the shared transition name to the tapped image so the viewer
                            // animates from it. The name must match the one given to
                            // makeSceneTransitionAnimation.
                            setExitSharedElementCallback(new SharedElementCallback() {
                                @Override
                                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                                    super.onMapSharedElements(names, sharedElements);
                                    sharedElements.put("dymic_img_share_trans", dymic_img_iv);
                                }
                            });
                            // Scene transition animations need API 21, which is why the click
                            // handler carries @RequiresApi.
                            startActivity(imgIntent, ActivityOptions.makeSceneTransitionAnimation(ReturnCashDetailActivity.this,
                                    dymic_img_iv, "dymic_img_share_trans").toBundle());
                        } else if (mListBean.getIsStatus().equals("2")) {

                        }
                        break;
                }
            }
        });
        // The adapter gets its listeners before it is attached, so the first rows already report
        // clicks and checks.
        rvList.setAdapter(adapter);
        freshData();
        // Checking select-all calls selectAll on the adapter. Unchecking calls setIsEdit with the
        // current mode instead of a separate deselect call.
        ivSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.selectAll();
                } else {
                    adapter.setIsEdit(isEidt);
                }
            }
        });
    }

    /**
     * Posts an empty request for temporary OSS keys. On res_code "1" it builds a client that signs
     * each request locally with those keys. A parse failure is swallowed and leaves oss null, so
     * the next upImg asks for keys again, and network errors are ignored.
     */
    private void httpGetAccess() {
        Map<String, Object> hashMap = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_INDEXFIND_GETACCESS, hashMap, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                _ResponseVo rsp_vo = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo rsp_hd = rsp_vo.getRes_hd();
                if (rsp_hd.getRes_code().equals("1")) {
                    String result = JsonUtil.getGson().toJson(rsp_vo.getRes_bd());
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject bdjsonObject = jsonObject.getJSONObject("res_bd");
                        final String keyId = bdjsonObject.getString("accessKeyId");
                        final String keySecret = bdjsonObject.getString("accessKeySecret");
                        // A system property can override the default endpoint.
                        String endpoint = System.getProperty("diwang.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com");
                        ClientConfiguration conf = new ClientConfiguration();
                        // Requests time out after 15 s on connect and on socket reads. At most 5
                        // run at once, and each failure is retried up to 2 times.
                        conf.setConnectionTimeout(15 * 1000);
                        conf.setSocketTimeout(15 * 1000);
                        conf.setMaxConcurrentRequest(5);
                        conf.setMaxErrorRetry(2);

                        OSSCustomSignerCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
                            @Override
                            public String signContent(String content) {
                                return OSSUtils.sign(keyId, keySecret, content);
                            }
                        };

                        // oss is assigned only after every value has been read, so any exception
                        // above leaves it unchanged.
                        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.ToastMessage(ReturnCashDetailActivity.this, rsp_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
            }
        });
    }

    /**
     * Asks for permissions, then registers photo callbacks with the base activity. Taking a photo
     * and choosing from the gallery both replace imgList and start upImg, and the save and
     * upload-finished callbacks do nothing.
     */
    public void initPhoLis() {
        reqPermission();
        setOnPhoListener(new OnPhoListener() {
            @Override
            public void onTakeFin() {
                imgList.clear();
                // imagePath is the captured photo's path, supplied by the base activity.
                imgList.add(imagePath);
                upImg();
            }

            @Override
            public void onWallSelFin() {
                imgList.clear();
                for (ImageItem imageItem : images) {
                    imgList.add(imageItem.path);
                }
                upImg();
            }

            @Override
            public void onSave() {

            }

            @Override
            public void onUpFin() {

            }
        }, 1);
    }

    /**
     * Shows the progress overlay at 0% and uploads one image. On success the overlay hides and the
     * object key goes to the server; on failure it logs, hides the overlay and shows a toast.
     */
    private void upImg() {
        // A null client means the key request has not finished or has failed. This starts a new
        // key request and aborts with a toast, so the user has to pick the image again.
        if (oss == null) {
            httpGetAccess();
            ToastUtils.ToastMessage(this, "图片上传失败，请稍后重试");
            return;
        }
        imgNameList.clear();
        pro_v.setCurrent(0);
        pro_tv.setText("0%");
        sts_tv.setText("正在上传图片");
        vd_up_cl.setVisibility(View.VISIBLE);
        // proCount is never changed in this class, so this always uploads imgList's first path.
        String img = imgList.get(proCount);
        //此处object对应oss下面的文件链接
        long now = System.currentTimeMillis();
        Date date = new Date(now);
        // The key combines the operator id, a formatted date and the current millis followed by
        // proCount. For example, millis 123456 and proCount 0 give the file name 1234560.png.
        String imgName = "android/action/" + SPUtils.get(this, "operId", "")
                + "/" + CalendarUtil.getTimeString(date, CalendarUtil.STR_FOMATER_DATA_TIME4) + "/" + now + proCount + ".png";
        imgNameList.add(imgName);

        // Arguments are bucket, object key and local file path. The SDK reads the file itself.
        PutObjectRequest put = new PutObjectRequest("example-bucket", imgName, img);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                // OSS progress and completion callbacks are posted with runOnUiThread before they
                // touch any views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Multiplies as float before dividing so small fractions are not truncated
                        // to 0. For example, 512 of 2048 bytes gives 25.
                        int per = (int) ((float) currentSize * 100 / totalSize);
                        pro_v.setCurrent(per);
                        pro_tv.setText(per + "%");
                    }
                });
            }
        });
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay is hidden and the progress reset before the server call, so
                        // the next upload starts from 0%.
                        vd_up_cl.setVisibility(View.GONE);
                        pro_v.setCurrent(0);
                        pro_tv.setText("0%");
                        // Only the object key is sent to the server, not a full URL.
                        httpUploadTicket(imgNameList.get(0));
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                hideOnFailure(vd_up_cl, "图片上传失败，请稍后重试");
            }
        });
    }


    /**
     * Sends the uploaded key with the tapped record's id. Success reloads page 1 so the record
     * shows its new state, and request errors are ignored.
     */
    public void httpUploadTicket(String imgUrl) {
        if (mListBean == null) {
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("imgUrl", imgUrl);
        hashMap.put("id", mListBean.getId());
        HttpUtils.okPost(this, Constants.url_userCashBack_uploadTicket, hashMap, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("getRecordList -->", body);
                _ResponseVo rsp_vo = JsonUtil.getObject(body, _ResponseVo.class);
                _ResponseHeadVo rsp_hd = rsp_vo.getRes_hd();
                if (rsp_hd.getRes_code().equals("1")) {
                    //刷新列表
                    page = 1;
                    state = STATE_NORMAL;
                    getReturnDetail(page);
                } else {
                    ToastUtils.ToastMessage(ReturnCashDetailActivity.this, rsp_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Pull-to-refresh resets paging and reloads page 1. Both indicators are closed after 1000 ms
     * whether or not the request has finished.
     */
    private void freshData() {
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                state = STATE_NORMAL;
                getReturnDetail(page);
                refreshLayout.finishRefresh(1000);
            }
        });
        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // loadMoreData either requests the next page or shows the end-of-list toast.
                loadMoreData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_select, R.id.iv_del, R.id.tv_edit})
    public void onClickedView(View view) {
        // iv_select has no case here, because its behaviour is handled by the check listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_del:
                //删除他
                if (ids == null || ids.size() == 0) {
                    return;
                }
                // Sends the ids currently collected by the adapter's check listener.
                delXiaoPaoDetail(ids);

                break;
            case R.id.tv_edit:
                // Entering manage mode needs at least one row in listData, but leaving it is
                // always allowed.
                if (!isEidt && (listData == null || listData.size() == 0)) {
                    return;
                }
                isEidt = !isEidt;
                // Clears the selection on every toggle, so ids chosen in one session never reach a
                // later delete.
                ids.clear();
                if (isEidt) {
                    tvEdit.setText("完成");
                    // The bottom padding leaves room for the select-all bar that appears under the
                    // list. Leaving manage mode removes the padding again.
                    rlContent.setPadding(0, rlContent.getPaddingTop(), 0, getResources().getDimensionPixelSize(R.dimen.y100));
                    conSelectAll.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("管理");
                    rlContent.setPadding(0, rlContent.getPaddingTop(), 0, 0);
                    conSelectAll.setVisibility(View.GONE);
                }
                // The adapter redraws its rows for the new mode.
                adapter.setIsEdit(isEidt);
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts the list, the OSS key request and the photo listener in that order. None of them
        // waits for the others.
        getReturnDetail(1);
        httpGetAccess();
        initPhoLis();
    }

    private void loadMoreData() {
        // For example, with totalPage 3, pages 1 and 2 move on to the next page, while page 3 only
        // shows the toast.
        if (page < totalPage) {
            page += 1;
            state = STATE_MORE;
            getReturnDetail(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(this, "没有更多数据了");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The parameter page shadows the field. The response handler uses the page that was requested,
     * not the field's current value.
     */
    private void getReturnDetail(final int page) {
        // The list is emptied as soon as a request starts, so the edit toggle sees no rows until
        // the response arrives.
        listData.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("count", String.valueOf(pageCount));
        HttpUtils.okPost(this, "/userCashBack/myList.json", map, new HttpUtils.OnPostCall() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("myList--> ", body);
                _ResponseVo rsp_vo = JsonUtil.getObject(body, _ResponseVo.class);
                _ResponseHeadVo rsp_hd = rsp_vo.getRes_hd();
                if (rsp_hd.getRes_code().equals("1")) {
                    ReturnDetailBean returnDetailBean = JsonUtil.getObjectFromObject(rsp_vo.getRes_bd(), ReturnDetailBean.class);
                    // A missing body or list returns without touching any views, so the screen
                    // keeps its previous rows.
                    if (returnDetailBean == null || returnDetailBean.getList() == null) {
                        return;
                    }
                    List<ReturnDetailBean.ListBean> list = returnDetailBean.getList();
                    // totalPage comes out as count / pageCount rounded up. For count 25: 2.5
                    // rounds up to 3; for count 20: 2.0 stays 2.
                    double pages = (double) returnDetailBean.getCount() / pageCount;
                    totalPage = (int) Math.ceil(pages);
                    listData.addAll(list);
                    // The summary texts are updated from every page's response, not just from page
                    // 1.
                    tvTicketCount.setText(returnDetailBean.getFanCount());
                    tvTicketMoney.setText(returnDetailBean.getCashMoeny());
                    // Page 1 replaces the adapter data, resets the ticks and ids for it and
                    // decides the empty state; later pages only append.
                    if (page == 1) {
                        if (list == null || list.size() == 0) {
                            rvList.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            rlContent.setPadding(0, rlContent.getPaddingTop(), 0, 0);
                            conSelectAll.setVisibility(View.GONE);
                        } else {
                            rvList.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.GONE);
                        }
                        adapter.setNewData(list);
                        // Re-applies the current mode so new rows follow it.
                        adapter.setIsEdit(isEidt);
                    } else {
                        // Later pages are only appended. An empty later page changes nothing and
                        // leaves the empty-state views as they were.
                        adapter.addData(list);
                    }
                } else {
                    ToastUtils.ToastMessage(ReturnCashDetailActivity.this, rsp_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Rolls back only a failed load-more whose page is still the field's value. For
                // example, a failed request for page 3 sets page back to 2, so the next load-more
                // asks for 3 again.
                if (page > 1 && ReturnCashDetailActivity.this.page == page) ReturnCashDetailActivity.this.page = page - 1;
            }
        });
    }

    /**
     * Sends the selected ids as one list under "ids". Only when res_code is "1" and res_bd.code is
     * 1 does it show the toast and reload page 1.
     */
    private void delXiaoPaoDetail(ArrayList<String> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        HttpUtils.okPost(this, "/userCashBack/del.json", map, new HttpUtils.OnPostCall() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("myList--> ", body);
                _ResponseVo rsp_vo = JsonUtil.getObject(body, _ResponseVo.class);
                _ResponseHeadVo rsp_hd = rsp_vo.getRes_hd();
                if (rsp_hd.getRes_code().equals("1")) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        JSONObject res_bd = jsonObject.getJSONObject("res_bd");
                        int code = res_bd.getInt("code");
                        if (code == 1) {
                            ToastUtils.ToastMessage(ReturnCashDetailActivity.this, "删除成功");
                            //刷新列表
                            page = 1;
                            state = STATE_NORMAL;
                            getReturnDetail(page);
                        }
                        // The RefresVo event is posted after any res_code "1" reply whose res_bd
                        // has a code, whatever that code's value. If reading code throws, the
                        // event is skipped.
                        RefresVo msg = new RefresVo();
                        EventBus.getDefault().post(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.ToastMessage(ReturnCashDetailActivity.this, rsp_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
