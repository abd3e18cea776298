/*
 * Shows a paged, pull-to-refresh list of recommended users with a follow button on each row.
 * initView binds the views and builds the adapter. onResume, a pull and a load-more request each
 * call httpActionList with currPage, and its callback either replaces the rows (page 1) or appends
 * them and updates the adapter's load-more state. Tapping a row opens that user's profile. Tapping
 * the follow button goes through httpSavefollow, at once to follow or after a confirm dialog to
 * unfollow, and isClick blocks repeat taps meanwhile.
 */
package com.garvorix.diwang.fragment.home.found;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.adapter.FoudUserAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.FondUserListVo;
import com.garvorix.diwang.model.response.FondUserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发现-用户
 */
public class FondUserFragment extends BaseFragment {
    @Bind(R.id.dymic_srl)
    SwipeRefreshLayout dymic_srl;
    @Bind(R.id.dymic_rv)
    RecyclerView dymic_rv;
    @Bind(R.id.dymic_zanwu_cl)
    ConstraintLayout dymic_zanwu_cl;
    /**
     * Rows per page; sent as count and also given to openLoadMore as the page size.
     */
    private int pageSize = 10;
    /**
     * Page last requested. It starts at 1, is reset to 1 on refresh or resume, goes up by one on
     * load-more and is rolled back by one when a load-more page fails.
     */
    private int currPage = 1;
    private FoudUserAdapter adapter;//适配器
    /**
     * Set when a follow tap starts and cleared on dialog cancel or when the follow request
     * finishes either way, so taps in between are ignored; after an unfollow is confirmed it stays
     * set until the response arrives.
     */
    private boolean isClick = false;//防止连点

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_found_user);
        ButterKnife.bind(this, mView);
        // Registered here and unregistered in onDestroy, so RefresVo events reach upDymicVo only
        // during that span.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, which rebuilds the list.
        currPage = 1;
        httpActionList(currPage);
    }

    public void initAdapter() {
        ((SimpleItemAnimator) dymic_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        dymic_srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currPage = 1;//刷新 默认第一页
                httpActionList(currPage);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dymic_rv.setLayoutManager(layoutManager);
        adapter = new FoudUserAdapter(null);
        // Footer shown while a further page loads; its SVGA animation is started here and started
        // again on each load-more request.
        final View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_load_view, null, false);
        final SVGAImageView loading_svga_iv = (SVGAImageView) loadingView.findViewById(R.id.loading_svga_iv);
        final SvgaUtils svgaUtils = new SvgaUtils(getActivity(), loading_svga_iv);
        svgaUtils.initAnimator();
        svgaUtils.startAnimator("rv_load");
        adapter.setLoadingView(loadingView);//设置加载样式
        // Enables load-more with pageSize (10) as the page size; httpActionList enables it again
        // after each page-1 reload.
        adapter.openLoadMore(pageSize, true);//开启加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                svgaUtils.startAnimator("rv_load");
                // Moves to the next page before requesting it; httpActionList rolls currPage back
                // if that page fails.
                currPage = currPage + 1;
                httpActionList(currPage);
            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row is read from the adapter's data at the clicked position and captured for
                // the dialog callback below.
                final FondUserVo fanVo = (FondUserVo) FondUserFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    //个人详情
                    case R.id.user_cl:
                        Intent intent = new Intent(getActivity(), OtherPerInfoActivity.class);
                        intent.putExtra("userId", fanVo.getUserId());
                        startActivity(intent);
                        break;
                    //关注/取关
                    case R.id.follow_btn:
                        if (!isClick) {
                            isClick = true;
                            // isFollow 0 means not followed, so the follow request goes out at
                            // once; any other value asks for confirmation first.
                            if (fanVo.getIsFollow() == 0) {
                                httpSavefollow(fanVo, position);//关注
                            } else {
                                new DialogPopup(getContext(),
                                        "是否取消关注",
                                        "我再想想", "确认", new DialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(DialogPopup pop) {
                                        isClick = false;
                                    }
                                }, new DialogPopup.ComitClick() {
                                    @Override
                                    public void onComitClick(DialogPopup pop) {
                                        pop.dismiss();
                                        httpSavefollow(fanVo, position);//取消关注
                                    }
                                }).showReveal();
                            }
                        }
                        break;
                }
            }
        });
        dymic_rv.setAdapter(adapter);
    }

    @Subscribe
    public void upDymicVo(RefresVo vo) {
    }


    /**
     * 获取发现页推荐用户列表
     */
    private void httpActionList(final int page) {
        // Request body: count is the page size and page is the 1-based page number.
        Map<String, Object> map = new HashMap();
        map.put("count", pageSize);
        map.put("page", page);
        HttpUtils.okPost(getActivity(), Constants.URL_INDEXFIND_USERRECOMMENDLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.e("发现用户--》", data);
                _ResponseVo _responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                String res_code = res_hd.getRes_code();
                // Only res_code "1" counts as success; anything else shows the server's message.
                if (res_code.equals("1")) {
                    Object res_bd = _responseVo.getRes_bd();
                    FondUserListVo fondUserListVo = JsonUtil.getObjectFromObject(res_bd, FondUserListVo.class);
                    // Page 1 replaces the list: it stops the spinner, drops the old rows and turns
                    // load-more back on, since an earlier page may have turned it off.
                    if (page == 1) {
                        dymic_srl.setRefreshing(false);
                        adapter.getData().clear();
                        adapter.openLoadMore(pageSize, true);
                    } else {
                        // Compares the rows already shown, before this page is appended, with the
                        // server's total count: true keeps load-more on and false ends it.
                        // Example: with 20 rows shown and a count of 25 it stays on; with 30 shown
                        // and a count of 30 it ends.
                        if (adapter.getData().size() < fondUserListVo.getCount()) {
                            adapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                    adapter.getData().addAll(fondUserListVo.getList());
                    // The empty-state view appears only when the list holds no rows after this
                    // response.
                    if (adapter.getData().size() == 0) {
                        dymic_zanwu_cl.setVisibility(View.VISIBLE);
                    } else {
                        dymic_zanwu_cl.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                    // A failed load-more page is given back and load-more is turned on again after
                    // 3000 ms, so scrolling to the end asks for the same page again; a failed page
                    // 1 leaves the current rows as they are.
                    if (page > 1) {
                        currPage = page - 1;
                        dymic_rv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors stop the refresh spinner. The rows stay as they are; a failed load-more
                // page is given back and asked for again 3 s later.
                dymic_srl.setRefreshing(false);
                if (page > 1) {
                    currPage = page - 1;
                    dymic_rv.postDelayed(() -> adapter.notifyDataChangedAfterLoadMore(true), 3000);
                }
            }
        });
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initData() {

    }

    //关注/取关
    private void httpSavefollow(final FondUserVo fanVo, final int position) {
        Map<String, Object> map = new HashMap();
        map.put("beiUserId", fanVo.getUserId());
        // isStatus tells the server which way to switch: "1" for a followed user (unfollow) and
        // "0" otherwise (follow).
        if (fanVo.getIsFollow() == 1) {//已关注 取关
            map.put("isStatus", "1");
        } else {
            map.put("isStatus", "0");//关注
        }
        HttpUtils.okPost(getContext(), Constants.URL_USERFOLLOW_SAVEFOLLOW, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("DymicDtlActivity", data);
                _ResponseVo _responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                String res_code = res_hd.getRes_code();
                if (res_code.equals("1")) {
                    // fanVo still holds the state from before the request, so the new value is its
                    // opposite. The row is looked up again, since the list may have been reloaded.
                    if (fanVo.getIsFollow() == 1) {//取消关注
                        fanVo.setIsFollow(0);
                    } else {//关注
                        fanVo.setIsFollow(1);
                    }
                    int index = FondUserFragment.this.adapter.getData().indexOf(fanVo);
                    if (index >= 0) {
                        FondUserFragment.this.adapter.notifyItemChanged(index);
                    }
                } else {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }
                // Cleared on both outcomes, and also in onError, so the follow button responds
                // again.
                isClick = false;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                isClick = false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
