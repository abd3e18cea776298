/*
 * Runs one paid query screen: it shows one to three input boxes configured from whichever item
 * bean launched it, sends the entered values to an endpoint chosen by the item id, and lists
 * results, past queries or other query items beneath. initArgs reads the beans, and initView binds
 * views, builds the lists and popups, and sets up the boxes, title and price. onResume then
 * fetches history page 1 and the balance; if history is empty or fails, the list area switches to
 * other items. The item id, box count, balance and price fields are shared by click handlers and
 * network callbacks. Logged-out users are offered a login popup on focus, and logged-in users may
 * first get an agreement popup.
 */
package com.garvorix.diwang.activity.dwhome;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garvorix.diwang.activity.dwhome.adapter.HistoryAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.JieXiAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.OtherAdapter;
import com.garvorix.diwang.activity.dwhome.adapter.PayAreaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
import com.garvorix.diwang.activity.dwhome.entity.DwMfBean;
import com.garvorix.diwang.activity.dwhome.entity.HistoryBean;
import com.garvorix.diwang.activity.dwhome.entity.JieXiBean;
import com.garvorix.diwang.activity.dwhome.entity.OpenXieYi;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.person.WalletNumActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.model.response.JewelVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.ColorManager;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.PopupUtils;
import com.garvorix.diwang.utils.PublicMethodUtils;
import com.garvorix.diwang.utils.StatusBarUtil;
import com.garvorix.diwang.view.CircleProgressView;
import com.garvorix.diwang.view.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CompanyCheckActivity extends BaseActivity {

    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_jx_url)
    EditText tvJxUrl; //第一步-传进来对应构造默认输入框输入数据
    @Bind(R.id.tv_bk)
    TextView tvBk;
    @Bind(R.id.tv_sp)
    TextView tvSp;
    @Bind(R.id.iv_del)
    TextView ivDel;
    @Bind(R.id.iv_jx)
    TextView ivJx;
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

    @Bind(R.id.pro_v)
    CircleProgressView pro_v;//下载进度
    @Bind(R.id.pro_tv)
    TextView pro_tv;
    @Bind(R.id.sts_tv)
    TextView sts_tv;
    @Bind(R.id.dymic_item_vd_down_cl)
    ConstraintLayout dymic_item_vd_down_cl; //下载进度bar
    @Bind(R.id.tv_jx_url2)
    EditText tvJxUrl2;

    @Bind(R.id.bottom_line)
    View bottomLine;

    @Bind(R.id.con_root)
    ConstraintLayout conRoot;

    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;

    @Bind(R.id.tv_charge)
    TextView tvCharge;

    @Bind(R.id.rv_history)
    RecyclerView rvHistory;

    @Bind(R.id.tv_jx_url3)
    EditText tvJxUrl3;

    /**
     * Three beans can carry the current item, one per Intent key. getId and getId2 read them in
     * the order dcListBean, listBean, ffListBean, so the last non-null one supplies the id.
     */
    DwIndexBean.DcListBean dcListBean;
    private DwFfBean.ListBean listBean;
    private DwIndexBean.FfListBean ffListBean;

    /**
     * Each adapter starts with no data and is filled later through setNewData once a response
     * arrives.
     */
    private OtherAdapter otherAdapter = new OtherAdapter(null);
    private JieXiAdapter jieXiAdapter = new JieXiAdapter(null);
    private HistoryAdapter historyAdapter = new HistoryAdapter(null);

    /**
     * popupWindow asks the user to log in, popupWindow2 asks for a recharge, and popupWindowXieYi
     * shows the agreement. popView1, popView2 and popView3 hold their inflated contents in that
     * order.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindowXieYi;

    private View popView1;
    private View popView2;
    private View popView3;

    /**
     * Backs rvOther with the list of other query items, and its click handler opens the matching
     * screen for a tapped item.
     */
    private PayAreaAdapter payAreaAdapter = new PayAreaAdapter(null);

    private String teachUrl = ""; //教程指南的url
    private String parseURL = "";

    private String tit = "";
    /**
     * Holds "1", "2" or "3" from the item bean and controls how many input boxes are shown and
     * checked. While it is empty, neither the hint switch nor the text watcher acts.
     */
    private String boxCount = "";

    /**
     * Holds the hint texts gathered from the beans' desc lists, read by index 0 to 2 for the
     * visible boxes.
     */
    private List<String> descList = new ArrayList<>();

    /**
     * page is the history page last requested. totalPage is worked out from the server's total
     * count, and pageCount is the page size sent with each request.
     */
    private int page = 1;
    private int STATE_NORMAL = 1;
    private int STATE_REFRESH = 2;//正在刷新...
    private int STATE_MORE = 3;//正在加载更多....
    private int STATE_FINISH = 4;//加载更多完毕....
    private int state = STATE_NORMAL;
    private int totalPage = 1;
    private int pageCount = 10;

    /**
     * Stays 0 unless a bean carries a positive price. It is passed to the recharge screen as its
     * "money" extra.
     */
    private double price;//地网单价
    /**
     * Balance parsed from the account response. Until that response arrives it is 0, which makes
     * the parse button open the recharge popup.
     */
    private double value;//余额

    /**
     * Accumulates history rows across pages and is handed to historyAdapter as its data list.
     */
    private ArrayList<HistoryBean.ListBean> listData = new ArrayList<>();

    private JieXiBean jieXiBean;

    /**
     * 1 means the agreement box is unticked and 2 means ticked. Code in this class only ever moves
     * it from 1 to 2.
     */
    private int xieYiType = 1;
    private OpenXieYi openXieYi;//协议开关
    /**
     * Only the value "1" lets the guide link open, and teachUrl must also be non-empty.
     */
    private String isTeach ="";//教程方向的开关
    private DwFfBean dwFfBean;
    private DwMfBean dwMfBean;

    /**
     * Created on the thread that constructs the activity, so the delayed login prompt runs there
     * too.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays -1 when no bean was passed, and every request method returns early in that case.
     */
    private int id = -1;

    @Override
    protected void initArgs(Intent intent) {
        this.dcListBean = intent.getParcelableExtra("dcBean");
        this.listBean = intent.getParcelableExtra("ffBean");
        this.ffListBean = intent.getParcelableExtra("ffBeanHome");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_check);
        ButterKnife.bind(this);
        initRv();
        initPop();
        initPopLogin();
        initPopXieYi();

        // Default label without a price. It is replaced only when a bean carries a positive price.
        ivJx.setText("解析");

        // When several beans are present, the blocks run in order and each later match overwrites
        // title, price and label. That makes listBean's values win over ffListBean's, and
        // ffListBean's over dcListBean's.
        if(this.dcListBean!=null && !TextUtils.isEmpty(this.dcListBean.getDwName())){
            title.setText(this.dcListBean.getDwName());
            //将地网价格展现
            BigDecimal dwPrice = this.dcListBean.getDwPrice();
            if(dwPrice.doubleValue()>0){
                price =dwPrice.doubleValue();
                // With %s the double prints in its plain Java form, so a price of 1.5 yields
                // "解析(1.5元/次)".
                ivJx.setText(String.format("解析(%s元/次)",dwPrice.doubleValue()));
            }
        }
        if(this.ffListBean!=null && !TextUtils.isEmpty(this.ffListBean.getDwName())){
            title.setText(this.ffListBean.getDwName());
            //将地网价格展现
            BigDecimal dwPrice = this.ffListBean.getDwPrice();
            if(dwPrice.doubleValue()>0){
                price =dwPrice.doubleValue();
                ivJx.setText(String.format("解析(%s元/次)",dwPrice.doubleValue()));
            }
        }
        if(this.listBean!=null && !TextUtils.isEmpty(this.listBean.getDwName())){
            title.setText(this.listBean.getDwName());
            //将地网价格展现
            BigDecimal dwPrice = this.listBean.getDwPrice();
            if(dwPrice.doubleValue()>0){
                price =dwPrice.doubleValue();
                ivJx.setText(String.format("解析(%s元/次)",dwPrice.doubleValue()));
            }
        }

        // Must run before the watcher and the phone-input check below, since it sets id, boxCount
        // and the box hints they rely on.
        getId2();

        freshData();

        // One watcher is shared by all three boxes. On any change it re-reads every box and
        // enables the parse button only when each box that boxCount counts is non-empty.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = tvJxUrl.getText().toString().trim();
                String s1 = tvJxUrl2.getText().toString().trim();
                String s2 = tvJxUrl3.getText().toString().trim();

                // Example with boxCount "2": the first box has text and the second is empty, so
                // the button gets the tv_jx_bg_dw2 background and is disabled. Filling the second
                // box switches it to tv_jx_bg_dw and enables it.
                if(boxCount.equals("2")){
                    if(TextUtils.isEmpty(s) || TextUtils.isEmpty(s1)){
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw2));
                        ivJx.setEnabled(false);
                    }else{
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw));
                        ivJx.setEnabled(true);
                    }
                }else if(boxCount.equals("1")){
                    if(TextUtils.isEmpty(s)){
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw2));
                        ivJx.setEnabled(false);
                    }else{
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw));
                        ivJx.setEnabled(true);
                    }
                }else if(boxCount.equals("3")){
                    if(TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)){
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw2));
                        ivJx.setEnabled(false);
                    }else{
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw));
                        ivJx.setEnabled(true);
                    }
                }


            }
        };
        // Until a box changes, the button keeps whatever state the layout gave it, because the
        // watcher only runs on edits.
        tvJxUrl.addTextChangedListener(textWatcher);
        tvJxUrl2.addTextChangedListener(textWatcher);
        tvJxUrl3.addTextChangedListener(textWatcher);


        // Ids 21, 22 and 23 route to the phone-number queries, so their first box gets the phone
        // keypad from the start.
        if(id==21 || id ==22 || id ==23){
            tvJxUrl.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        // SPUtils returns the stored access token, with "" meaning the user is logged out.
        String token = (String) SPUtils.get(this, "accessToken", "");
        //1.请求是否协议提醒弹出
        if(!TextUtils.isEmpty(token)){
            isOpenXieYi();
        }
    }

    //3.是否用协议提醒控制弹窗
    public void openXieYiTips() {
        StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 0.5f);
        popupWindowXieYi.showAtLocation(conRoot,Gravity.CENTER,0,0);
    }

    //4.协议提醒的弹窗
    private void initPopXieYi() {
        // Inflated without a parent because the view becomes the PopupWindow's content. It is
        // matched to the screen width and sized to its own height.
        popView3 = LayoutInflater.from(this).inflate(R.layout.popup_xieyi_tips,null);
        popupWindowXieYi = new PopupWindow(popView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowXieYi.setFocusable(true);
        Button cancelBtn = popView3.findViewById(R.id.cancel_ib);
        Button commitBtn = popView3.findViewById(R.id.comit_ib);
        ImageView iv_cha = popView3.findViewById(R.id.iv_cha);

        TextView tv_xy = popView3.findViewById(R.id.tv_xy);
        TextView tv_xy2 = popView3.findViewById(R.id.tv_xy2);


        ImageButton sel_ib = popView3.findViewById(R.id.sel_ib);

        // This runs from initView while xieYiType is still 1, so the tick box always starts
        // unticked here.
        if(xieYiType==1){
            sel_ib.setImageResource(R.mipmap.dymic_city_nor);
        }else if(xieYiType==2){
            sel_ib.setImageResource(R.mipmap.dymic_city_sel);
        }

        // Tapping only ticks the box; no path in this class unticks it again.
        sel_ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiType =2;
                sel_ib.setImageResource(R.mipmap.dymic_city_sel);
            }
        });
        //用户协议
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openXieYi==null){
                    return;
                }
                Intent intent = new Intent(CompanyCheckActivity.this, WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url",openXieYi.getUrl());
                startActivity(intent);
            }
        });

        tv_xy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openXieYi==null){
                    return;
                }
                Intent intent = new Intent(CompanyCheckActivity.this, WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url",openXieYi.getUrl());
                startActivity(intent);
            }
        });


        // The close icon and cancel both dismiss and finish the activity, so declining the
        // agreement leaves the screen.
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
                popupWindowXieYi.dismiss();
                finish();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
                popupWindowXieYi.dismiss();
                finish();
            }
        });
        // Confirming always closes the popup, but the acceptance is saved only when the box is
        // ticked. Without the tick, nothing is sent to the server.
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowXieYi.dismiss();
                if(xieYiType==2){
                    isSaveXieYi();
                }
            }
        });
        // Covers every way the focusable popup can close, including back or an outside tap, and
        // restores the opacity that the confirm path does not reset itself.
        popupWindowXieYi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
            }
        });
    }

    //6.保存协议
    private void isSaveXieYi() {
        getId();
        if(id==-1){
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("dwListId",id);
        HttpUtils.okPost(this, Constants.URL_REMIN_SAVE, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("协议弹出提示save-->", response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
                Log.e("erroe",error.getMessage());
            }
        });
    }

    //2.是否弹出协议提醒
    private void isOpenXieYi() {
        // Refreshes id from the beans, and the check is skipped entirely when there is no item.
        getId();
        if(id==-1){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("dwListId",id);
        HttpUtils.okPost(this, Constants.URL_ISREMIND, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("协议弹出提示-->", response);

                // Only res_code "1" with an isOpen of "1" shows the popup. A null body does
                // nothing, and any other code shows the server's message as a toast.
                _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                if(res_hd.getRes_code().equals("1")){
                    openXieYi = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(),OpenXieYi.class);
                    if(openXieYi==null){
                        return;
                    }
                    if(openXieYi.getIsOpen().equals("1")){
                        openXieYiTips();
                    }
                }else{
                    ToastUtils.ToastMessage(CompanyCheckActivity.this,res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
                Log.e("erroe",error.getMessage());
            }
        });
    }

    /**
     * Registers pull-to-refresh and load-more handlers, which drive the same history request that
     * onResume uses.
     */
    private void freshData() {

        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and also refetches the balance. finishRefresh(1000)
                // hides the spinner after a second, whether or not the replies have arrived.
                page = 1;//重置
                state = STATE_NORMAL;//重置
                getUserHistoryList(page);
                //请求数据
                httpWithdrawal();
                refreshLayout.finishRefresh(1000);//传入时间执行结束刷新
            }
        });

        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
                refreshLayout.finishLoadMore(1000);
            }
        });

    }
    /**
     * Advances page by one only while pages remain. Example: totalPage 3 and page 1 gives a
     * request for page 2. When the last page is reached, it shows a no-more-data toast instead.
     */
    private void loadMoreData() {
        if (page < totalPage) {
            page = ++page;
            state = STATE_MORE;
            getUserHistoryList(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(this,"没有更多数据了");
        }
    }

    /**
     * 获取历史数据
     * @param pageNum 请求页码
     */
    private void getUserHistoryList(final int pageNum) {
        getId();
        if(id==-1){
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("dwListId",id);

        map.put("page",pageNum);
        map.put("count",pageCount);
        HttpUtils.okPost(this, Constants.URL_HISTORY_RECORD, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e(Constants.URL_HISTORY_RECORD, response);

                _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                if(res_hd.getRes_code().equals("1")){
                    HistoryBean historyBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), HistoryBean.class);
                    if(historyBean==null){
                        getOtherPlay();
                        return;
                    }
                    // Rounds up so a partial page counts. Example: count 23 with pageCount 10
                    // gives 2.3, then 3 pages. A count of 0 gives 0, so load-more stops at once.
                    totalPage = (int) Math.ceil((double) historyBean.getCount() / pageCount);
                    List<HistoryBean.ListBean> list = historyBean.getList();
                    if(list!=null &&list.size()>0){
                        // While parse results are showing, a history reply only sets the heading
                        // and leaves listData untouched.
                        if(jieXiAdapter.getData()!=null &&jieXiAdapter.getData().size()>0){
                            tvRes.setText("解析结果");
                        }else {
                            tvRes.setText("历史搜索");
                            // Page 1 replaces the rows shown until its answer; a later page adds to them.
                            if (pageNum == 1) listData.clear();
                            listData.addAll(list);
                            // Passes the same listData list every time, so the adapter shows all
                            // accumulated rows.
                            historyAdapter.setNewData(listData);
                        }
                    }else{
                        getOtherPlay();
                    }
                }else{
                    getOtherPlay();
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
                Log.e("erroe",error.getMessage());
                getOtherPlay();
            }
        });
    }



    /**
     * Applies the beans in the same order as getId. id and boxCount come from the last non-null
     * bean, but descList collects the desc entries of every bean present.
     */
    private void getId2() {
        descList.clear();
        if(this.dcListBean!=null) {
            this.id = this.dcListBean.getId();
            this.boxCount = this.dcListBean.getBoxCount();
            this.descList.addAll(this.dcListBean.getDesc());
        }
        if(this.listBean!=null) {
            this.id = this.listBean.getId();
            this.boxCount = this.listBean.getBoxCount();
            this.descList.addAll(this.listBean.getDesc());
        }
        if(this.ffListBean!=null) {
            this.id = this.ffListBean.getId();
            this.boxCount = this.ffListBean.getBoxCount();
            this.descList.addAll(this.ffListBean.getDesc());
        }

        // 按输入框个数显示输入框并设置提示
        switch (boxCount){
            case "1":
                tvJxUrl.setHint(descList.get(0));
                tvJxUrl2.setVisibility(View.GONE);
                tvJxUrl3.setVisibility(View.GONE);
                break;
            case "2":
                tvJxUrl.setHint(descList.get(0));
                tvJxUrl2.setVisibility(View.VISIBLE);
                tvJxUrl2.setHint(descList.get(1));
                tvJxUrl3.setVisibility(View.GONE);
                break;

            case "3":
                tvJxUrl.setHint(descList.get(0));
                tvJxUrl3.setVisibility(View.VISIBLE);
                tvJxUrl2.setVisibility(View.VISIBLE);
                tvJxUrl3.setHint(descList.get(2));
                tvJxUrl2.setHint(descList.get(1));
                break;
        }
    }

    /**
     * Recomputes id with the same precedence as getId2 but leaves boxCount and the hints alone.
     * The request methods call it before each post.
     */
    private void getId() {
        if(this.dcListBean!=null) {
            this.id = this.dcListBean.getId();
        }
        if(this.listBean!=null) {
            this.id = this.listBean.getId();
        }
        if(this.ffListBean!=null) {
            this.id = this.ffListBean.getId();
        }

    }

    /**
     * Gives each of the three lists its own vertical LinearLayoutManager and attaches its adapter,
     * then installs the item and child click handlers.
     */
    private void initRv() {
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvOther.setLayoutManager(manager2);
        rvOther.setAdapter(payAreaAdapter);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvJx.setLayoutManager(manager);
        rvJx.setAdapter(jieXiAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(manager3);
        rvHistory.setAdapter(historyAdapter);

        // item点击事件
        historyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which is listData after a
                // history load.
                HistoryBean.ListBean bean = historyAdapter.getData().get(position);
            Intent intent = new Intent(CompanyCheckActivity.this, HisDetailActivity.class);
            intent.putExtra("history",bean);
            startActivity(intent);
            }
        });

        // Routes a tapped item by its id. Ids accepted by isCarQuery go to CarQueryActivity and id
        // 26 goes to PdfActivity. Any other id reopens this screen with the item as "ffBean".
        payAreaAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                DwFfBean.ListBean listBean2 = payAreaAdapter.getData().get(position);

                Log.e("洞察",listBean2.toString());

                // This local id shadows the field, so routing uses the tapped item's id and the
                // current screen's id is unchanged.
                int id = listBean2.getId();

                if(isCarQuery(id)){//可以查车
                    Intent intent = new Intent(CompanyCheckActivity.this, CarQueryActivity.class);
                    intent.putExtra("ffBean",listBean2);
                    startActivity(intent);
                }else if(id == 26){
                    Intent intent = new Intent(CompanyCheckActivity.this, PdfActivity.class);
                    intent.putExtra("ffBean",listBean2);
                    startActivity(intent);
                }else{//其他
                    Intent intent = new Intent(CompanyCheckActivity.this, CompanyCheckActivity.class);
                    intent.putExtra("ffBean",listBean2);
                    // FLAG_ACTIVITY_CLEAR_TOP clears whatever sits above an existing instance of
                    // this activity in the task before the new Intent is delivered.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dchlib_anim_empty, R.anim.dchlib_anim_alpha_out_long_time);
                }
            }
        });

        // item点击事件
        jieXiAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            JieXiBean.DataBean bean = jieXiAdapter.getData().get(position);
            if(bean==null){
                return;
            }
            String typeStr = bean.getTypeStr();
            switch (view.getId()){
                case R.id.tv_details://复制
                    if(TextUtils.isEmpty(bean.getValueStr())){
                        return;
                    }
                    // Only text results are copied; tapping copy on an image or video result does
                    // nothing.
                    if(typeStr.equals("1")){//文本
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", bean.getValueStr()));
                        ToastUtils.ToastMessage(CompanyCheckActivity.this,"已复制到剪切板");
                    }
                    break;
                case R.id.tv_look://查看
                    if(TextUtils.isEmpty(bean.getValueStr())){
                        return;
                    }
                    // Videos open in the web view titled with the result's description, and images
                    // open in ImageActivity as a one-item list.
                    if(typeStr.equals("3")){//视频
                        Intent intent = new Intent(CompanyCheckActivity.this, WebViewActivity.class);
                        intent.putExtra("title",bean.getDescStr());
                        intent.putExtra("url",bean.getValueStr());
                        startActivity(intent);

                    }else if(typeStr.equals("2")){//图片
                        ArrayList<String> list =new ArrayList<>();
                        list.add(bean.getValueStr());
                        ImageActivity.startActivity(CompanyCheckActivity.this,list);
                    }
                    break;
                case R.id.tv_down_load://下载
                    if(TextUtils.isEmpty(bean.getValueStr())){
                        return;
                    }
                    // Videos are streamed to a file by downVideoPro. Images are wrapped in a
                    // DymicVo with a one-entry list and handed to PopupUtils' async task.
                    if(typeStr.equals("3")){//视频
                        downVideoPro(bean.getValueStr());
                    }else if(typeStr.equals("2")){//图片
                        DymicVo dymicVo = new DymicVo();
                        ArrayList<String> list =new ArrayList<>();
                        list.add(bean.getValueStr());
                        dymicVo.setImgList(list);
                        new PopupUtils.UpPhotAsyncTask(dymicVo,0).execute();
                    }
                    break;
                default:
                    break;
            }

            }
        });

    }

    /**
     * Shows the recharge popup over a half-dimmed window, and its dismiss listener restores full
     * opacity.
     */
    public void openCharge(double money) {
        TextView textView =  popView2.findViewById(R.id.til_tv);
        textView.setText(String.format("余额不足 请先充值", money));
        StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 0.5f);
        popupWindow2.showAtLocation(conRoot,Gravity.CENTER,0,0);

    }

    /**
     * Sets the popup text and shows the login popup centred over conRoot.
     */
    public void openLoginTips() {
        TextView textView =  popView1.findViewById(R.id.til_tv);
        textView.setText("查询请登录");
        StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 0.5f);
        popupWindow.showAtLocation(conRoot,Gravity.CENTER,0,0);

    }

    /**
     * Cancel dismisses the popup and also finishes the activity, so declining to log in leaves the
     * screen. Confirm opens the login screen and keeps this one.
     */
    private void initPopLogin() {
        popView1 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_login,null);
        popupWindow = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Button cancelBtn = popView1.findViewById(R.id.cancel_ib);
        Button commitBtn = popView1.findViewById(R.id.comit_ib);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
                popupWindow.dismiss();
                finish();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                //去登录
                Intent intent = new Intent(CompanyCheckActivity.this,DwLoginActivity.class);
                startActivity(intent);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
            }
        });
    }


    /**
     * Cancel only closes this popup. Confirm opens WalletNumActivity with the price as "money",
     * for example "1.5" for a price of 1.5, or "" when the price is 0.
     */
    private void initPop() {
        popView2 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_msg,null);
        popupWindow2 = new PopupWindow(popView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);
        Button cancelBtn = popView2.findViewById(R.id.cancel_ib);
        Button commitBtn = popView2.findViewById(R.id.comit_ib);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
                popupWindow2.dismiss();
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
                Intent intent = new Intent(CompanyCheckActivity.this, WalletNumActivity.class);
                if(price>0){
                    intent.putExtra("money",String.valueOf(price));
                }else{
                    intent.putExtra("money","");
                }
                startActivity(intent);
            }
        });
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CompanyCheckActivity.this, 1f);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the progress overlay at 0%, then fetches the URL asynchronously with a new
     * OkHttpClient. The callbacks run off the main thread, so every view update inside them goes
     * through runOnUiThread.
     */
    public void downVideoPro(String downLoadUrl) {//下载视频
        pro_v.setCurrent(0);
        pro_tv.setText("0%");
        sts_tv.setText("正在保存视频");
        dymic_item_vd_down_cl.setVisibility(View.VISIBLE);
        Request request = new Request.Builder().url(downLoadUrl).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideOnFailure(dymic_item_vd_down_cl, "保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An array lets the posted Runnables read a value that changes after they are
                // created. Each one reads progress[0] when it runs, so it may show a later
                // percentage than when it was posted.
                final int[] progress = {0};
                FileOutputStream fos = null;
                InputStream is = null;
                byte[] buffer = new byte[2048];
                int len = 0;
                try {
                    // The stream is taken before the status check so that finally closes it. A
                    // non-2xx status throws into the catch block and ends as a failed save.
                    String downloadPath = DownloadUtil.isExistDir("download") + "/";
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server sends no length. The guard below then
                    // keeps the shown progress at 0 throughout.
                    long fileSize = response.body().contentLength();
                    // The name comes from the URL's file part, so a later download with the same
                    // name truncates and rewrites the earlier file.
                    File file = new File(downloadPath, PublicMethodUtils.getFileNameWithSuffix(downLoadUrl)); // 设置目录,文件名
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        sum += len;
                        // Example: 250,000 of 1,000,000 bytes gives 0.25 × 100, so 25. One UI
                        // update is posted for each buffer read of up to 2048 bytes.
                        progress[0] = fileSize > 0 ? (int) ((sum * 1.0f / fileSize) * 100) : 0;
                        //更新当前下载进度
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pro_v.setCurrent(progress[0]);
                                pro_tv.setText(progress[0] + "%");
                            }
                        });
                    }
                    fos.flush();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sts_tv.setText("保存成功");
                            dymic_item_vd_down_cl.setVisibility(View.GONE);
                            ToastUtils.ToastMessage(CompanyCheckActivity.this,"下载完成");
                            // The media scanner broadcast asks the system to index the new file so
                            // it appears in the device's media listings.
                            BaseApplication.getContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",Uri.fromFile(new File(file.getPath()))));
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                    hideOnFailure(dymic_item_vd_down_cl, "保存失败");
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求历史记录
        page = 1;//重置
        state = STATE_NORMAL;//重置
        getUserHistoryList(page);
        //请求数据
        httpWithdrawal();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {//未登录时获得焦点则弹出登录提示
        super.onWindowFocusChanged(hasFocus);
        String token = (String) SPUtils.get(this, "accessToken", "");
        // The prompt needs three things together: the window gained focus, no token is stored, and
        // ActivityUtil reports this class as the foreground activity.
        boolean mForeground = ActivityUtil.isForeground(this, CompanyCheckActivity.class.getName());
        if(hasFocus && TextUtils.isEmpty(token)&& mForeground){
            // Shows the popup 500 ms later on the main-thread handler, not inside the focus
            // callback itself, unless the page is finishing by then.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    openLoginTips();
                }
            },500);//延时500
        }
    }

    /**
     * Switches the list area to other items before any request, so this switch happens even when
     * id is -1. It posts dwType "1" with the item id.
     */
    private void getOtherPlay() {
        rvOther.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        rvJx.setVisibility(View.GONE);

        getId();
        if(id==-1){
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("dwType","1");
        map.put("dwListId",id);

        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST_TWO, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("地网Index-->", response);
                _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                if(res_hd.getRes_code().equals("1")){
                    dwFfBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), DwFfBean.class);

                    if(dwFfBean==null){
                        return;
                    }
                    // Fills the list and heading only when the reply holds at least one item.
                    // Error replies and network errors leave the list as it was.
                    if(dwFfBean!=null &&dwFfBean.getList().size()>0){
                        tvRes.setText("其他人还在玩");
                        List<DwFfBean.ListBean> listBeanList = dwFfBean.getList();
                        payAreaAdapter.setNewData(listBeanList);
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_sp, R.id.iv_del, R.id.iv_jx, R.id.tv_charge, R.id.tv_money, R.id.tv_yue})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.back://关闭
                finish();
                break;
            case R.id.tv_sp: {//教程指南
                // Beans are checked in the same order as getId, but a bean only overrides the
                // guide settings when its URL is non-empty.
                if(this.dcListBean!=null && !TextUtils.isEmpty(this.dcListBean.getTeachUrl())) {
                    isTeach = dcListBean.getIsTeach();
                    teachUrl = dcListBean.getTeachUrl();
                }
                if(this.listBean!=null && !TextUtils.isEmpty(this.listBean.getTeachUrl())) {
                    isTeach = listBean.getIsTeach();
                    teachUrl = listBean.getTeachUrl();
                }
                if(this.ffListBean!=null && !TextUtils.isEmpty(this.ffListBean.getTeachUrl())) {
                    isTeach = ffListBean.getIsTeach();
                    teachUrl = ffListBean.getTeachUrl();
                }

                // isTeach starts as "", so when no bean carries a guide URL, the tap does nothing.
                if(!isTeach.equals("1")){
                    return;
                }
                if(TextUtils.isEmpty(teachUrl)){
                    return;
                }
                Intent intent = new Intent(CompanyCheckActivity.this, WebViewActivity.class);
                intent.putExtra("title","教程指南");
                intent.putExtra("url",teachUrl);
                startActivity(intent);
                break;
            }
            case R.id.iv_del://清除
                // Clearing fires the shared text watcher, which disables the parse button for box
                // counts 1 to 3.
                tvJxUrl.getText().clear();
                tvJxUrl2.getText().clear();
                tvJxUrl3.getText().clear();

                break;
            case R.id.iv_jx://解析
                // The login check comes first, so a logged-out user gets the login screen even
                // with a balance.
                String token = (String) SPUtils.get(this, "accessToken", "");
                if(TextUtils.isEmpty(token)){
                    ToastUtils.ToastMessage(this,"查询请登录");
                    startActivity(new Intent(this,DwLoginActivity.class));
                    return;
                }
                getId();
                // Any positive balance lets the query go. Example: if the balance reply has not
                // arrived, value is 0 and the recharge popup opens instead.
                if(value>0){//有余额解析
                    // Id 20 needs three fields. Ids 21, 22 and 23 each post a phone number to
                    // their own endpoint. Every other id uses the company-name query.
                    if(id==20){
                        parseQd();
                    }else if(id==21){
                        parseMobile3();
                    }else if(id==22){
                        parseMoble1();
                    }else if(id==23){
                        parseMobile2();
                    }else{
                        //公司名查询
                        parseCompany();
                    }

                }else{//无余额
                    openCharge(value);
                }
                break;
            case R.id.tv_charge: {//充值
                Intent intent = new Intent(CompanyCheckActivity.this, WalletNumActivity.class);
                if(price>0){
                    intent.putExtra("money",String.valueOf(price));
                }else{
                    intent.putExtra("money","");
                }
                startActivity(intent);
                break;
            }
            case R.id.tv_yue:
            case R.id.tv_money:
                startActivity(new Intent(CompanyCheckActivity.this, WalletActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Posts with no parameters. On res_code "1" it parses the jewel string as a BigDecimal into
     * value and shows two decimals, so "12.5" displays as "12.50". A jewel that is not numeric
     * throws NumberFormatException.
     */
    public void httpWithdrawal() {
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_userAccount_accJewel, params, new HttpUtils.OnPostCall(){
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                Log.e("WalletActivity", response);
                _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                if(res_hd.getRes_code().equals("1")){
                    JewelVo jewelVo = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), JewelVo.class);
                    String jewel = jewelVo.getJewel();

                    BigDecimal bigDecimal = new BigDecimal(jewel);
                    Log.e("bd-->",bigDecimal.toString());
                    value = bigDecimal.doubleValue();
                    //设置余额
                    tvMoney.setText(String.format("%.2f",value));
                }else{
                    ToastUtils.ToastMessage(CompanyCheckActivity.this,res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });

    }

    /**
     * Returns true for ids 15 to 19, 24 and 25, the items the list handler sends to
     * CarQueryActivity.
     */
    private boolean isCarQuery(int id){
        boolean isCarQuery =false;
        if(id==15 ||id==16 ||id==17 ||id==18 ||id==19 || id==24|| id==25){//车辆查询
            isCarQuery =true;
        }
        return isCarQuery;
    }

    /**
     * The company name is trimmed before the empty check. Id 9 also needs the second box, read
     * untrimmed, which is sent as humanName. Network errors produce no message.
     */
    private void parseCompany() {
        getId();
        String jxUrl = tvJxUrl.getText().toString().trim();
        if(id==-1){
            return;
        }
        if(TextUtils.isEmpty(jxUrl)){
            ToastUtils.ToastMessage(this,"请输入公司名称");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("name",jxUrl);//公司名称
        if(id==9){
            String jxUrl2 = tvJxUrl2.getText().toString();//法人名称
            if(TextUtils.isEmpty(jxUrl2)){
                ToastUtils.ToastMessage(this,"请输入法人名称");
                return;
            }
            map.put("humanName",jxUrl2);
        }
        map.put("dwListId",id);

        HttpUtils.okPost(this, Constants.URL_TYC_QY, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                parseSucc(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    /**
     * Handles the reply of every parse request. On res_code "1" it refetches the balance before
     * reading the body.
     */
    private void parseSucc(String response) {
        Log.e("解析结果： ——》",response);
        _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
        _ResponseHeadVo res_hd = _responseVo.getRes_hd();
        if(res_hd.getRes_code().equals("1")){
            httpWithdrawal();//请求数据
            jieXiBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), JieXiBean.class);
            if(jieXiBean==null){
                return;
            }
            List<JieXiBean.DataBean> data = jieXiBean.getData();
            // Non-empty data shows the result list and divider and hides the other two lists.
            // Empty data sets the heading text, shows the history list and hides the rest.
            if(data.size()>0){//有解析结果
                tvRes.setText("解析结果:");
                rvJx.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                jieXiAdapter.setNewData(data);
                rvOther.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
            }else{
                tvRes.setText("其他人还在玩:");
                rvOther.setVisibility(View.GONE);
                rvHistory.setVisibility(View.VISIBLE);
                rvJx.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }
        }else{
            ToastUtils.ToastMessage(this,res_hd.getMsg());
        }
    }

    /**
     * All three values are read untrimmed, so a box holding only spaces passes its check and is
     * sent as-is.
     */
    private void parseQd() {
        getId();
        if(id==-1){
            return;
        }
        String jxUrl = tvJxUrl.getText().toString();
        if(TextUtils.isEmpty(jxUrl)){
            ToastUtils.ToastMessage(this,"请输入公司名称");
            return;
        }
        String jxUrl2 = tvJxUrl2.getText().toString();
        if(TextUtils.isEmpty(jxUrl2)){
            ToastUtils.ToastMessage(this,"请输入身份证号");
            return;
        }
        String jxUrl3 = tvJxUrl3.getText().toString();
        if(TextUtils.isEmpty(jxUrl3)){
            ToastUtils.ToastMessage(this,"请输入手机号");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("userName",jxUrl);
        map.put("certNo",jxUrl2);
        map.put("userPhone",jxUrl3);
        map.put("dwListId",id);

        HttpUtils.okPost(this, Constants.URL_DQFX, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                parseSucc(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    /**
     * Posts the untrimmed first box as tel to the mobile query endpoint.
     */
    private void parseMoble1() {
        getId();
        if(id==-1){
            return;
        }

        String jxUrl = tvJxUrl.getText().toString();
        if(TextUtils.isEmpty(jxUrl)){
            ToastUtils.ToastMessage(this,"请输入手机号");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("tel",jxUrl);
        map.put("dwListId",id);
        HttpUtils.okPost(this, Constants.URL_MOBILE_QUERY, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                parseSucc(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    private void parseMobile2() {
        getId();
        if(id==-1){
            return;
        }
        String jxUrl = tvJxUrl.getText().toString();
        // Setting the phone keypad here affects only later typing; the value was already read.
        tvJxUrl.setInputType(InputType.TYPE_CLASS_PHONE);
        if(TextUtils.isEmpty(jxUrl)){
            ToastUtils.ToastMessage(this,"请输入手机号");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("tel",jxUrl);
        map.put("dwListId",id);
        HttpUtils.okPost(this, Constants.URL_MOBILE_ONLINE, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                parseSucc(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    /**
     * Same flow as parseMobile2 but posts to the mobile info endpoint, and the reply is handled by
     * parseSucc.
     */
    private void parseMobile3() {
        getId();
        if(id==-1){
            return;
        }

        String jxUrl = tvJxUrl.getText().toString();
        tvJxUrl.setInputType(InputType.TYPE_CLASS_PHONE);

        if(TextUtils.isEmpty(jxUrl)){
            ToastUtils.ToastMessage(this,"请输入手机号");
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("tel",jxUrl);
        map.put("dwListId",id);
        HttpUtils.okPost(this, Constants.URL_MOBILE_INFO, map, new HttpUtils.OnPostCall(){
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response2) {
                parseSucc(response);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception error) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
