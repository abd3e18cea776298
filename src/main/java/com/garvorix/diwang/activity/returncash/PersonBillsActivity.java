/*
 * Shows one shop's cash-back detail screen. Header text and an image banner are filled from the
 * Parcelable "bean" extra, and two tabs swap a YouHuiFragment and a CaiPinFragment in one
 * container. The screen also has a help menu and a call sheet in popup windows, plus an image
 * upload to OSS. initView binds the views, registers with EventBus, builds both popups and shows
 * the YouHui tab; initData then fetches upload credentials through httpGetAccess, which creates
 * the oss client. A picked image goes through upImg, which needs oss, and on success hands the
 * stored object name to youHuiFragment.
 */
package com.garvorix.diwang.activity.returncash;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.CalendarUtil;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.GoodsImgDtlActivity;
import com.garvorix.diwang.activity.home.person.ReportActivity;
import com.garvorix.diwang.activity.home.shop.LocMapActivity;
import com.garvorix.diwang.activity.returncash.bean.ShopDetailEntity;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.base.PhoBaseActivity;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.ColorManager;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.StatusBarUtil;
import com.garvorix.diwang.view.CircleProgressView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * imagePath, images, reqPermission, setOnPhoListener and OnPhoListener are not declared here and
 * come from the superclass chain, as do the initArgs, initView and initData hooks.
 */
