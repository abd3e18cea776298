/*
 * Shows a paged, pull-to-refresh list of trade items fetched from the server, with an empty-state
 * image and text when the first page has no rows. initView binds the views and wires the adapter;
 * initData and the swipe refresh load page 1, and scrolling to the end loads the next page. Every
 * load goes through httpList, whose callbacks replace or append rows, toggle the empty state and
 * turn load-more on or off against the server's total. The field currPage is shared by the
 * refresh, load-more and error paths, and the callbacks stop touching views once unbinding has
 * nulled srl.
 */
package com.garvorix.diwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.shop.ShopTradDtlActivity;
import com.garvorix.diwang.adapter.ShopTradAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ShopListVo;
import com.garvorix.diwang.model.response.TradListVo;
import com.garvorix.diwang.model.response.TradVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SqFragment extends BaseFragment {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.shop_rv)
    RecyclerView shopRv;
    @Bind(R.id.srl)
    SwipeRefreshLayout srl;
    @Bind(R.id.iv_no_data)
    ImageView ivNoData;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * currPage is the last page asked for, starting at 1; pageSize is sent as the request's count
     * and is also the adapter's load-more page size.
     */
    private int pageSize = 10, currPage = 1;

    private ShopListVo zanListVo;

    /**
     * Created with null data before any view exists; the callbacks clear and fill the list that
     * its getData returns.
     */
    private ShopTradAdapter adapter = new ShopTradAdapter(null);

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sq);
        // Binding here must come before initAdatper, which uses srl and shopRv.
        ButterKnife.bind(this, mView);

        initAdatper();
    }

    public void initAdatper() {

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, so its reply replaces all rows.
                currPage = 1;
                httpList(currPage);
            }
        });

        // true turns load-more on from the start; the page-1 reply turns it on again in case an
        // earlier last page switched it off.
        adapter.openLoadMore(pageSize, true);//pageSize->每页显示数量
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A failed request steps the page number back, and onError asks again 3 s later.
                currPage++;
                httpList(currPage);
            }
        });
        // The footer shown while a later page loads plays the SVGA animation named rv_load,
        // started once here.
        View loadView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_load_view, null, false);
        SVGAImageView loadingSvga = (SVGAImageView) loadView.findViewById(R.id.loading_svga_iv);
        SvgaUtils svgaUtils = new SvgaUtils(getActivity(), loadingSvga);
        svgaUtils.initAnimator();
        svgaUtils.startAnimator("rv_load");
        adapter.setLoadingView(loadView);


        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item container open details; the row at that position is passed
                // to ShopTradDtlActivity under the key TradVo.
                if (view.getId() == R.id.shop_trad_item_cl) {
                    TradVo paiListVo = (TradVo) SqFragment.this.adapter.getData().get(position);

                    Intent intent = new Intent(getActivity(), ShopTradDtlActivity.class);
                    intent.putExtra("TradVo",paiListVo);
                    startActivity(intent);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRv.setLayoutManager(layoutManager);

        shopRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The first load also starts at page 1.
        currPage = 1;
        httpList(currPage);
    }


    /**
     * The parameter currPage shadows the field, so each callback sees the page this request was
     * for even if the field has moved on since.
     */
    private void httpList(final int currPage) {

        Map<String, Object> map = new HashMap<>();

        map.put("count", pageSize);
        map.put("page", currPage);

        HttpUtils.okPost(getActivity(), Constants.URL_buyAndSellGood_businessCircleList, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.e("商圈--》",json);
                // srl is null once onDestroyView has unbound the views, so a reply that arrives
                // after that is dropped.
                if (srl == null) return;
                _ResponseVo bas = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo responseHead = bas.getRes_hd();
                // Only a head code of "1" counts as success; any other code stops the spinner and
                // shows the server's message.
                if (responseHead.getRes_code().equals("1")) {

                    TradListVo paiList = JsonUtil.getObjectFromObject(bas.getRes_bd(), TradListVo.class);
                    if (paiList == null) {
                        return;
                    }
                    // Page 1 clears the old rows and stops the refresh spinner. Later pages
                    // instead report whether more remain, once their rows are added.
                    if (currPage == 1) {
                        SqFragment.this.adapter.getData().clear();
                        srl.setRefreshing(false);
                        SqFragment.this.adapter.openLoadMore(pageSize, true);
                    }
                    // A null or empty page 1 hides the RecyclerView and shows the empty image and
                    // text; an empty later page leaves the rows shown.
                    if (paiList.getList() == null || paiList.getList().size() <= 0) {
                        if (currPage == 1) {
                            ivNoData.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.VISIBLE);
                            shopRv.setVisibility(View.GONE);
                        }
                    } else {
                        shopRv.setVisibility(View.VISIBLE);
                        ivNoData.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.GONE);
                        // Rows are appended, so the adapter's list grows by each page that arrives
                        // after page 1 cleared it.
                        SqFragment.this.adapter.getData().addAll(paiList.getList());
                        SqFragment.this.adapter.notifyDataSetChanged();
                    }
                    if (currPage != 1) {
                        // Compares rows now held with the server's total. For example, 20 held
                        // and a total of 25 keeps load-more on, while 25 of 25 turns it off.
                        if (SqFragment.this.adapter.getData().size() < paiList.getCount()) {
                            SqFragment.this.adapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            SqFragment.this.adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }

                } else {
                    srl.setRefreshing(false);
                    ToastUtils.ToastMessage(getActivity(), responseHead.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failure stops the refresh spinner and keeps the list; a failed later page is
                // given back and asked for again 3 s later.
                if (srl == null) return;
                srl.setRefreshing(false);
                if (currPage > 1) {
                    // Stepping back only when the field still holds this page keeps a refresh that
                    // reset it to 1 from being undone. For example, page 3 failing with the field
                    // at 3 sets it to 2, so the next load-more asks for page 3 again.
                    if (SqFragment.this.currPage == currPage) SqFragment.this.currPage = currPage - 1;
                    shopRv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
                }
            }
        });

    }


    /**
     * Only the back button is routed here, through the binder's listener; its case takes no
     * action.
     */
    @OnClick({R.id.iv_back})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views to the root this returns; initView binds them again to mView.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the srl checks in httpList's callbacks rely on.
        ButterKnife.unbind(this);
    }
}
