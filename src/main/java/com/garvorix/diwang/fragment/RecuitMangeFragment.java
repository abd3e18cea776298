/*
 * Shows the user's own job postings (reportType 4) or job applications (reportType 5), filtered by
 * type, ten rows per page, with pull-to-refresh, load-more, per-row delete and multi-select.
 * initView binds the views, registers for EventBus and builds the adapter, and initData loads page
 * 1. Every reload path resets currPage and goes through httpList, which picks the endpoint from
 * reportType and drops any response whose filter has changed since it was sent. Selecting rows
 * posts an AllSelVo, and a posted RefresVo reloads the list.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.recruit.MangeJobDtlActivity;
import com.garvorix.diwang.activity.recruit.MangeRecuitDtlActivity;
import com.garvorix.diwang.adapter.RecuitMangeAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.AllSelVo;
import com.garvorix.diwang.model.response.RecuitMangeRecuitVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecuitMangeFragment extends BaseFragment {

    @Bind(R.id.dymic_srl)
    SwipeRefreshLayout dymic_srl;
    @Bind(R.id.good_rv)
    RecyclerView good_rv;
    @Bind(R.id.zan_zanwu_cl)
    ConstraintLayout zan_zanwu_cl;

    /**
     * Built once in initAdapter; no other method in the fragment creates it.
     */
    private RecuitMangeAdapter adapter;
    /**
     * List given to the adapter's constructor; the click handlers, isAllSel and clearData read it
     * by row position.
     */
    private List<RecuitMangeRecuitVo.ListBean> data;
    /**
     * Sent as "count" in every list request and passed to openLoadMore, so paging and load-more
     * use the same size.
     */
    private int pageSize = 10;
    /**
     * One-based page number. Load-more increases it, every refresh path sets it back to 1, and a
     * failed load-more may step it back.
     */
    private int currPage = 1;
    /**
     * Sent to the server as "checkStatus". It is compared with a snapshot taken at request time to
     * drop stale responses.
     */
    private String type = "0";
    private int reportType = 4; //4是我的招聘 5是我的应聘

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_recuit_mange);
        // Binds the annotated fields against mView. initAdapter dereferences dymic_srl and
        // good_rv, so this must run before it.
        ButterKnife.bind(this,mView);
        // Paired with unregister in onDestroy. Without it, upDymicVo never receives RefresVo
        // events.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    @Override
    protected void initData() {
        httpList(currPage);
    }

    /**
     * Changing type or reportType here makes httpList discard any response still on its way for
     * the old filter, then page 1 is loaded for the new one.
     */
    public void refresh(String type,int reportType){
        this.type = type;
        this.reportType = reportType;
        currPage = 1;
        httpList(currPage);
    }

    /**
     * Keeps the current type and only switches between postings (4) and applications (5).
     */
    public void refresh(int reportType){
        this.reportType = reportType;
        currPage = 1;
        httpList(currPage);
    }

    /**
     * Empties the rows on screen without sending a request; the next refresh fills them again.
     */
    public void clearData(){
        data.clear();
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Created before the adapter, which receives it on the constructor call below.
        data = new ArrayList<>();
        //        下拉刷新
        dymic_srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always starts again from page 1, and httpList replaces all rows when
                // page is 1.
                currPage = 1;
                httpList(currPage);
            }
        });

        //        上拉加载
        adapter = new RecuitMangeAdapter(data);
        adapter.openLoadMore(pageSize, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request is sent. onError steps it back if the page fails
                // to load.
                currPage++;
                httpList(currPage);
            }
        });
        // Loading footer shown by the adapter during load-more. Its SVGA animation "rv_load" is
        // started once here and not stopped in this class.
        View rv_load_view = LayoutInflater.from(getActivity()).inflate(R.layout.rv_load_view, null, false);
        SVGAImageView loading_svga_iv = (SVGAImageView) rv_load_view.findViewById(R.id.loading_svga_iv);
        SvgaUtils svgaImageUtil = new SvgaUtils(getActivity(), loading_svga_iv);
        svgaImageUtil.initAnimator();
        svgaImageUtil.startAnimator("rv_load");
        adapter.setLoadingView(rv_load_view);

        // 点击
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Dispatches on the id of the child view tapped inside a row: open details,
                // delete, or toggle selection.
                switch (view.getId()) {
                    case R.id.msg_con_cl:
                        // reportType picks which detail screen opens, and both get the row's id as
                        // "recuit_id". For any other value the tap does nothing.
                        if (reportType == 4){
                            RecuitMangeRecuitVo.ListBean listBean = data.get(i);
                            Intent recruitMagnDtlActivity = new Intent(getContext(), MangeRecuitDtlActivity.class);
                            recruitMagnDtlActivity.putExtra("recuit_id",listBean.getId());
                            startActivity(recruitMagnDtlActivity);

                        } else if (reportType == 5){
                            RecuitMangeRecuitVo.ListBean listBean = data.get(i);
                            Intent mangeJobDtlActivity = new Intent(getContext(), MangeJobDtlActivity.class);
                            mangeJobDtlActivity.putExtra("recuit_id",listBean.getId());
                            startActivity(mangeJobDtlActivity);
                        }
                        break;
                    case R.id.iv_del:
                        // Deletes only this row. The list reloads only after the server confirms.
                        httpRecuitDel(data.get(i));
                        break;
                    case R.id.recuit_item_sel_ib:
                        // Flips this row's selection, redraws only that row, then recomputes
                        // whether every row is selected.
                        data.get(i).setSel(!data.get(i).isSel());
                        adapter.notifyItemChanged(i);
                        isAllSel();

                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        good_rv.setLayoutManager(linearLayoutManager);
        good_rv.setAdapter(adapter);
    }

    /**
     * Counts selected rows and posts an AllSelVo that is true only when the count equals the list
     * size. With 3 rows and 3 selected it posts true, and with 2 selected it posts false. An empty
     * list gives 0 == 0 and also posts true.
     */
    public void isAllSel(){

        int totalSize = data.size();

        int selSize = 0;

        for (RecuitMangeRecuitVo.ListBean listBean : data) {

            if (listBean.isSel()) {
                selSize++;
            }

        }

        AllSelVo allSelVo = new AllSelVo();

        if (selSize == totalSize) {
            allSelVo.setAllSel(true);
        } else {
            allSelVo.setAllSel(false);
        }

        EventBus.getDefault().post(allSelVo);

    }

    /**
     * Shows or hides the selection controls, then redraws every row so each one picks up the
     * change.
     */
    public void setSelVis(boolean sel){
        adapter.setSelVis(sel);
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads one page for the current type and reportType. Page 1 replaces the rows, while later
     * pages append and decide whether load-more stays open.
     */
    private void httpList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("count", pageSize);
        params.put("page", page);
        params.put("checkStatus", type);

        // Stays empty when reportType is neither 4 nor 5.
        String url = "";

        if (reportType == 4){
            url = Constants.url_hrWork_myList;
        }else if (reportType == 5){
            url = Constants.url_userApplyJob_myList;
        }

        // Snapshot of the filter at send time. If the user switches type from "0" to "1" before
        // the reply arrives, reqType "0" no longer equals type and the reply is ignored.
        final String reqType = type;
        final int reqReportType = reportType;
        HttpUtils.okPost(getActivity(), url, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                if (!TextUtils.equals(reqType, type) || reqReportType != reportType) {
                    return;
                }
                Log.d("MyGoodsFragment", response);
                _ResponseVo resVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo resHD = resVo.getRes_hd();
                if (resHD.getRes_code().equals("1")) {
                    RecuitMangeRecuitVo recuitMangeRecuitVo = JsonUtil.getObjectFromObject(resVo.getRes_bd(), RecuitMangeRecuitVo.class);
                    // The view fields are null once onDestroyView has unbound them, so a late
                    // reply stops here.
                    if (dymic_srl == null) {
                        return;
                    }
                    adapter.setReportType(reportType);
                    // A first page re-enables load-more, stops the refresh spinner, replaces every
                    // row and shows the empty placeholder instead of the list when no rows came
                    // back.
                    if (page == 1) {
                        adapter.openLoadMore(pageSize, true);
                        dymic_srl.setRefreshing(false);
                        adapter.getData().clear();
                        adapter.getData().addAll(recuitMangeRecuitVo.getList());
                        adapter.notifyDataSetChanged();
                        if (adapter.getData().size() == 0) {
                            good_rv.setVisibility(View.GONE);
                            zan_zanwu_cl.setVisibility(View.VISIBLE);
                        } else {
                            good_rv.setVisibility(View.VISIBLE);
                            zan_zanwu_cl.setVisibility(View.GONE);
                        }
                    } else {
                        adapter.getData().addAll(recuitMangeRecuitVo.getList());
                        // Compares rows loaded so far with the server's total. If count is 25,
                        // after page 2 there are 20 rows and 20 < 25 keeps load-more open; after
                        // page 3 there are 25 and it is closed.
                        if (adapter.getData().size() < recuitMangeRecuitVo.getCount()) {
                            adapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                } else {

                    // Any response code other than "1" shows the server's message and leaves the
                    // rows as they are.
                    ToastUtils.ToastMessage(getActivity(), resHD.getMsg());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (!TextUtils.equals(reqType, type) || reqReportType != reportType) {
                    return;
                }
                // A failed load-more steps currPage back only if no newer request has moved it.
                // After 3 seconds load-more is reported as still available, so scrolling can retry
                // the same page.
                if (page > 1) {
                    if (currPage == page) {
                        currPage--;
                    }
                    if (good_rv != null) {
                        good_rv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
                    }
                }
                // The refresh spinner is stopped whatever page failed, if the view is still bound.
                if (dymic_srl != null) {
                    dymic_srl.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends a one-element id list, serialized as a JSON string, to the delete endpoint chosen by
     * reportType.
     */
    private void httpRecuitDel(RecuitMangeRecuitVo.ListBean listBean) {

        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(listBean.getId()));

        Map<String, Object> params = new HashMap<>();
        params.put("ids", JsonUtil.getJsonString(ids));

        String url = "";

        if (reportType == 4){
            url = Constants.url_hrWork_delHrWork;
        }else if (reportType == 5){
            url = Constants.url_userApplyJob_delUserApplyJob;
        }

        HttpUtils.okPost(getContext(), url, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.d("MyFragment", response);
                _ResponseVo resVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo resHD = resVo.getRes_hd();
                if (resHD.getRes_code().equals("1")) {
                    // On success, page 1 is reloaded for the same reportType and the current type.
                    refresh(reportType);
                } else {
                    ToastUtils.ToastMessage(getContext(), resHD.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });

    }

    /**
     * Any RefresVo posted on the default EventBus reloads page 1 with the current filter.
     */
    @Subscribe
    public void upDymicVo(RefresVo refresVo) {
        currPage = 1;
        httpList(currPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public String getType() {
        return type;
    }

    /**
     * Changes the filter without reloading; the new value takes effect on the next request.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getReportType() {
        return reportType;
    }

    /**
     * Changes the endpoint without reloading. Replies to requests already sent under the old value
     * will be ignored.
     */
    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public List<RecuitMangeRecuitVo.ListBean> getData() {
        return data;
    }

    /**
     * Replaces only this field. The click handlers, isAllSel and clearData then work on the new
     * list.
     */
    public void setData(List<RecuitMangeRecuitVo.ListBean> data) {
        this.data = data;
    }

    public RecuitMangeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecuitMangeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the fragment stops receiving RefresVo events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields again against the view returned by the base class.
        ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which the network callbacks check before touching
        // views.
        ButterKnife.unbind(this);
    }

}