public class PersonBillsActivity extends PhoBaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_help)
    ImageView ivHelp;
    private View popView;
    private View popView2;
    private PopupWindow popupWindow, popupWindow2;
    @Bind(R.id.tv_index)
    TextView tvIndex;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_label)
    TextView tvLabel;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.con_head)
    ConstraintLayout conHead;
    @Bind(R.id.tv_youhui)
    TextView tvYouhui;
    @Bind(R.id.yh_bg)
    View yhBg;
    @Bind(R.id.tv_cp)
    TextView tvCp;
    @Bind(R.id.cp_bg)
    View cpBg;
    @Bind(R.id.con_tab)
    ConstraintLayout conTab;
    @Bind(R.id.fl_content)
    FrameLayout frameLayout;
    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.pro_v)
    CircleProgressView pro_v;
    @Bind(R.id.pro_tv)
    TextView pro_tv;
    @Bind(R.id.sts_tv)
    TextView sts_tv;
    @Bind(R.id.vd_up_cl)
    ConstraintLayout vd_up_cl;
    @Bind(R.id.con_root)
    ConstraintLayout conRoot;
    @Bind(R.id.bill_nsv)
    NestedScrollView bill_nsv;
    @Bind(R.id.banner_1)
    XBanner banner1;
    /**
     * initData fills this list from bean before calling initBanner. The adapter and the page
     * listener read this same list, so changing it later changes what they index.
     */
    private List<String> bannImgList = new ArrayList<>();
    private List<String> shopImgList = new ArrayList<>();
    /**
     * Local paths of the latest picked images; upImg reads the entry at proCount.
     */
    private List<String> imgList = new ArrayList<>();
    private UserCashBackList.ListBean bean;
    private ShopDetailEntity.ShopDetailBean shopDetail;
    private CaiPinFragment caiPinFragment;
    private YouHuiFragment youHuiFragment;
    /**
     * proCount is the index into imgList for the upload and is appended to the object name.
     */
    private int proCount = 0;
    private int perCount = 0;
    private int tolCount = 0;
    /**
     * oss stays null until httpGetAccess succeeds. upImg checks it before uploading.
     */
    private OSS oss;
    /**
     * The upload task is kept so that onDestroy can cancel it.
     */
    private OSSAsyncTask task;
    /**
     * Holds the object names of the current upload. upImg clears it before adding, so index 0 is
     * the name it just built.
     */
    private List<String> imgNameList = new ArrayList<>();

    /**
     * EventBus calls this for each RefresVo posted while the activity is registered, which is from
     * initView to onDestroy. It reloads the YouHui tab only if that fragment has been created.
     */
    @Subscribe
    public void refreVo(RefresVo refres){
        if(youHuiFragment!=null){
            youHuiFragment.refresh();
        }
    }

    @Override
    protected void initArgs(Intent intent) {
        bean = intent.getParcelableExtra("bean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // ButterKnife.bind has to follow setContentView so the views exist, and the popups and
        // fragments built below use those bound fields.
        setContentView(R.layout.activity_person_bills);
        ButterKnife.bind(this);
        // This registration is undone in onDestroy. refreVo receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
        initPhoLis();
        initPop();
        initPopPhone();
        // setClick runs before the first tab is shown so the tab already highlighted in the layout
        // starts disabled.
        setClick();
        initFragment1();
    }

    public void initPhoLis(){
        reqPermission();
        // Both finish callbacks replace imgList with the new paths and start an upload at once.
        // onUpFin and onSave do nothing.
        setOnPhoListener(new OnPhoListener() {
            @Override
            public void onTakeFin() {
                imgList.clear();
                imgList.add(imagePath);
                upImg();
            }

            @Override
            public void onWallSelFin() {
                imgList.clear();
                for (ImageItem img : images) {
                    imgList.add(img.path);
                }
                upImg();
            }

            @Override
            public void onUpFin() {

            }

            @Override
            public void onSave() {

            }
        },1);
    }

    /**
     * Uploads one local image to OSS while showing a progress overlay, then passes the object name
     * on to youHuiFragment.
     */
    private void upImg() {
        // If there is no client yet, this shows a toast, asks for credentials again and returns.
        // The picked image is not uploaded by this call.
        if (oss == null) {
            ToastUtils.ToastMessage(PersonBillsActivity.this, "上传服务未就绪，请稍后重试");
            httpGetAccess();
            return;
        }
        imgNameList.clear();
        // The overlay is reset before it is shown, so the previous upload's percentage never
        // appears.
        pro_v.setCurrent(0);
        pro_tv.setText("0%");
        sts_tv.setText("正在上传图片");
        vd_up_cl.setVisibility(View.VISIBLE);
        // The object name ends with the millisecond time and proCount joined as strings. For
        // example, curTim 123456 with proCount 0 gives "1234560.png".
        String path = imgList.get(proCount);
        long curTim = System.currentTimeMillis();
        Date date = new Date(curTim);
        // 上传路径：android/action/operId/日期/时间戳+序号.png
        String objName = "android/action/"+ SPUtils.get(PersonBillsActivity.this,"operId","")
                + "/" + CalendarUtil.getTimeString(date, CalendarUtil.STR_FOMATER_DATA_TIME4)
                + "/" + curTim + proCount + ".png";
        // The name is recorded so that the success callback can pass it to the fragment.
        imgNameList.add(objName);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("linlingwang", objName, path);

        // The SDK reports progress off the main thread, so the view updates are posted with
        // runOnUiThread.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                PersonBillsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The float division keeps the fraction before scaling. For example, 512
                        // of 2048 bytes gives 0.25 * 100 = 25, shown as "25%"; integer division
                        // would give 0 until the upload finished.
                        int cur = (int)((float)currentSize / (float)totalSize * 100);
                        pro_v.setCurrent(cur);
                        pro_tv.setText(cur+"%");
                    }
                });
            }
        });

        // asyncPutObject returns at once, and both outcome callbacks run on another thread. Each
        // UI change is therefore posted to the main thread.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                PersonBillsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vd_up_cl.setVisibility(View.GONE);
                        pro_v.setCurrent(0);
                        pro_tv.setText("0%");

                        // The fragment receives the object name built above, not a URL.
                        youHuiFragment.httpUploadTicket(imgNameList.get(0));
                    }
                });

            }
            // The two exceptions are checked separately because either one can be null: one covers
            // local failures and the other covers errors reported by the service.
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
                PersonBillsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay is not touched once the activity is finishing.
                        if (isFinishing()) return;
                        vd_up_cl.setVisibility(View.GONE);
                        pro_v.setCurrent(0);
                        pro_tv.setText("0%");
                        ToastUtils.ToastMessage(PersonBillsActivity.this, "图片上传失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Posts an empty body to the access endpoint. On res_code "1" it builds oss from the key pair
     * in res_bd; otherwise it shows the server's msg. It is called from initData and again from
     * upImg when oss is null, and each success replaces oss.
     */
    private void httpGetAccess() {
        Map<String, Object> bd = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_INDEXFIND_GETACCESS, bd, new HttpUtils.OnPostCall() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.ToastMessage(PersonBillsActivity.this, "获取上传权限失败，请检查网络");
            }

            @Override
            public void onSuccess(final String res, Call call, Response response) {
                // the response carries the access key secret, so its body is not logged
                Log.d("PersonBillsActivity", "access response received");
                _ResponseVo vo = JsonUtil.getObject(res, _ResponseVo.class);
                _ResponseHeadVo rHead = vo.getRes_hd();

                // res_code is compared as a string, and only "1" counts as success.
                if (rHead.getRes_code().equals("1")) {
                    JsonUtil.getGson().toJson(vo.getRes_bd());
                    // If the body lacks res_bd or either key, the exception is reported to the user
                    // and oss stays null.
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("res_bd");
                        String keyId = jsonObject1.getString("accessKeyId");
                        String keySecret = jsonObject1.getString("accessKeySecret");

                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试2次

                        // Each request is signed locally with the returned key pair. keyId and
                        // keySecret can be captured because they are effectively final locals.
                        OSSCustomSignerCredentialProvider credentialProvider =
                                new OSSCustomSignerCredentialProvider() {
                                    @Override
                                    public String signContent(String content) {
                                        return OSSUtils.sign(keyId, keySecret, content);
                                    }
                                };
                        // The endpoint comes from the system property diwang.oss.endpoint, with
                        // the default used when it is unset. The application context is passed so
                        // the client does not hold this activity.
                        oss = new OSSClient(getApplicationContext(),
                                System.getProperty("diwang.oss.endpoint", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider, conf);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.ToastMessage(PersonBillsActivity.this, "获取上传权限失败");
                    }
                } else {
                    ToastUtils.ToastMessage(PersonBillsActivity.this, rHead.getMsg());
                }
            }
        });
    }

    /**
     * Builds the bottom call sheet. The telephone number is read from bean once here, so the sheet
     * shows the number as it was when the sheet was built.
     */
    private void initPopPhone() {
        popView2 = LayoutInflater.from(this).inflate(R.layout.call_phone_pop, null);
        popupWindow2 = new PopupWindow(popView2, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);
        TextView tvNum = (TextView) popView2.findViewById(R.id.tv_phone_num);
        ImageView iv_cancel = (ImageView) popView2.findViewById(R.id.iv_cancel);
        // An empty or null telephone leaves the number blank.
        if (TextUtils.isEmpty(bean.getTelephone())) {
            tvNum.setText("");
        } else {
            tvNum.setText(bean.getTelephone());
        }
        tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(PersonBillsActivity.this, 1f);
                popupWindow2.dismiss();
                // call returns on an empty number, so tapping a blank number only closes the
                // sheet.
                call(bean.getTelephone());
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        // Every dismissal, including the cancel icon, restores the full window alpha that
        // openPopPhone lowered to 0.5.
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(PersonBillsActivity.this, 1f);
            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
     * "tel:" URI carries the number.
     */
    private void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setData(Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Credentials are requested before the bean check, so the upload client is prepared even
        // when there is no shop data.
        httpGetAccess();
        shopImgList.clear();
        if (bean == null) {
            return;
        }
        tvShopName.setText(bean.getShopName());
        tvLabel.setText(bean.getLabel());
        // Address and distance are joined with one space, for example "Main St 1.2km" for an
        // address of "Main St" and a distance of "1.2km".
        tvAddress.setText(bean.getShopAddress() + " " + bean.getDistance());
        tvTime.setText("营业中: " + bean.getStratDate() + "-" + bean.getEndDate() + "  更多信息");
        shopImgList.addAll(bean.getShopImgList());
        banner1.startAutoPlay();
        initBanner();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void openPop() {
        // The gravity overload of showAsDropDown needs API 19, which is why the method carries its
        // annotation. The negative x155 offset moves the popup left of ivHelp.
        popupWindow.showAsDropDown(ivHelp, -getResources().getDimensionPixelSize(R.dimen.x155), 0, Gravity.CENTER);
    }

    public void openPopPhone() {
        // The window is dimmed to half alpha, and the dismiss listener set in initPopPhone
        // restores it.
        StatusBarUtil.setBackgroundAlpha(this, 0.5f);
        popupWindow2.showAtLocation(conRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the help menu at a fixed size taken from dimensions. Each item closes the menu before
     * opening its screen.
     */
    private void initPop() {
        popView = LayoutInflater.from(this).inflate(R.layout.pop_help2, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(getResources().getDimensionPixelSize(R.dimen.x220));
        popupWindow.setHeight(getResources().getDimensionPixelSize(R.dimen.y200));
        popupWindow.setAnimationStyle(R.style.popmenu_animation);
        popupWindow.setFocusable(true);
        TextView tvReturn = (TextView) popView.findViewById(R.id.tv_return);
        TextView tvEdit = (TextView) popView.findViewById(R.id.tv_edit);
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(PersonBillsActivity.this,ReturnCashDetailActivity.class);
                intent.putExtra("bean",bean);
                startActivity(intent);
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(PersonBillsActivity.this,ReportActivity.class);
                startActivity(intent);
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.iv_back, R.id.iv_help, R.id.iv_phone,R.id.tv_youhui, R.id.tv_cp, R.id.tv_address, R.id.tv_time})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                openPop();
                break;
            case R.id.iv_phone:
                openPopPhone();
                break;
            case R.id.tv_youhui:
                tvYouhui.setTextColor(ColorManager.getColResource(R.color.fffe7e16));
                yhBg.setVisibility(View.VISIBLE);
                tvCp.setTextColor(ColorManager.getColResource(R.color.col_333));
                cpBg.setVisibility(View.GONE);
                setClick();
                initFragment1();
                break;
            case R.id.tv_cp:
                tvYouhui.setTextColor(ColorManager.getColResource(R.color.col_333));
                yhBg.setVisibility(View.GONE);
                tvCp.setTextColor(ColorManager.getColResource(R.color.fffe7e16));
                cpBg.setVisibility(View.VISIBLE);
                setClick();
                initFragment2();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this,LocMapActivity.class);
                // bean's coordinates and address are passed to the map screen under the keys
                // "lat", "longit" and "distict".
                intent.putExtra("lat",bean.getEarthLat());
                intent.putExtra("longit",bean.getEarthLng());
                intent.putExtra("distict",bean.getShopAddress());
                startActivity(intent);
                break;
            case R.id.tv_time:
                Intent intent1 = new Intent(this,CustomerInfoActivity.class);
                intent1.putExtra("bean",bean);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Enables or disables each tab by comparing its current text colour with the highlight colour.
     * For example, after tapping tv_cp, tvCp is fffe7e16 and is disabled, while tvYouhui is
     * col_333 and is enabled, so only the other tab can be tapped.
     */
    private void setClick() {
        int color1 = tvYouhui.getCurrentTextColor();
        int color2 = tvCp.getCurrentTextColor();
        if (color1 == ColorManager.getColResource(R.color.fffe7e16)) {
            tvYouhui.setEnabled(false);
        } else {
            tvYouhui.setEnabled(true);
        }
        if (color2 == ColorManager.getColResource(R.color.fffe7e16)) {
            tvCp.setEnabled(false);
        } else {
            tvCp.setEnabled(true);
        }
    }

    /**
     * A lookup by the "youHui" tag comes first. After the activity is recreated, the fragment
     * restored by the FragmentManager is reused rather than a second one being added to
     * fl_content.
     */
    private void initFragment1() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (youHuiFragment == null) youHuiFragment = (YouHuiFragment) fm.findFragmentByTag("youHui");
        if (youHuiFragment == null) {
            youHuiFragment = new YouHuiFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", bean);
            youHuiFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, youHuiFragment, "youHui");
        }
        // hideFragment also hides the container. scrollIdleRun shows it again 200 ms later, and
        // removing the pending run first means quick switches leave only one run queued.
        hideFragment(transaction);
        transaction.show(youHuiFragment);
        transaction.commit();
        handler.removeCallbacks(scrollIdleRun);
        handler.postDelayed(scrollIdleRun, 200);
    }

    /**
     * Mirrors initFragment1 for the CaiPin tab, using the "caiPin" tag and the same hide, show and
     * scroll steps.
     */
    private void initFragment2() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (caiPinFragment == null) caiPinFragment = (CaiPinFragment) fm.findFragmentByTag("caiPin");
        if (caiPinFragment == null) {
            caiPinFragment = new CaiPinFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", bean);
            caiPinFragment.setArguments(bundle);
            transaction.add(R.id.fl_content, caiPinFragment, "caiPin");
        }
        hideFragment(transaction);
        transaction.show(caiPinFragment);
        transaction.commit();
        handler.removeCallbacks(scrollIdleRun);
        handler.postDelayed(scrollIdleRun, 200);
    }

    /**
     * Hides only the fragments that exist, because a tab that was never opened has a null
     * fragment. The container is hidden until scrollIdleRun runs.
     */
    private void hideFragment(FragmentTransaction transaction) {
        frameLayout.setVisibility(View.GONE);
        if (youHuiFragment != null) {
            transaction.hide(youHuiFragment);
        }
        if (caiPinFragment != null) {
            transaction.hide(caiPinFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        banner1.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops scrollIdleRun and its inner 30 ms runnable, so neither touches views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (task != null) {
            // Stops an upload that is still running when the screen is destroyed.
            task.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The Handler is created during field initialisation on the main thread, so its runnables run
     * on the main thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Scrolls the page to the top, makes the container visible again, then repeats the scroll 30
     * ms after the container has been shown.
     */
    private Runnable scrollIdleRun = new Runnable() {
        @Override
        public void run() {
            bill_nsv.scrollTo(0, 0);
            frameLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bill_nsv.scrollTo(0, 0);
                }
            }, 30);
        }
    };

    /**
     * tvIndex starts at "1/N" for N images and is hidden and cleared when there are none. The
     * adapter and the page listener both read shopImgList.
     */
    public void initBanner() {
        if (shopImgList.size() > 0) {
            tvIndex.setVisibility(View.VISIBLE);
            tvIndex.setText("1/" + shopImgList.size());
        } else {
            tvIndex.setVisibility(View.GONE);
            tvIndex.setText("");
        }
        banner1.setData(shopImgList, null);
        banner1.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, final int position) {
                // An OSS image-processing style parameter is appended to each image URL. The image
                // is centre-cropped into the banner's ImageView.
                Glide.with(BaseApplication.getContext())
                        .load(shopImgList.get(position) + "?x-oss-process=style/f400")
                        .apply(new RequestOptions().centerCrop())
                        .into((ImageView) view);
                view.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View v) {
                        // Opens the full image viewer with the whole list and the tapped position.
                        // The banner is the shared element under the name "dymic_img_share_trans",
                        // and makeSceneTransitionAnimation needs API 21, hence the annotation on
                        // onClick.
                        Intent intent = new Intent(PersonBillsActivity.this, GoodsImgDtlActivity.class);
                        DymicVo dymicVo = new DymicVo();
                        dymicVo.setImgList(shopImgList);
                        intent.putExtra("dymicVo", dymicVo);
                        intent.putExtra("position", position);
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(PersonBillsActivity.this, banner, "dymic_img_share_trans");
                        Bundle opt = options.toBundle();
                        startActivity(intent, opt);
                    }
                });
            }
        });
        banner1.setPageTransformer(Transformer.Default);
        banner1.setPageChangeDuration(1000);
        banner1.setPageChangeDuration(1000);
        // Only onPageScrolled updates the counter. The update is skipped for zero or one image,
        // which leaves the "1/1" set in initBanner.
        banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (shopImgList.size() > 1) {
                    // For example, position 1 of 3 images shows "2/3".
                    tvIndex.setText((position + 1) + "/" + shopImgList.size());
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
