/*
 * Shows a paged list of image URLs for the shop in the "bean" argument, with a load-more footer
 * and an empty-state view. initArgs stores the shop, and initView inflates and binds the layout.
 * initData installs the adapter and its tap handler, which opens one image full screen, and then
 * the refresh listeners. Each onResume reloads page 1 through getCpList. Load-more advances page
 * while it stays below totalPage. getCpList posts count, shopId and page, then either replaces or
 * appends the adapter data and recomputes totalPage from the server count.
 */
package com.garvorix.diwang.activity.returncash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.SharedElementCallback;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicImgDtlActivity;
import com.garvorix.diwang.activity.returncash.bean.CaiPinBean;
import com.garvorix.diwang.activity.returncash.bean.UserCashBackList;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.utils.Constants;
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

public class CaiPinFragment extends BaseFragment {


    @Bind(R.id.rv_caipin)
    RecyclerView rvCaipin;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.fresh_layout)
    SmartRefreshLayout freshLayout;
    private CaiPinBean caiPinBean;
    private LiceneceAdapter adapter;
    private UserCashBackList.ListBean bean;

    /**
     * One-based number of the page requested last; onError moves it back when a later page fails.
     */
    private int page = 1;
    private int STATE_NORMAL = 1;
    private int STATE_REFRESH = 2;
    private int STATE_MORE = 3;
    private int STATE_FINISH = 4;
    private int state = STATE_NORMAL;
    /**
     * Derived from the server's total count and pageCount on each successful response; load-more
     * stops once page reaches it.
     */
    private int totalPage = 1;
    /**
     * Page size, sent as the "count" parameter and also used as the divisor for totalPage.
     */
    private int pageCount = 10;

    private List<String> listData = new ArrayList<>();

    @Override
    protected void initArgs(Bundle bundle) {
        // The bundle must be non-null; a missing "bean" leaves bean null, and getCpList then
        // returns without a request.
        bean = bundle.getParcelable("bean");

    }


    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_cai_pin);
        ButterKnife.bind(this, mView);

    }

    @Override
    protected void initData() {

        // Starts with no data; the first successful page-1 response fills it through setNewData.
        adapter = new LiceneceAdapter(null);

        rvCaipin.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            // makeSceneTransitionAnimation exists only from API 21, hence the annotation.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (view.getId() == R.id.iv_zizhi) {

                    final ImageView dymic_img_iv = (ImageView) view.findViewById(R.id.iv_zizhi);
                    DymicVo dymicVo = new DymicVo();
                    ArrayList<String> list = new ArrayList<>();
                    // getData holds the URL strings, so the tapped row's URL becomes a one-image
                    // list and the viewer opens at position 0.
                    list.add((String) adapter.getData().get(i));

                    dymicVo.setImgList(list);
                    Intent intent = new Intent(getContext(), DymicImgDtlActivity.class);
                    intent.putExtra("dymicVo", dymicVo);
                    intent.putExtra("position", 0);
                    intent.putExtra("showZhuan", false);

                    // Maps the transition name to the tapped ImageView so the return transition
                    // can find that view again.
                    setExitSharedElementCallback(new SharedElementCallback() {
                        @Override
                        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                            super.onMapSharedElements(names, sharedElements);
                            sharedElements.put("dymic_img_share_trans", dymic_img_iv);
                        }
                    });
                    // The cast requires the hosting activity to be a PersonBillsActivity.
                    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation((PersonBillsActivity) getActivity(), dymic_img_iv, "dymic_img_share_trans");
                    startActivity(intent, activityOptions.toBundle());
                }
            }
        });
        rvCaipin.setAdapter(adapter);
        freshData();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 means every resume replaces the list with the first page instead of
        // appending to it.
        page = 1;
        state = STATE_NORMAL;
        getCpList(page);
    }

    private void freshData() {
        //刷新
        freshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        //加载更多
        freshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                loadMoreData();
                // Closes the load-more indicator after 1000 ms, whether or not the request has
                // answered by then.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    private void loadMoreData() {
        // With totalPage 3, page 1 and page 2 each advance and fetch; at page 3 the toast is shown
        // and nothing is requested.
        if (page < totalPage) {
            page++;
            state = STATE_MORE;
            getCpList(page);
        } else {
            state = STATE_FINISH;
            ToastUtils.ToastMessage(getActivity(), "没有更多数据了");
        }


    }


    private void getCpList(final int page1) {

        // listData is emptied before every request, so it only ever holds the last page received.
        listData.clear();

        if (bean == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("count", String.valueOf(pageCount));
        map.put("shopId", bean.getShopId());
        map.put("page", String.valueOf(page1));

        HttpUtils.okPost(getActivity(), Constants.URL_USERCASHBACK_FOODLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String responseStr, Call call, Response response) {

                Log.e("getCpList -->", responseStr);
                // After onDestroyView, unbind has nulled rvCaipin, so a late response is dropped
                // instead of touching removed views.
                if (rvCaipin == null || getContext() == null) return;

                _ResponseVo vo = JsonUtil.getObject(responseStr, _ResponseVo.class);

                _ResponseHeadVo hd = vo.getRes_hd();

                // Only the code "1" counts as success; any other code shows the server's message.
                if (hd.getRes_code().equals("1")) {

                    caiPinBean = JsonUtil.getObjectFromObject(vo.getRes_bd(), CaiPinBean.class);

                    List<String> list = caiPinBean.getList();

                    // A null list returns before totalPage or the views change, so the previous
                    // state stays on screen.
                    if (list == null)
                        return;

                    // Example: count 25 gives 25/10 = 2.5, rounded up by Math.ceil to totalPage 3.
                    // Count 20 gives totalPage 2, and count 0 gives 0.
                    double data1 = caiPinBean.getCount();
                    double data2 = (double) pageCount;

                    totalPage = (int) Math.ceil(data1 / data2);

                    listData.addAll(list);
                    // Page 1 replaces the data and chooses between the list and the empty-state
                    // views; later pages only append to the list.
                    if (page1 == 1) {
                        if (list == null || list.size() == 0) {
                            rvCaipin.setVisibility(View.GONE);
                            ivNoData.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            rvCaipin.setVisibility(View.VISIBLE);
                            ivNoData.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.GONE);
                        }

                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }

                } else {
                    ToastUtils.ToastMessage(getActivity(), hd.getMsg());
                }


            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // If page 2 fails while page is still 2, page drops back to 1, so the next
                // load-more requests page 2 again. The second check skips the rollback when
                // another request has changed page since.
                if (page1 > 1 && page == page1) page = page1 - 1;
                ToastUtils.ToastMessage(getActivity(), "请求失败，请检查网络");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view returned by the base class; onDestroyView unbinds them
        // again, which the null check in onSuccess relies on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
