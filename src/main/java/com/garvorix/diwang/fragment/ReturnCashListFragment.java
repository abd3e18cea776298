/*
 * Shows a paged list of cash-back records for the user id stored in preferences, sending the saved
 * longitude and latitude with each request. onResume loads page 1, pull-down reloads page 1, and
 * pull-up asks for the next page only while page is below the totalPage worked out from the
 * server's count. A first page replaces the adapter's rows and switches between the list and the
 * empty state; later pages are appended. Tapping a row opens PersonBillsActivity with that row's
 * record.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.returncash.PersonBillsActivity;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.adapter.ReturnCashAdapter;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.HttpUtils;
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

public class ReturnCashListFragment extends BaseFragment {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;


    private ReturnCashAdapter returnCashAdapter;

    /**
     * One-based page last requested. It is set back to 1 by refresh and onResume, and stepped back
     * when a page fails.
     */
    private int page = 1;
    //正常，下拉，加载更多，加载完毕
    private int STATE_NORMAL = 1;
    private int STATE_REFRESH = 2;
    private int STATE_MORE = 3;
    private int STATE_FINISH = 4;
    private int state = STATE_NORMAL;
    /**
     * Recomputed from the server's count on each successful reply. It caps how far loadMoreData
     * can go.
     */
    private int totalPage = 1;
    /**
     * Divisor for totalPage. It must match the page size sent in the request, which is the literal
     * "10".
     */
    private int pageCount = 10;

    private List<UserCashBackList.ListBean> listData = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_cash_list);
        ButterKnife.bind(this, mView);

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No rows until the first reply arrives through setNewData or addData.
        returnCashAdapter = new ReturnCashAdapter(null, 1);
        rvList.setAdapter(returnCashAdapter);
        // Only installs the pull listeners. The first load comes from onResume.
        freshData();

        // Reads the row from the adapter's own data, which holds exactly what is on screen.
        returnCashAdapter.setOnRecyclerViewItemClickListener((view, i) -> {
            UserCashBackList.ListBean listBean = returnCashAdapter.getData().get(i);
            Intent intent = new Intent(getActivity(), PersonBillsActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });
    }

    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
        }
    }

    private void freshData() {

        listData.clear();
        //        下拉刷新
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                state = STATE_NORMAL;
                getReturnList(page);
                // The spinner is closed after one second whether or not the reply has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after one second even when loadMoreData sends no request.
                loadMoreData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    private void getReturnList(int page) {
        listData.clear();
        String linlingDist = (String) SPUtils.get(getActivity(), "linling_dist", "");
        String linlingLng = (String) SPUtils.get(getActivity(), "linling_earthLng", "");
        String linlingLat = (String) SPUtils.get(getActivity(), "linling_earthLat", "");
        Map<String, Object> params = new HashMap<>();
        // Missing preferences default to empty strings and are sent as they are.
        String operId = (String) SPUtils.get(getActivity(), "operId", "");
        params.put("count", "10");
        params.put("lng", linlingLng);
        params.put("lat", linlingLat);
        params.put("userId", operId);
        params.put("page", String.valueOf(page));
        HttpUtils.okPost(getActivity(), "/userCashBack/list.json", params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("getRecordList -->", response);
                _ResponseVo resVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo resHD = resVo.getRes_hd();
                if (resHD.getRes_code().equals("1")) {
                    UserCashBackList userCashBackList = JsonUtil.getObjectFromObject(resVo.getRes_bd(), UserCashBackList.class);
                    List<UserCashBackList.ListBean> list = userCashBackList.getList();
                    // A reply with no list leaves the screen unchanged and does not update
                    // totalPage.
                    if (list == null) {
                        return;
                    }
                    // Example: count 25 gives 25 / 10 = 2.5; totalPage is the ceiling of 2.5,
                    // which is 3.
                    double d = userCashBackList.getCount() / (pageCount * 1.0);
                    totalPage = (int) Math.ceil(d);
                    listData.addAll(list);
                    // Page 1 replaces the rows and decides whether the empty state is shown, while
                    // later pages are appended without touching it.
                    if (page == 1) {
                        if (list == null || list.size() == 0) {
                            rvList.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            rvList.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.GONE);
                        }
                        returnCashAdapter.setNewData(list);
                    } else {
                        returnCashAdapter.addData(list);
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), resHD.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Steps page back only if no newer request has moved it. If load-more raised page
                // to 3 and that request fails, page returns to 2 so the next pull-up asks for 3
                // again.
                if (page > 1 && ReturnCashListFragment.this.page == page) {
                    ReturnCashListFragment.this.page = page - 1;
                }
                ToastUtils.ToastMessage(getActivity(), "请求失败，请检查网络");
            }
        });
    }


    private void loadMoreData() {
        // With totalPage 3, pages 2 and 3 are requested; at page 3 the user is told there is no
        // more data.
        if (page < totalPage) {
            page++;
            state = STATE_MORE;
            getReturnList(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(getActivity(), "没有更多数据了");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, and that reply replaces any pages loaded earlier.
        page = 1;
        state = STATE_NORMAL;
        getReturnList(page);
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }
}
