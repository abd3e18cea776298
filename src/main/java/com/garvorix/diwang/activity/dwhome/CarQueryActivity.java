/*
 * Runs one paid query screen. The item the screen was opened for, passed as one of three intent
 * extras, sets its title, price and id, and decides whether one or two input boxes appear. The
 * parse button sends the input to a query endpoint chosen by that id. getId refreshes the shared
 * id field before each request. On resume the screen fetches the first page of history and the
 * wallet balance, and an empty or failed history switches to a list of other items. A successful
 * query shows result rows that can be viewed, downloaded or copied. Three popups handle login, low
 * balance and the agreement prompt.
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
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.garvorix.diwang.activity.dwhome.adapter.PayAreaAdapter;
import com.garvorix.diwang.activity.dwhome.entity.CarType;
import com.garvorix.diwang.activity.dwhome.entity.DwFfBean;
import com.garvorix.diwang.activity.dwhome.entity.DwIndexBean;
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

public class CarQueryActivity extends BaseActivity {

    @Bind(R.id.status)
    StatusBarHeightView status;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_jx_url)
    EditText tvJxUrl;
    @Bind(R.id.tv_jx_url2)
    EditText tvJxUrl2;
    @Bind(R.id.tv_yue)
    TextView tvYue;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_charge)
    TextView tvCharge;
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
    @Bind(R.id.bottom_line)
    View bottomLine;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.rv_other)
    RecyclerView rvOther;
    @Bind(R.id.con_jx)
    ConstraintLayout conJx;
    @Bind(R.id.cancel_iv)
    ImageView cancelIv;
    @Bind(R.id.pro_v)
    CircleProgressView proV;
    @Bind(R.id.pro_tv)
    TextView proTv;
    @Bind(R.id.sts_tv)
    TextView stsTv;
    @Bind(R.id.dymic_item_vd_down_cl)
    ConstraintLayout dymicItemVdDownCl;
    @Bind(R.id.con_root)
    ConstraintLayout conRoot;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;

    /**
     * These are the popup content views: popView1 for the login prompt, popView2 for low balance
     * and popView3 for the agreement. Each is inflated once in its init method and reused every
     * time its popup is shown.
     */
    private View popView1;
    private View popView2;
    private View popView3;
    private PopupWindow popupWindow;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindowXieYi;


    /**
     * All three adapters start with no data. Later responses replace their lists through
     * setNewData.
     */
    private HistoryAdapter historyAdapter = new HistoryAdapter(null);

    //解析和其他
    private JieXiAdapter jieXiAdapter = new JieXiAdapter(null);
    private PayAreaAdapter payAreaAdapter = new PayAreaAdapter(null);
    /**
     * This is the chosen vehicle type. It comes from the "type" extra and is replaced by the
     * picker's result. queryCar reads its id for ids 15, 16, 17 and 19.
     */
    private CarType.ListBean carType;
    private String teachUrl = "";//教程url
    private String parseURL = "";
    private String tit = "";
    private JieXiBean jieXiBean;
    /**
     * getId2 sets this from whichever bean is present. The text watcher and the hint setup act
     * only on "1" or "2", so any other value leaves the parse button's state as it is.
     */
    private String boxCount = "";//1:1栏   2：2栏

    /**
     * Holds the hints for the input boxes: index 0 for the first box and index 1 for the second.
     * getId2 appends the list of every bean that is present, so when two beans are passed the
     * hints come from the earlier one in the order dc, ff, ffHome.
     */
    private List<String> descList = new ArrayList<>();
    /**
     * listBean comes from the "ffBean" extra, dcListBean from "dcBean" and ffListBean from
     * "ffBeanHome". dwFfBean holds the last other-items response.
     */
    private DwFfBean.ListBean listBean;
    private DwIndexBean.DcListBean dcListBean;
    private DwIndexBean.FfListBean ffListBean;
    private DwFfBean dwFfBean;

    //历史分页
    private int page = 1;
    private int STATE_NORMAL = 1;//默认最初状态
    private int STATE_REFRESH = 2;//刷新状态
    private int STATE_MORE = 3;//加载更多
    private int STATE_FINISH = 4;//结束状态，所有数据加在完毕 暂无更多数据
    private int state = STATE_NORMAL;//最初默认状态
    /**
     * totalPage is recomputed from each history response's count. Until the first answer arrives
     * it stays 1, so a load-more at page 1 shows the no-more message.
     */
    private int totalPage = 1;//总共多少页数据
    private int pageCount = 10;//每页限定的数量
    private ArrayList<HistoryBean.ListBean> listData = new ArrayList<>();//历史数据

    /**
     * price is the per-query cost taken from the launching bean, and stays 0 when no bean has a
     * positive price. value is the wallet balance set by httpWithdrawal. The parse button only
     * checks that value is above 0. price is shown on the button and passed to the top-up screen.
     */
    private double price;
    private double value;

    /**
     * This is the request code for the vehicle-type picker. onActivityResult reads the result only
     * when the code matches.
     */
    private int TYPE_CODE = 100;

    private OpenXieYi openXieYi;
    /**
     * The value only moves from 1 to 2, when the check button is tapped. initPopXieYi runs while
     * it is still 1, so the popup always starts unchecked.
     */
    private int xieYiType = 1;//1未同意  2已同意

    private String isTeach = "";

    /**
     * This handler is created along with the activity and is used only to delay the login prompt.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void initArgs(Intent intent) {
        dcListBean = intent.getParcelableExtra("dcBean");
        listBean = intent.getParcelableExtra("ffBean");
        ffListBean = intent.getParcelableExtra("ffBeanHome");
        carType = intent.getParcelableExtra("type");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_query);
        ButterKnife.bind(this);
        initRv();
        initPop();
        initPopLogin();
        initPopXieYi();
        ivJx.setText("解析");
        // Each block below overwrites title and price when its bean has a name, so when several
        // beans are present the last one checked, listBean, wins. A price of 0 or less leaves
        // price at 0 and the button label plain.
        if (null != dcListBean && !TextUtils.isEmpty(dcListBean.getDwName())) {
            title.setText(dcListBean.getDwName());
            BigDecimal bd = dcListBean.getDwPrice();
            if (bd.doubleValue() > 0) {
                price = bd.doubleValue();
                // Example: a price of 2.5 gives the label 解析(2.5元/次). %s prints the double, so a
                // price of 3 shows as 3.0.
                ivJx.setText(String.format("解析(%s元/次)", bd.doubleValue()));
            }
        }
        if (null != ffListBean && !TextUtils.isEmpty(ffListBean.getDwName())) {
            title.setText(ffListBean.getDwName());
            BigDecimal bd = ffListBean.getDwPrice();
            if (bd.doubleValue() > 0) {
                price = bd.doubleValue();
                ivJx.setText(String.format("解析(%s元/次)", bd.doubleValue()));
            }
        }
        if (null != listBean && !TextUtils.isEmpty(listBean.getDwName())) {
            title.setText(listBean.getDwName());
            BigDecimal bd = listBean.getDwPrice();
            if (bd.doubleValue() > 0) {
                price = bd.doubleValue();
                ivJx.setText(String.format("解析(%s元/次)", bd.doubleValue()));
            }
        }
        // getId2 runs before the watcher is attached, so the hints and the second box's visibility
        // are set without triggering the button logic.
        getId2();
        freshData();

        // Enables the parse button only when every visible box has text after trimming. With
        // boxCount "2" both boxes must be non-empty, and with "1" only the first. The same watcher
        // is on both boxes, so it reads both fields on every edit instead of using s.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String url1 = tvJxUrl.getText().toString().trim();
                String url2 = tvJxUrl2.getText().toString().trim();
                if (boxCount.equals("2")) {
                    if (TextUtils.isEmpty(url1) || TextUtils.isEmpty(url2)) {
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw2));
                        ivJx.setEnabled(false);
                    } else {
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw));
                        ivJx.setEnabled(true);
                    }
                } else if (boxCount.equals("1")) {
                    if (TextUtils.isEmpty(url1)) {
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw2));
                        ivJx.setEnabled(false);
                    } else {
                        ivJx.setBackground(ColorManager.getDrawableResource(R.drawable.tv_jx_bg_dw));
                        ivJx.setEnabled(true);
                    }
                }
            }
        };
        tvJxUrl.addTextChangedListener(textWatcher);
        tvJxUrl2.addTextChangedListener(textWatcher);

        // The agreement check runs only for a logged-in user. Without a token,
        // onWindowFocusChanged shows the login prompt instead.
        String accessToken = (String) SPUtils.get(CarQueryActivity.this, "accessToken", "");
        if (!TextUtils.isEmpty(accessToken)) {
            isOpenXieYi();
        }
    }

    /**
     * Records on the server that the user accepted the agreement for this item. It sends nothing
     * when no bean supplied an id, and its answer changes nothing on screen.
     */
    private void isSaveXieYi() {
        getId();
        if (id == -1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_REMIN_SAVE, map, new HttpUtils.OnPostCall() {

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("协议弹出提示save-->", result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                String res_code = _responseVo.getRes_hd().getRes_code();
                if (res_code.equals("1")) {
                    // 保存成功后无需其他处理
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("erroe", e.getMessage());

            }
        });
    }

    /**
     * Asks the server whether the agreement prompt should show for this item. The prompt opens
     * only for code "1" with a body whose isOpen is "1". The body is kept in openXieYi so that the
     * popup's links can read its url.
     */
    private void isOpenXieYi() {
        getId();
        if (id == -1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_ISREMIND, map, new HttpUtils.OnPostCall() {

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("协议弹出提示-->", result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                String res_code = _responseVo.getRes_hd().getRes_code();
                if (res_code.equals("1")) {
                    openXieYi = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), OpenXieYi.class);
                    if (openXieYi == null) return;
                    if (openXieYi.getIsOpen().equals("1")) {
                        openXieYiTips();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("erroe", e.getMessage());
            }
        });
    }


    /**
     * Pull-to-refresh restarts paging at page 1 and reloads the balance, and load-more asks for
     * the next page. Both indicators close after a fixed 1000 ms, without waiting for the requests
     * to answer.
     */
    private void freshData() {
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                state = STATE_NORMAL;
                getUserHistoryList(page);
                httpWithdrawal();
                refreshLayout.finishRefresh(1000);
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
     * Example: a count of 25 at 10 per page gives totalPage 3, so pulls load pages 2 and 3, and a
     * fourth pull only shows the no-more toast.
     */
    private void loadMoreData() {
        if (page < totalPage) {
            page = page + 1;
            state = STATE_MORE;
            getUserHistoryList(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(this, "没有更多数据了");
        }
    }

    /**
     * 获取用户历史列表
     *
     * @param page 第几页
     */
    private void getUserHistoryList(int page) {
        // A null body, an empty list, a non-"1" code or a network error all fall back to the
        // other-items list.
        getId();
        if (id == -1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("dwListId", id);
        map.put("page", page);
        map.put("count", pageCount);
        HttpUtils.okPost(this, Constants.URL_HISTORY_RECORD, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e(Constants.URL_HISTORY_RECORD, result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                String res_code = _responseVo.getRes_hd().getRes_code();
                if (res_code.equals("1")) {
                    HistoryBean historyBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), HistoryBean.class);
                    if (null == historyBean) {
                        getIndexList();
                        return;
                    }
                    // The division rounds up: a count of 21 at 10 per page gives 2.1, so totalPage
                    // is 3. A count of 0 gives totalPage 0.
                    totalPage = (int) Math.ceil((double) historyBean.getCount() / pageCount);
                    List<HistoryBean.ListBean> list = historyBean.getList();
                    if (null != list && list.size() > 0) {
                        // While parse results are on screen, history rows are not applied, so a
                        // resume or refresh does not replace the results. Only the label is reset.
                        if (null != jieXiAdapter.getData() && jieXiAdapter.getData().size() > 0) {
                            tvRes.setText("解析结果");
                        } else {
                            tvRes.setText("历史搜索");
                            // Page 1 replaces the rows shown until its answer; a later page adds to them.
                            if (page == 1) listData.clear();
                            listData.addAll(list);
                            // setNewData gets the same listData object each time, so the adapter
                            // shows whatever listData holds after the clear and the add.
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
     * id stays -1 until getId or getId2 finds a bean. Every method that sends dwListId returns
     * early while it is -1.
     */
    private int id = -1;

    /**
     * Sets id, boxCount and the hint list from the beans, then shows one or two input boxes. It
     * needs at least one hint for boxCount "1" and two for "2". For the ids isSelectCarType
     * accepts, the second box cannot take focus for typing, so a tap on it goes to onClickedView,
     * which opens the type picker.
     */
    private void getId2() {
        descList.clear();
        if (null != dcListBean) {
            id = dcListBean.getId();
            boxCount = dcListBean.getBoxCount();
            descList.addAll(dcListBean.getDesc());
        }
        if (null != listBean) {
            id = listBean.getId();
            boxCount = listBean.getBoxCount();
            descList.addAll(listBean.getDesc());
        }
        if (null != ffListBean) {
            id = ffListBean.getId();
            boxCount = ffListBean.getBoxCount();
            descList.addAll(ffListBean.getDesc());
        }

        switch (boxCount) {
            case "1":
                tvJxUrl.setHint(descList.get(0));
                tvJxUrl2.setVisibility(View.GONE);
                break;
            case "2":
                tvJxUrl.setHint(descList.get(0));
                tvJxUrl2.setVisibility(View.VISIBLE);
                tvJxUrl2.setHint(descList.get(1));
                if (isSelectCarType()) {
                    tvJxUrl2.setFocusableInTouchMode(false);
                    tvJxUrl2.setFocusable(false);
                }
                break;
        }
    }

    /**
     * Uses the same precedence as getId2, where ffListBean is checked last and so wins, but
     * changes only id. The request methods call it so that id is set even when getId2 has not run.
     */
    private void getId() {
        if (null != dcListBean) {
            id = dcListBean.getId();
        }
        if (null != listBean) {
            id = listBean.getId();
        }
        if (null != ffListBean) {
            id = ffListBean.getId();
        }
    }

    /**
     * Returns true for the ids whose second box is filled from the vehicle-type picker instead of
     * by typing.
     */
    private boolean isSelectCarType() {
        if (id == 15 || id == 19 || id == 16 || id == 17 || id == 25) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Each list gets its own vertical LinearLayoutManager, because a layout manager can be
     * attached to only one RecyclerView.
     */
    private void initRv() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvOther.setLayoutManager(llm);
        rvOther.setAdapter(payAreaAdapter);

        LinearLayoutManager llm2 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvJx.setLayoutManager(llm2);
        rvJx.setAdapter(jieXiAdapter);

        LinearLayoutManager llm3 = new LinearLayoutManager(this);
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(llm3);
        rvHistory.setAdapter(historyAdapter);

        // Tapping a history row opens its detail screen with the row passed as the "history"
        // extra.
        historyAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HistoryBean.ListBean listBean = historyAdapter.getData().get(position);
                Intent intent = new Intent(CarQueryActivity.this, HisDetailActivity.class);
                intent.putExtra("history", listBean);
                startActivity(intent);

            }
        });
        // Ids that isCarQuery accepts open this screen again for the chosen item with
        // FLAG_ACTIVITY_CLEAR_TOP. Id 26 opens the PDF screen, and every other id opens the
        // company check screen.
        payAreaAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DwFfBean.ListBean listBean = payAreaAdapter.getData().get(position);
                Log.e("洞察", listBean.toString());
                // This local id belongs to the tapped row. It is not the field that the request
                // methods send.
                int id = listBean.getId();
                if (isCarQuery(id)) {
                    Intent intent = new Intent(CarQueryActivity.this, CarQueryActivity.class);
                    intent.putExtra("ffBean", listBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//清空之前的Activity
                    startActivity(intent);
                    overridePendingTransition(R.anim.dchlib_anim_empty, R.anim.dchlib_anim_alpha_out_long_time);
                } else if (id == 26) {
                    Intent intent = new Intent(CarQueryActivity.this, PdfActivity.class);
                    intent.putExtra("ffBean", listBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CarQueryActivity.this, CompanyCheckActivity.class);
                    intent.putExtra("ffBean", listBean);
                    startActivity(intent);
                }
            }
        });
        // typeStr picks the action for each button. View opens a video in the web view or an image
        // in the viewer. Download saves a video with progress or hands an image to the
        // photo-saving task. Details copies text to the clipboard. Any other pairing, or an empty
        // value, does nothing.
        jieXiAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JieXiBean.DataBean dataBean = jieXiAdapter.getData().get(position);
                if (null == dataBean) return;
                String typeStr = dataBean.getTypeStr();//类型，1文本，2图片，3视频
                switch (view.getId()) {
                    case R.id.tv_look:
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        if (typeStr.equals("3")) {//3-视频
                            Intent intent = new Intent(CarQueryActivity.this, WebViewActivity.class);
                            intent.putExtra("title", dataBean.getDescStr());
                            intent.putExtra("url", dataBean.getValueStr());
                            startActivity(intent);
                        } else if (typeStr.equals("2")) {//2图片
                            ArrayList<String> list = new ArrayList<>();
                            list.add(dataBean.getValueStr());
                            ImageActivity.startActivity(CarQueryActivity.this, list);
                        }
                        break;
                    case R.id.tv_down_load://下载
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        if (typeStr.equals("3")) {//3-视频
                            downVideoPro(dataBean.getValueStr());
                        } else if (typeStr.equals("2")) {//2图片
                            DymicVo vo = new DymicVo();
                            ArrayList<String> list = new ArrayList<>();
                            list.add(dataBean.getValueStr());
                            vo.setImgList(list);
                            new PopupUtils.UpPhotAsyncTask(vo, 0).execute();
                        }
                        break;
                    case R.id.tv_details:
                        if (TextUtils.isEmpty(dataBean.getValueStr())) return;
                        if (typeStr.equals("1")) {//1-文本
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getValueStr()));
                            ToastUtils.ToastMessage(CarQueryActivity.this, "已复制到剪切板");
                        }
                        break;
                }

            }
        });


    }

    /**
     * 打开余额不足提示对话框
     */
    public void openPopPhone(double money) {
        // Dims the window to half alpha behind the popup. The dismiss listener set in initPop
        // restores full alpha however the popup is closed.
        TextView tv = popView2.findViewById(R.id.til_tv);
        tv.setText(String.format("余额不足 请先充值", money));
        StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 0.5f);
        popupWindow2.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    public void openLoginTips() {
        TextView tv = popView1.findViewById(R.id.til_tv);
        tv.setText("查询请登录");
        StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 0.5f);
        // conRoot only supplies the window to attach to. Gravity.CENTER with zero offsets centres
        // the popup on screen.
        popupWindow.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    public void openXieYiTips() {
        StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 0.5f);
        popupWindowXieYi.showAtLocation(conRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Closing with the cross or cancel also finishes this screen, so the item cannot be used
     * without getting past the prompt. Confirm sends the acceptance only when the box was ticked.
     * Otherwise it just closes the popup and nothing is sent.
     */
    private void initPopXieYi() {
        popView3 = LayoutInflater.from(this).inflate(R.layout.popup_xieyi_tips, null);
        popupWindowXieYi = new PopupWindow(popView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowXieYi.setFocusable(true);
        Button cancelBut = popView3.findViewById(R.id.cancel_ib);
        Button comitBut = popView3.findViewById(R.id.comit_ib);
        ImageView iv = popView3.findViewById(R.id.iv_cha);
        TextView tvxy = popView3.findViewById(R.id.tv_xy);
        TextView tvxy2 = popView3.findViewById(R.id.tv_xy2);
        ImageButton selIb = popView3.findViewById(R.id.sel_ib);
        // xieYiType is read only once, here, when the popup is built.
        if (xieYiType == 1) {
            selIb.setImageResource(R.mipmap.dymic_city_nor);
        } else if (xieYiType == 2) {
            selIb.setImageResource(R.mipmap.dymic_city_sel);
        }
        // The tick cannot be undone: tapping again keeps the value at 2.
        selIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xieYiType = 2;
                selIb.setImageResource(R.mipmap.dymic_city_sel);
            }
        });
        tvxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == openXieYi) return;
                Intent intent = new Intent(CarQueryActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", openXieYi.getUrl());
                startActivity(intent);
            }
        });
        tvxy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == openXieYi) return;
                Intent intent = new Intent(CarQueryActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", openXieYi.getUrl());
                startActivity(intent);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1.0f);
                popupWindowXieYi.dismiss();
                finish();
            }
        });
        cancelBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1.0f);
                popupWindowXieYi.dismiss();
                finish();
            }
        });
        comitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowXieYi.dismiss();
                if (xieYiType == 2) {
                    isSaveXieYi();
                }
            }

        });

        // This listener restores full alpha on every dismissal, including the confirm path, which
        // does not restore it itself.
        popupWindowXieYi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1f);

            }
        });
    }

    /**
     * Cancel leaves this screen. Confirm opens login and keeps this screen underneath, so when the
     * user comes back onResume runs the history and balance requests again.
     */
    private void initPopLogin() {
        popView1 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_login, null);
        popupWindow = new PopupWindow(popView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        Button cancelBut = popView1.findViewById(R.id.cancel_ib);
        Button comitBut = popView1.findViewById(R.id.comit_ib);
        cancelBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1.0f);
                popupWindow.dismiss();
                finish();
            }
        });
        comitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(CarQueryActivity.this, DwLoginActivity.class);
                startActivity(intent);
            }

        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1f);

            }
        });
    }

    /**
     * Confirm opens the top-up screen with price as the amount, or an empty string when the item
     * has no positive price, the same as the top-up button in onClickedView. Cancel only closes
     * the popup.
     */
    private void initPop() {
        popView2 = LayoutInflater.from(this).inflate(R.layout.popup_dialog_msg, null);
        popupWindow2 = new PopupWindow(popView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setFocusable(true);
        Button cancelBut = popView2.findViewById(R.id.cancel_ib);
        Button comitBut = popView2.findViewById(R.id.comit_ib);
        cancelBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1.0f);
                popupWindow2.dismiss();
            }
        });
        comitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
                Intent intent = new Intent(CarQueryActivity.this, WalletNumActivity.class);
                if (price > 0) {
                    intent.putExtra("money", String.valueOf(price));
                } else {
                    intent.putExtra("money", "");
                }
                startActivity(intent);
            }

        });

        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                StatusBarUtil.setBackgroundAlpha(CarQueryActivity.this, 1f);

            }
        });
    }


    /**
     * 下载视频
     *
     * @param downloadUrl 视频地址
     */
    public void downVideoPro(String downloadUrl) {
        proV.setCurrent(0);
        proTv.setText("0%");
        stsTv.setText("正在保存视频");
        dymicItemVdDownCl.setVisibility(View.VISIBLE);

        Request request = new Request.Builder().url(downloadUrl).build();

        OkHttpClient okHttpClient = new OkHttpClient();

        okHttpClient.newCall(request).enqueue(new Callback() {

            // A failed request hides the saving overlay and tells the user.
            @Override
            public void onFailure(Call call, IOException e) {
                hideOnFailure(dymicItemVdDownCl, "保存失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                try {
                    // The file is saved in the download directory under the name
                    // PublicMethodUtils.getFileNameWithSuffix builds from the URL. A file with the
                    // same name is overwritten.
                    String savePath = DownloadUtil.isExistDir("download") + "/";
                    is = response.body().byteStream();
                    // The status check comes after byteStream is opened, so the finally block also
                    // closes the stream when the server answers with an error status.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    File file = new File(savePath, PublicMethodUtils.getFileNameWithSuffix(downloadUrl));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // Each pass reads at most 2048 bytes and posts one progress update to the main
                    // thread.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes received: 512 KB of 2048 KB gives 25. The float factor
                        // keeps sum / total from truncating to 0 before the multiply. If the
                        // server sends no length, contentLength() is -1 and 0 is shown.
                        final int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        // 下载中更新进度条
                        CarQueryActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                proV.setCurrent(progress);
                                proTv.setText(progress + "%");
                            }
                        });
                    }
                    // The flush happens before success is reported, so the bytes are written out
                    // before the scanner broadcast names the file.
                    fos.flush();
                    // 下载完成
                    CarQueryActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stsTv.setText("保存成功");
                            dymicItemVdDownCl.setVisibility(View.GONE);
                            ToastUtils.ToastMessage(CarQueryActivity.this, "下载完成");
                            // 通知系统扫描新文件
                            BaseApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideOnFailure(dymicItemVdDownCl, "保存失败");
                } finally {
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        state = STATE_NORMAL;
        getUserHistoryList(page);
        httpWithdrawal();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        String accessToken = (String) SPUtils.get(CarQueryActivity.this, "accessToken", "");
        boolean foreground = ActivityUtil.isForeground(this, CarQueryActivity.class.getName());
        // The login prompt appears 500 ms after focus, but only when there is no token, this
        // screen is in the foreground and it is not finishing by then.
        if (hasFocus && TextUtils.isEmpty(accessToken) && (foreground)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) return;
                    openLoginTips();
                }
            }, 500);
        }
    }

    /**
     * Shows the other-items list and hides history and results before sending the request, so the
     * switch happens even when the request fails or returns nothing. dwType is always sent as "1".
     */
    private void getIndexList() {
        rvOther.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
        rvJx.setVisibility(View.GONE);
        getId();
        if (id == -1) return;
        Map<String, Object> map = new HashMap<>();
        map.put("dwType", "1");
        map.put("dwListId", id);
        HttpUtils.okPost(this, Constants.URL_DW_INDEXLIST_TWO, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("地网Index-->", result);
                _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                String res_code = _responseVo.getRes_hd().getRes_code();
                if (res_code.equals("1")) {
                    dwFfBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), DwFfBean.class);
                    if (dwFfBean == null) return;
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
     * A single handler for all the clickable views listed in the annotation. It tells them apart
     * by view id.
     */
    @OnClick({R.id.back, R.id.iv_jx, R.id.tv_sp, R.id.iv_del,
            R.id.tv_yue, R.id.tv_money, R.id.tv_charge, R.id.tv_jx_url2})
    public void onClickedView(final View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sp:
                // The tutorial url follows the same rule, where a later bean wins. It opens only
                // when isTeach is "1" and the url is not empty.
                if (null != dcListBean && !TextUtils.isEmpty(dcListBean.getTeachUrl())) {
                    teachUrl = dcListBean.getTeachUrl();
                    isTeach = dcListBean.getIsTeach();
                }
                if (null != listBean && !TextUtils.isEmpty(listBean.getTeachUrl())) {
                    teachUrl = listBean.getTeachUrl();
                    isTeach = listBean.getIsTeach();
                }
                if (null != ffListBean && !TextUtils.isEmpty(ffListBean.getTeachUrl())) {
                    teachUrl = ffListBean.getTeachUrl();
                    isTeach = ffListBean.getIsTeach();
                }
                if (!isTeach.equals("1")) return;
                if (TextUtils.isEmpty(teachUrl)) return;
                Intent intent = new Intent(CarQueryActivity.this, WebViewActivity.class);
                intent.putExtra("title", "教程指南");
                intent.putExtra("url", teachUrl);
                startActivity(intent);
                break;
            case R.id.tv_money:
            case R.id.tv_yue:
                startActivity(new Intent(this, WalletActivity.class));
                break;
            case R.id.tv_charge:
                Intent intent2 = new Intent(CarQueryActivity.this, WalletNumActivity.class);
                if (price > 0) {
                    intent2.putExtra("money", String.valueOf(price));
                } else {
                    intent2.putExtra("money", "");
                }
                startActivity(intent2);
                break;
            case R.id.iv_del:
                tvJxUrl.getText().clear();
                tvJxUrl2.getText().clear();
                break;
            case R.id.iv_jx:
                // The login check comes first. A logged-in user with a balance above 0 gets the
                // query, and anyone else gets the low-balance popup. value stays 0 until
                // httpWithdrawal answers, so a tap before then opens the popup.
                String accessToken = (String) SPUtils.get(this, "accessToken", "");
                if (TextUtils.isEmpty(accessToken)) {
                    ToastUtils.ToastMessage(this, "请先登录");
                    startActivity(new Intent(this, DwLoginActivity.class));
                    return;
                }
                if (value > 0) {
                    queryCar();
                } else {
                    openPopPhone(value);
                }
                break;
            case R.id.tv_jx_url2:
                // Only ids that have a type picker react here. For other ids the second box is
                // typed into and this click does nothing.
                getId();
                if (isSelectCarType()) {
                    startActivityForResult(new Intent(this, QueryTypeActivity.class), TYPE_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to TYPE_CODE with data replaces carType and writes its name into
        // the second box. That text change also runs the watcher again, which can enable the parse
        // button.
        if (resultCode == RESULT_OK && null != data && requestCode == TYPE_CODE) {
            carType = data.getParcelableExtra("type");
            Log.e("回调数据", carType.toString());
            tvJxUrl2.setText(carType.getName());
        }
    }

    //初始化钱的数据
    public void httpWithdrawal() {
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.okPost(this, Constants.URL_userAccount_accJewel, params, new HttpUtils.OnPostCall() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        Log.e("WalletActivity", result);
                        _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
                        _ResponseHeadVo _head = _responseVo.getRes_hd();
                        if (_head.getRes_code().equals("1")) {
                            JewelVo jewelVo = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), JewelVo.class);
                            String jewel = jewelVo.getJewel();
                            BigDecimal bd = new BigDecimal(jewel);
                            Log.e("bd-->", bd.toString());
                            value = bd.doubleValue();
                            tvMoney.setText(String.format("%.2f", value));
                        } else {
                            ToastUtils.ToastMessage(CarQueryActivity.this, _head.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                    }
                }
        );
    }


    //查询
    private void queryCar() {
        getId();
        String s1 = tvJxUrl.getText().toString().trim();
        if (id == -1) return;
        if (id == 15) {
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入VIN码");
                return;
            }
            if (TextUtils.isEmpty(carType.getId())) {
                ToastUtils.ToastMessage(this, "请选择车辆类型");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("carName", s1);
            map.put("carType", carType.getId());
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CHE, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });


        } else if (id == 16) {
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入车牌号");
                return;
            }
            if (TextUtils.isEmpty(carType.getId())) {
                ToastUtils.ToastMessage(this, "请选择车辆类型");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("carName", s1);
            map.put("carType", carType.getId());
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CARINAME, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });
        } else if (id == 17) {
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入车牌号");
                return;
            }
            if (TextUtils.isEmpty(carType.getId())) {
                ToastUtils.ToastMessage(this, "请选择车辆类型");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("carName", s1);
            map.put("carType", carType.getId());
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CHE_CLLP, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });
        } else if (id == 18) {//扣分查询
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入驾驶证号");
                return;
            }
            String s2 = tvJxUrl2.getText().toString();
            if (TextUtils.isEmpty(s2)) {
                ToastUtils.ToastMessage(this, "请输入档案编号");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("jszh", s1);
            map.put("dabh", s2);
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_KOU_FEN, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });
        } else if (id == 19) {

            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入车牌号");
                return;
            }
            if (TextUtils.isEmpty(carType.getId())) {
                ToastUtils.ToastMessage(this, "请选择车辆类型");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("carName", s1);
            map.put("carType", carType.getId());
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CHE_WXBY, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });

        } else if (id == 24) {
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入车架号");
                return;
            }
            String s2 = tvJxUrl2.getText().toString();
            if (TextUtils.isEmpty(s2)) {
                ToastUtils.ToastMessage(this, "请输入发动机型号");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("vinNo", s1);
            map.put("engineNum", s2);
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CHE_WXBY_record, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });
        } else if (id == 25) {
            if (TextUtils.isEmpty(s1)) {
                ToastUtils.ToastMessage(this, "请输入车架号");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("vinNo", s1);
            map.put("dwListId", id);
            HttpUtils.okPost(this, Constants.URL_CHE_CLLP_VIN, map, new HttpUtils.OnPostCall() {


                @Override
                public void onSuccess(String result, Call call, Response response) {
                    parseSucc(result);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {

                }
            });
        }


    }

    /**
     * On code "1" this reloads the balance, then shows the rows in the results list and hides the
     * other two lists. An empty row list shows the history list instead. Any other code shows the
     * server's message.
     */
    private void parseSucc(String result) {
        Log.e("解析结果： ——》", result);
        _ResponseVo _responseVo = JsonUtil.getObject(result, _ResponseVo.class);
        _ResponseHeadVo _head = _responseVo.getRes_hd();
        if (_head.getRes_code().equals("1")) {
            httpWithdrawal();
            jieXiBean = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), JieXiBean.class);
            if (jieXiBean == null) return;

            List<JieXiBean.DataBean> list = jieXiBean.getData();
            if (list.size() > 0) {
                tvRes.setText("解析结果:");
                rvJx.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                jieXiAdapter.setNewData(list);
                rvOther.setVisibility(View.GONE);
                rvHistory.setVisibility(View.GONE);
            } else {
                tvRes.setText("其他人还在玩:");
                rvOther.setVisibility(View.GONE);
                rvHistory.setVisibility(View.VISIBLE);
                rvJx.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }


        } else {
            ToastUtils.ToastMessage(this, _head.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    /**
     * These are the ids that reopen this screen from the other-items list, the same ids queryCar
     * has a branch for. The set adds 18 and 24 to the ids isSelectCarType accepts.
     */
    private boolean isCarQuery(int id) {
        if (id == 15 || id == 16 || id == 17 || id == 18 || id == 19 || id == 24
                || id == 25) {
            return true;
        } else {
            return false;
        }
    }


}
