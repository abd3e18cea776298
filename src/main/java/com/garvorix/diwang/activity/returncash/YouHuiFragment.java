/*
 * Shows a shop's cash-back ticket state and a paged history list, loaded from the server for the
 * shop passed in the "bean" argument. Every load goes through getReturnList, which posts the page
 * and count. On success it stores the response in userCashBackList, sets the summary text, ticket
 * image and rule text from the isReceive code, and either replaces or appends the adapter rows.
 * onResume and pull-to-refresh reload page 1, and load-more advances the page until totalPage is
 * reached. Tapping the ticket or rule text acts on isReceive, and a successful receive or upload
 * reloads page 1.
 */
package com.garvorix.diwang.activity.returncash;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.SharedElementCallback;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.activity.returncash.bean.YouHuiVo;
import com.garvorix.diwang.adapter.ReturnCashHisAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.popup.ReturnCrashRobPop;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class YouHuiFragment extends BaseFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.iv_detail)
    ImageView ivDetail;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.iv_ticket)
    ImageView ivTicket;
    @Bind(R.id.con_quan)
    ConstraintLayout conQuan;
    @Bind(R.id.tv_his)
    TextView tvHis;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.fan_zanwu_cl)
    ConstraintLayout fan_zanwu_cl;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    /**
     * Holds the latest list response. It is null until the first successful load, and
     * onClickedView ignores clicks while it is null.
     */
    private YouHuiVo userCashBackList;
    private ReturnCashHisAdapter returnCashAdapter;
    /**
     * Current 1-based page. Refresh, load-more and onResume change it, and a failed load-more
     * request steps it back.
     */
    private int page = 1;
    private int STATE_NORMAL = 1;
    private int STATE_REFRESH = 2;
    private int STATE_MORE = 3;
    private int STATE_FINISH = 4;
    private int state = STATE_NORMAL;
    /**
     * Derived from the server's total count in getReturnList. Load-more stops once page reaches
     * it.
     */
    private int totalPage = 1;
    /**
     * Must match the "count" value sent in getReturnList, or totalPage is computed for the wrong
     * page size.
     */
    private int pageCount = 10;

    private UserCashBackList.ListBean bean;
    private List<YouHuiVo.ListBean> listData = new ArrayList<>();

    @Override
    protected void initArgs(Bundle bundle) {
        // The parcelable under "bean" supplies the shopId for the list and receive requests, so
        // the fragment's arguments must contain it.
        bean = bundle.getParcelable("bean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_you_hui);
        ButterKnife.bind(this, mView);
        // The adapter starts with no data; rows arrive through setNewData or addData once a page
        // loads.
        returnCashAdapter = new ReturnCashHisAdapter(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_ticket, R.id.tv_rule})
    public void onClickedView(View view) {
        switch (view.getId()) {
            // There is no break here, so tapping the ticket image falls through and behaves
            // exactly like tapping the rule text.
            case R.id.iv_ticket:

            case R.id.tv_rule:
                // Before the first list response arrives there is no ticket state to act on, so
                // the click does nothing.
                if (userCashBackList == null) break;
                //判断状态0：未收取小票  1：已收取 未上传 2:已上传
                if (userCashBackList.getIsReceive().equals("0")) {
                    //可领取小票
                    new ReturnCrashRobPop(getContext(), new ReturnCrashRobPop.CancelClick() {
                        @Override
                        public void onCancelClick(ReturnCrashRobPop pop) {
                        }
                    }, new ReturnCrashRobPop.ComitClick() {
                        @Override
                        public void onComitClick(ReturnCrashRobPop pop) {
                            pop.dismiss();
                            // A successful receive makes httpReceiveTicket reload page 1, which
                            // redraws the ticket image and rule text for the new state.
                            httpReceiveTicket();
                        }
                    }, userCashBackList, null).showReveal();

                } else if (userCashBackList.getIsReceive().equals("1")) {
                    //需要上传小票
                    new ReturnCrashRobPop(getContext(), new ReturnCrashRobPop.CancelClick() {
                        @Override
                        public void onCancelClick(ReturnCrashRobPop pop) {
                        }
                    }, new ReturnCrashRobPop.ComitClick() {
                        @Override
                        public void onComitClick(ReturnCrashRobPop pop) {
                            // The cast requires the host activity to be PersonBillsActivity;
                            // confirming hands the photo upload step to it.
                            pop.dismiss();
                            ((PersonBillsActivity)getActivity()).showPhoGroup2();
                        }
                    }, userCashBackList, null).showReveal();
                } else if (userCashBackList.getIsReceive().equals("2")) {
                    //已上传小票
                    DymicVo dymicVo = new DymicVo();
                    // Wraps the single uploaded ticket URL in a one-image list, so the detail
                    // screen, opened at position 0, shows exactly that image.
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(userCashBackList.getTicketUrl());//设置图片url
                    dymicVo.setImgList(imgUrlList);
                    Intent intent = new Intent(getContext(), DymicImgDtlActivity.class);
                    intent.putExtra("dymicVo", dymicVo);
                    intent.putExtra("position", 0);
                    intent.putExtra("showZhuan", false);
                    // Maps the shared transition name back to ivTicket so the return animation
                    // lands on the ticket image; startActivity uses the same name.
                    setExitSharedElementCallback(new SharedElementCallback() {
                        @Override
                        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                            super.onMapSharedElements(names, sharedElements);
                            sharedElements.put("dymic_img_share_trans", ivTicket);
                        }
                    });
                    startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation((PersonBillsActivity) getActivity(), ivTicket, "dymic_img_share_trans").toBundle());
                }

                break;
        }

    }


    @Override
    protected void initData() {

        // Only wiring happens here. freshData just installs the listeners, and the first request
        // comes from onResume.
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHistory.setAdapter(returnCashAdapter);
        freshData();
        returnCashAdapter.setOnRecyclerViewItemClickListener((view, i) -> {
            // Rows are YouHuiVo.ListBean items from the list response, and the tapped one is
            // passed to PersonBillsActivity under "bean".
            YouHuiVo.ListBean bean1 = (YouHuiVo.ListBean) returnCashAdapter.getData().get(i);
            Intent intent = new Intent(getContext(), PersonBillsActivity.class);
            intent.putExtra("bean", bean1);
            startActivity(intent);
        });
    }

    public void freshData() {
        //先清空列表
        listData.clear();
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMoreData();
                // The footer closes after a fixed 1000 ms delay, whether or not the request has
                // finished by then.
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    public void refresh() {
        // Resetting to page 1 makes a successful response replace the adapter rows instead of
        // appending to them. The spinner below also closes after a fixed delay.
        page = 1;
        state = STATE_NORMAL;
        getReturnList(page);
        freshLayout.finishRefresh(1000);

    }

    private void getReturnList(final int page) {
        // listData only ever holds the items of the latest successful response, because it is
        // emptied at the start of each request.
        listData.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("count", "10");
        map.put("page", String.valueOf(page));
        map.put("shopId", bean.getShopId());
        HttpUtils.okPost(getContext(), Constants.url_userCashBack_receiveList, map, new HttpUtils.OnPostCall() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response, Call call, Response res) {
                Log.e("getRecordList -->", response);
                // The callback can arrive after onDestroyView has unbound the views or after the
                // fragment has detached. A null tvDetail or context means there is nothing left to
                // update, so the response is dropped.
                if (tvDetail == null || getContext() == null) return;

                _ResponseVo respVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo headVo = respVo.getRes_hd();
                // A code of "1" means success. Any other code shows the server's message and
                // leaves the list and the ticket area unchanged.
                if (headVo.getRes_code().equals("1")) {
                    userCashBackList = JsonUtil.getObjectFromObject(respVo.getRes_bd(), YouHuiVo.class);
                    List<YouHuiVo.ListBean> list = userCashBackList
                            .getList();
                    // A missing list stops here, before totalPage, the summary or the adapter
                    // change, although userCashBackList has already been replaced.
                    if (list == null) return;
                    double count = userCashBackList.getCount();
                    double v = count / pageCount;
                    // Worked numbers: count 25 gives v 2.5, which ceil rounds up, so totalPage
                    // becomes 3. Count 20 gives 2, and count 0 gives 0.
                    totalPage = (int) Math.ceil(v);
                    listData.addAll(list);
                    if (TextUtils.isEmpty(userCashBackList.getDesc())) {
                        tvDetail.setText("已返人数0  已返金额0");
                    } else {
                        tvDetail.setText(userCashBackList.getDesc());
                    }
                    // Page 1 replaces the rows after a refresh, a resume, a receive or an upload;
                    // later pages are appended.
                    if (page == 1) {
                        returnCashAdapter.setNewData(list);
                    } else {
                        returnCashAdapter.addData(list);
                    }
                    //判断状态0：未收取小票  1：已收取 未上传 2:已上传
                    if (userCashBackList.getIsReceive().equals("0")) {
                        //可以抢取小票
                        ivTicket.setImageResource(R.mipmap.ic_qiang);
                        tvRule.setText("仅限单次使用 使用规则");

                    } else if (userCashBackList.getIsReceive().equals("1")) {
                        //需要上传小票
                        ivTicket.setImageResource(R.mipmap.crash_up_xiaopiao);
                        tvRule.setText("上传小票即可返现 使用规则");

                    } else if (userCashBackList.getIsReceive().equals("2")) {
                        //已上传小票
                        Glide.with(getContext())
                                .load(userCashBackList.getTicketUrl())
                                .into(ivTicket);
                        tvRule.setText("小票已上传 等待返现中");

                    }
                    // Shows either the empty-state layout or the list, based on the adapter's
                    // total row count after this page has been applied.
                    if (returnCashAdapter.getData().size() == 0) {
                        fan_zanwu_cl.setVisibility(View.VISIBLE);
                        rvHistory.setVisibility(View.GONE);
                    } else {
                        fan_zanwu_cl.setVisibility(View.GONE);
                        rvHistory.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.ToastMessage(getContext(), headVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parameter page shadows the field. If a request past page 1 fails and the
                // field has not moved since, the field steps back. For example, a failed request
                // for page 3 moves the field from 3 to 2, so the next load-more asks for page 3
                // again.
                if (page > 1 && YouHuiFragment.this.page == page) YouHuiFragment.this.page = page - 1;
                ToastUtils.ToastMessage(getContext(), "请求失败，请检查网络");
            }
        });
    }


    /**
     * Claims the ticket for this shop. On success it reloads from page 1 so the ticket area shows
     * the new isReceive state.
     */
    private void httpReceiveTicket() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", bean.getShopId());
        HttpUtils.okPost(getContext(), Constants.url_userCashBack_receiveTicket, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response res) {
                Log.e("getRecordList -->", response);
                _ResponseVo respVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo headVo = respVo.getRes_hd();
                if (headVo.getRes_code().equals("1")) {
                    page = 1;
                    state = STATE_NORMAL;
                    getReturnList(page);
                } else {
                    ToastUtils.ToastMessage(getContext(), headVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.ToastMessage(getContext(), "请求失败，请检查网络");
            }
        });
    }

    public void httpUploadTicket(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgUrl", url);
        // The id comes from the current response, so userCashBackList must already be loaded when
        // this is called.
        map.put("id", userCashBackList.getId());
        HttpUtils.okPost(getContext(), Constants.url_userCashBack_uploadTicket, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response res) {
                Log.e("getRecordList -->", response);
                _ResponseVo respVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo headVo = respVo.getRes_hd();
                if (headVo.getRes_code().equals("1")) {
                    page = 1;
                    state = STATE_NORMAL;
                    // A successful upload reloads page 1, the same way a successful receive does.
                    getReturnList(page);
                } else {
                    ToastUtils.ToastMessage(getContext(), headVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.ToastMessage(getContext(), "请求失败，请检查网络");
            }
        });
    }


    private void loadMoreData() {
        // With totalPage 3, calls made at pages 1 and 2 request pages 2 and 3. At page 3 the state
        // becomes finished and a no-more-data toast is shown.
        if (page < totalPage) {
            page = ++page;
            state = STATE_MORE;
            getReturnList(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(getContext(), "没有更多数据了");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, so pages appended earlier are
        // dropped.
        page = 1;
        state = STATE_NORMAL;
        getReturnList(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the root view built by the base class. The unbind in
        // onDestroyView nulls them again, and the response callbacks check for that before
        // touching any view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
