/*
 * Shows a feed of posts as a horizontal tab strip above a swipeable pager, with one
 * pull-to-refresh list per tab; the first two tabs load lists from the server and the last two
 * open separate screens. initView inflates the layout and registers for EventBus, then initData
 * builds the per-tab state (initTil) and the pager pages (initCon_Pv). The static currPvPage is
 * the shared hub: tab taps and swipes set it, and requests, likes and the EventBus handlers read
 * it to pick the active list and adapter. httpActionList fetches one page for the selected tab and
 * replaces or appends the list, while setCurrItemSel reloads a tab only when it was never
 * refreshed or its last refresh is over 30 minutes old. When scrolling stops, the inline video
 * whose middle is on screen starts; hiding, pausing or a visibility-hint change pauses the current
 * player.
 */
package com.garvorix.diwang.fragment.home;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.Animation.ViewAnimator;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.home.DymicDtlActivity;
import com.garvorix.diwang.activity.home.FoundUserActivity;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.recruit.RecuitMainActivity;
import com.garvorix.diwang.adapter.DymicPageAdapter;
import com.garvorix.diwang.adapter.DymicPageRvAdapter;
import com.garvorix.diwang.adapter.DymicTilAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.fragment.home.entity.SpecialEntity;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.DymicListVo;
import com.garvorix.diwang.model.response.DymicRespVo;
import com.garvorix.diwang.model.response.DymicTilVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.model.response.PlayVideoVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.garvorix.diwang.utils.UserUtil;
import com.garvorix.diwang.view.CustomViewPager;
import com.garvorix.diwang.view.JcVideoPlayerDymic;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.garvorix.diwang.view.popup.DymicCommPopup;
import com.opensource.svgaplayer.SVGAImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MuYDymicFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.til_rv)
    RecyclerView til_rv;
    @Bind(R.id.dymic_vp)
    CustomViewPager dymic_vp;
    @Bind(R.id.update_count_tv)
    TextView update_count_tv;
    private DymicTilAdapter adapter;
    /**
     * Per-tab state in tab order: title, selected flag and the page number last requested, which
     * load-more raises by one and each reload resets to 1.
     */
    private List<DymicTilVo> tilVoList = new ArrayList<>();
    /**
     * Index order is relied on elsewhere: tab 1 is sent as request type 9, and tabs 2 and 3 open
     * separate screens instead of loading a list.
     */
    private String[] tilStrArr = {"最近", "关注", "用户", "招聘"};
    /**
     * viewPagerConList, adapterList and svgaRefList each get one entry per tab in tab order from
     * initCon_Pv, and the other methods index all three with currPvPage.
     */
    List<View> viewPagerConList = new ArrayList<>();
    List<DymicPageRvAdapter> adapterList = new ArrayList<>();
    private DymicPageAdapter pageAdapter;
    /**
     * Posts per request, sent as count; also the threshold passed to openLoadMore.
     */
    private int pageSize = 10;
    /**
     * Selected tab index. Being static it outlives this instance, so setCurrPvPage can choose a
     * tab before initCon_Pv runs, and initCon_Pv then opens the pager on it.
     */
    private static int currPvPage;
    private Handler handler = new Handler();
    /**
     * Fades the update banner out over 2000 ms; httpActionList posts it 500 ms after starting the
     * 500 ms fade-in, so the banner fades in and then straight out.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            ViewAnimator.animate(update_count_tv).alpha(1, 0).duration(2000).start();
        }
    };
    /**
     * Refresh-header animations, one per tab, started by setCurrItemSel when it starts a reload
     * itself rather than from a pull.
     */
    private List<SvgaUtils> svgaRefList = new ArrayList<>();
    private int oldSelPosi = 0;
    @Bind(R.id.iv_xj)
    ImageButton ivXj;
    @Bind(R.id.iv_close)
    ImageButton ivClose;
    /**
     * Last special-service response; only its isShowLabel flag is read, to show or hide the two
     * buttons.
     */
    private SpecialEntity specialEntity;

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_dymic_muyang);
        ButterKnife.bind(this, mView);
        // Paired with unregister in onDestroy, so the Subscribe methods run for the whole fragment
        // lifetime, hidden or not.
        EventBus.getDefault().register(this);
        // The page list is still empty here; initCon_Pv fills it before handing this adapter to
        // the pager.
        pageAdapter = new DymicPageAdapter(viewPagerConList);

        // Reads dymic_vp's layout params, so it must follow the bind above.
        initDymciHeight();
    }

    @Override
    protected void initData() {
        // Order matters: initCon_Pv reads tilVoList by index and needs initTil to have created one
        // entry per tab.
        initTil();
        initCon_Pv(dymic_vp);
    }

    @Override
    public void onClick(View v) {

    }

    //初始化顶部分类：最近、关注、用户、招聘
    public void initTil() {
        // One state object per title, each starting at page 1, with only tab 0 selected.
        for (int i = 0; i < tilStrArr.length; i++) {
            DymicTilVo tilVo = new DymicTilVo();
            tilVo.setTil(tilStrArr[i]);
            tilVo.setCurrPage(1);
            if (i == 0) {
                tilVo.setSelected(true);
            } else tilVo.setSelected(false);
            tilVoList.add(tilVo);
        }
        adapter = new DymicTilAdapter(tilVoList);
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener til_itemClickListener = new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on a tab take the same path as swipes.
                jumpAc(position);
            }
        };
        adapter.setOnRecyclerViewItemChildClickListener(til_itemClickListener);
        LinearLayoutManager tillayoutmanager = new LinearLayoutManager(getActivity());
        tillayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        til_rv.setLayoutManager(tillayoutmanager);
        til_rv.setAdapter(adapter);
        //获取特殊服务资源
        getSpecialService();
    }

    /**
     * Shared by tab clicks and pager swipes. setTilsel must run first so that httpActionList sees
     * the new currPvPage. Tabs 2 and 3 open activities and keep the current tab and pager.
     */
    private void jumpAc(int position) {
        if (position == 3) {
            startActivity(new Intent(getContext(), RecuitMainActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(getContext(), FoundUserActivity.class));
        } else {
            setTilsel(position);
            dymic_vp.setCurrentItem(position, false);
            // With the counter back at 1, the next load-more on this tab asks for page 2.
            tilVoList.get(position).setCurrPage(1);
            httpActionList(1);
        }
    }

    public void initDymciHeight() {
        // Pager height is the screen height less the status bar and three fixed dimensions; for
        // example a 1920 px screen, a 60 px status bar and dimensions of 100, 120 and 140 px leave
        // 1500 px.
        ConstraintLayout.LayoutParams layParam = (ConstraintLayout.LayoutParams) dymic_vp.getLayoutParams();
        layParam.height = getScrnHeight() - MeasureUtil.getStatusBarHeight(getContext()) -
                getResources().getDimensionPixelSize(R.dimen.y90) -
                getResources().getDimensionPixelSize(R.dimen.y106) -
                getResources().getDimensionPixelSize(R.dimen.y110);
        dymic_vp.setLayoutParams(layParam);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initCon_Pv(ViewPager view_pager) {
        view_pager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                jumpAc(position);
                // jumpAc left currPvPage unchanged for tabs 2 and 3, so this snaps back to the
                // previous tab; because that changes the page, onPageSelected fires again and
                // jumpAc reloads page 1 of the tab returned to.
                if (position == 2 || position == 3) {
                    dymic_vp.setCurrentItem(currPvPage, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int len = tilStrArr.length;
        for (int i = 0; i < len; i++) {
            // Captured per page so that each page's refresh and load-more listeners change only
            // their own tab's page counter.
            final DymicTilVo tilVo = tilVoList.get(i);
            View viewPagerCon = LayoutInflater.from(getActivity()).inflate(R.layout.dymic_vp_item, null, false);
            final EasyRefreshLayout dymic_srl = (EasyRefreshLayout) viewPagerCon.findViewById(R.id.dymic_srl);
            final RecyclerView dymic_rv = viewPagerCon.findViewById(R.id.dymic_rv);
            ((SimpleItemAnimator) dymic_rv.getItemAnimator()).setSupportsChangeAnimations(false);
            LinearLayoutManager rvlayoutmanager = new LinearLayoutManager(getActivity());
            rvlayoutmanager.setOrientation(RecyclerView.VERTICAL);
            dymic_rv.setLayoutManager(rvlayoutmanager);
            final DymicPageRvAdapter pageRvAdapter = new DymicPageRvAdapter(null);
            pageRvAdapter.setOnItemClickListener(new DymicPageRvAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(JcVideoPlayerDymic player, View view, DymicVo dymicVo, int posit) {
                    // The tap goes on only when goLoginActivity returns false; a true result drops
                    // it.
                    if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity()))
                        return;
                    switch (view.getId()) {
                        case R.id.comm_et:
                            //评论
                            new DymicCommPopup(getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View editText, boolean isReward, String commContent) {
                                    ToastUtils.ToastMessage(getContext(), commContent);
                                }
                            }).showReveal();
                            break;
                        case R.id.jc_comm_iv:
                            // selDymPosi remembers the row that opened the detail screen; the
                            // EventBus handlers upDymicVo and upPlayVideo write their results back
                            // to that row.
                            pageRvAdapter.selDymPosi = posit;
                            Intent intent = new Intent(getActivity(), DymicDtlActivity.class);
                            intent.putExtra("dymicVo", (Serializable) pageRvAdapter.getData().get(posit));
                            intent.putExtra("position", posit);
                            startActivity(intent);
                            break;

                        case R.id.jc_zan_iv:
                            httpSaveZan(player, dymicVo, posit);
                            break;

                        case R.id.foll_tv:
                            // An isFollow of "0" follows at once; any other value first asks for
                            // confirmation in a dialog, then calls httpSavefollow.
                            if (dymicVo.getIsFollow().equals("0")) {
                                //关注
                                httpSavefollow(player, dymicVo, posit);
                            } else {
                                //取消关注
                                new DialogPopup(getContext(), "是否取消关注", "我再想想",
                                        "确认", new DialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(DialogPopup popup) {
                                    }
                                }, new DialogPopup.ComitClick() {
                                    @Override
                                    public void onComitClick(DialogPopup popup) {
                                        popup.dismiss();
                                        httpSavefollow(player, dymicVo, posit);
                                    }
                                }).showReveal();
                            }
                            break;
                    }
                }
            });
            pageRvAdapter.setUpdateVoListener(new DymicPageRvAdapter.UpdateVoListener() {
                @Override
                public void onVoUpdate(DymicVo dymicVo, int posit) {
                    // Skips positions past the end of the current data, such as one from a row
                    // rendered before the list was replaced.
                    if (posit < pageRvAdapter.getData().size()) {
                        pageRvAdapter.getData().get(posit).setReplay(dymicVo.isReplay());
                        pageRvAdapter.notifyItemChanged(posit);
                    }
                }
            });

            pageRvAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity()))
                        return;
                    switch (view.getId()) {
                        case R.id.comm_iv:
                        case R.id.dymic_item_cl:
                            //评论，跳到动态详情页
                            pageRvAdapter.selDymPosi = position;
                            Intent intent = new Intent(getActivity(), DymicDtlActivity.class);
                            intent.putExtra("dymicVo", (Serializable) pageRvAdapter.getData().get(position));
                            intent.putExtra("position", position);
                            startActivity(intent);
                            break;
                        case R.id.photo_iv:
                            //头像
                            Intent intent1 = new Intent(getActivity(), OtherPerInfoActivity.class);
                            intent1.putExtra("userId", pageRvAdapter.getData().get(position).getUserId());
                            startActivity(intent1);
                            break;
                        case R.id.zan_iv:
                            //点赞
                            DymicVo dymicVo = (DymicVo) pageRvAdapter.getData().get(position);
                            final ImageButton zan_iv = (ImageButton) view;
                            httpListSaveZan(dymicVo, position, zan_iv);
                            break;
                    }
                }
            });
            // Each page gets its own pull-to-refresh header with an SVGA animation; its SvgaUtils
            // is kept in svgaRefList under the same index.
            View loadView = LayoutInflater.from(getContext()).inflate(R.layout.rv_load_view, null, false);
            SVGAImageView loading_svga_iv = loadView.findViewById(R.id.loading_svga_iv);
            final SvgaUtils pvSvga = new SvgaUtils(getContext(), loading_svga_iv);
            pvSvga.initAnimator();
            svgaRefList.add(pvSvga);
            dymic_srl.setRefreshHeadView(loadView);
            dymic_srl.setRefreshing(false);
            // The bottom of the list is loaded by the adapter's own load-more below, so the
            // refresh layout's load-more is off.
            dymic_srl.setLoadMoreModel(LoadModel.NONE);
            dymic_srl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
                @Override
                public void onLoadMore() {
                }

                @Override
                public void onRefreshing() {
                    // A pull also re-fetches the special-service flag, so buttons hidden with
                    // iv_close can show again.
                    pvSvga.startAnimator("rv_load");
                    tilVo.setCurrPage(1);
                    getSpecialService();
                    httpActionList(1);
                }
            });
            //上拉加载更多
            View loadView2 = LayoutInflater.from(getContext()).inflate(R.layout.rv_load_view, null, false);
            SVGAImageView loading_svga_iv2 = loadView2.findViewById(R.id.loading_svga_iv);
            final SvgaUtils footSvga = new SvgaUtils(getContext(), loading_svga_iv2);
            footSvga.initAnimator();
            pageRvAdapter.setLoadingView(loadView2);
            // Load-more is armed with pageSize as its threshold; httpActionList re-arms it on
            // every first-page response.
            pageRvAdapter.openLoadMore(pageSize, true);
            pageRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    footSvga.startAnimator("rv_load");
                    // Raises the counter before requesting, e.g. from 2 to 3, and onError lowers
                    // it again if that page fails.
                    int currPage = tilVo.getCurrPage();
                    currPage++;
                    tilVo.setCurrPage(currPage);
                    httpActionList(currPage);
                }
            });
            dymic_rv.setAdapter(pageRvAdapter);

            //rv滚动监听，即是滚动到第几条目开始自动播放
            dymic_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Checks only when scrolling stops, so videos are not started and stopped
                    // while the list is moving.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoPlayVideo(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                        firstVisible = layoutManager.findFirstVisibleItemPosition();
                        lastVisible = layoutManager.findLastVisibleItemPosition();
                        // For example first 3 and last 5 give 3 rows; an empty list reports -1 for
                        // both, which still gives 1.
                        visibleCount = Math.max(lastVisible - firstVisible + 1, 1);
                    }
                }
            });
            adapterList.add(pageRvAdapter);
            viewPagerConList.add(viewPagerCon);
            // Zero marks the tab as never refreshed; setCurrItemSel treats it as stale and shows
            // the preload image. The loop resets it each time the pages are built.
            SPUtils.put(getContext(), "refresh_time" + i, 0l);
        }
        view_pager.setAdapter(pageAdapter);
        // On a fresh pager page 0 is already current, so setCurrentItem(0) would not fire
        // onPageSelected; the first load is instead started directly after 200 ms.
        if (currPvPage == 0) { //首次进入时自动选中第一页
            handler.removeCallbacks(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCurrItemSel(0);
                }
            }, 200);
        } else {                       //适用于从其它页面切换过来的情况
            // Changing to another page fires onPageSelected, which runs jumpAc for that tab.
            view_pager.setCurrentItem(currPvPage, false);
        }
    }

    public int getCurrPvPage() {
        return currPvPage;
    }

    public static void setCurrPvPage(int currPage) {
        currPvPage = currPage;
    }

    //选中页卡，超过30分钟未刷新时重新加载
    public void setCurrItemSel(int currPage) {
        // Pauses the shared current player before the tab changes.
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            final JcVideoPlayerDymic videoPlayerDymic = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            videoPlayerDymic.pause();
        }
        setTilsel(currPage);
        DymicPageRvAdapter adapter = adapterList.get(currPage);
        currPvPage = currPage;
        long currTime = System.currentTimeMillis();
        // A missing key reads as 0 and is treated the same as never refreshed.
        long getSPtime = (long) SPUtils.get(getContext(), "refresh_time" + currPvPage, 0l);
        // 30 minutes is 1,800,000 ms: a tab last refreshed 1,860,000 ms ago reloads, while one
        // refreshed 600,000 ms ago keeps its list.
        if (getSPtime == 0l || currTime - getSPtime > 1000 * 60 * 30) {
            View pageView = viewPagerConList.get(currPage);
            ImageView preloadIv = pageView.findViewById(R.id.preload_iv);
            // The preload image shows only on the first load; a stale reload keeps the old list
            // visible under the refresh header.
            if (getSPtime == 0l) {
                preloadIv.setVisibility(View.VISIBLE);
            }
            EasyRefreshLayout easyRefreshLayout = pageView.findViewById(R.id.dymic_srl);
            easyRefreshLayout.setRefreshing(true);
            // svgaRefList shares the tab index, so this starts the header animation of the page
            // being reloaded.
            svgaRefList.get(currPvPage).startAnimator("rv_load");
            DymicTilVo tilVo = tilVoList.get(currPage);
            tilVo.setCurrPage(1);
            httpActionList(1);
        }
    }

    public void setTilsel(int currPage) {
        // This is also where a tab tap or swipe changes currPvPage, which httpActionList then
        // reads.
        currPvPage = currPage;
        int len = tilVoList.size();
        for (int i = 0; i < len; i++) {
            DymicTilVo tilVo = tilVoList.get(i);
            tilVo.setSelected(false);
        }
        // Exactly one tab ends up selected.
        tilVoList.get(currPage).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden: pause the shared player. Shown again: reselect the current tab through
        // setCurrItemSel, which reloads it only if stale.
        if (hidden) {
            if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                final JcVideoPlayerDymic videoPlayerDymic = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
                videoPlayerDymic.pause();
            }
        } else {
            if (currPvPage == 2 || currPvPage == 3) {
                //用户、招聘是单独页面，回到第一页
                currPvPage = 0;
                setCurrItemSel(currPvPage);
            } else setCurrItemSel(currPvPage);

        }
    }

    /**
     * Written by the scroll listener of whichever page scrolled last and read by autoPlayVideo;
     * they are shared by all tabs rather than kept per tab.
     */
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int lastVisible = 0;

    //自动播放视频
    public void autoPlayVideo(RecyclerView dymic_rv) {

        // Walks child indices 0 to visibleCount-1 of the attached rows and starts the first video
        // whose vertical middle is on screen.
        for (int i = 0; i < visibleCount; i++) {

            if (dymic_rv != null && dymic_rv.getChildAt(i) != null) {
                View rvItemViev = dymic_rv.getChildAt(i);
                if (rvItemViev.findViewById(R.id.jc_player) != null) {
                    JcVideoPlayerDymic videoDymic = rvItemViev.findViewById(R.id.jc_player);
                    ConstraintLayout jc_player_cl = rvItemViev.findViewById(R.id.jc_player_cl);
                    // Rows whose player container is not VISIBLE are skipped, as are rows without
                    // a jc_player view.
                    if (jc_player_cl.getVisibility() == View.VISIBLE) {
                        Rect rect = new Rect();
                        // getLocalVisibleRect gives the on-screen part in the player's own
                        // coordinates, so a fully visible player spans 0 to its height.
                        videoDymic.getLocalVisibleRect(rect);
                        int videoHeight = videoDymic.getHeight();
                        // With a height of 0 the midpoint test has nothing to measure, so the row
                        // is passed over.
                        if (videoHeight == 0) continue;
                        // Example: a height of 400 gives a midpoint of 200; a visible span of 150
                        // to 400 plays, while 250 to 400 has already scrolled past the middle and
                        // does not.
                        if (rect.top < videoHeight / 2 && rect.bottom > videoHeight / 2) {
                            //当视图滚动到一半的时候播放视频
                            if (videoDymic.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL ||
                                    videoDymic.currentState == JCVideoPlayer.CURRENT_STATE_ERROR ||
                                    videoDymic.currentState == JCVideoPlayer.CURRENT_STATE_PAUSE) {

                                // Only players in the normal, error or paused state are started;
                                // one already playing is left alone.
                                videoDymic.startButton.performClick();
                            }
                            // Stops at the first match, so at most one video is started per scroll
                            // stop and the release below is skipped.
                            return;
                        }
                    }
                }
            }
        }
        // No row qualified, so every video is released, stopping one that has scrolled away from
        // the middle.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Resets the window to one row until the next scroll recomputes it.
            visibleCount = 1;
        }

        // Any visibility change, shown or hidden, pauses the current player.
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            final JcVideoPlayerDymic videoPlayerDymic = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            videoPlayerDymic.pause();
        }
    }

    /**
     * Returns true when a back press was used to leave fullscreen, so the caller can treat that
     * press as handled.
     */
    public boolean onScreenPlay() {
        //全屏时先退出全屏
        if (JCVideoPlayerManager.getCurrentJcvd() != null &&
                JCVideoPlayerManager.getCurrentJcvd().currentScreen == 2) {
            JCVideoPlayer.backPress();
            return true;
        } else return false;
    }

    /**
     * Requests one page for the selected tab and either replaces the list (page 1) or appends to
     * it. The tab is read from currPvPage when the request is made and again when the answer
     * arrives.
     */
    private void httpActionList(final int currPage) {
        // Held for onError, which rolls back this tab's counter.
        final DymicTilVo reqTilVo = tilVoList.get(currPvPage);
        int actionType = currPvPage;
        // Tab 1 is sent as 9 and mapped back in onSuccess; tab 0 is sent as 0.
        if (actionType == 1) {
            actionType = 9; //关注页的请求类型为9
        }
        Map<String, Object> param = new HashMap<>();
        param.put("count", pageSize);
        param.put("page", currPage);
        // Empty when no operId has been stored.
        param.put("userId", SPUtils.get(getContext(), "operId", ""));
        param.put("actionType", actionType);
        HttpUtils.okPost(getActivity(), Constants.URL_USERACTION_ACTIONLIST, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("DymicFragment", result);
                _ResponseVo vo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo res_hd = vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    DymicRespVo dymicRespVo = JsonUtil.getObjectFromObject(vo.getRes_bd(), DymicRespVo.class);
                    if (dymicRespVo.getActionType() == 9) {
                        dymicRespVo.setActionType(1); //类型9对应关注页
                    }
                    // The response's own type names the tab it was for; if the user has since
                    // moved to another tab, only that page's refresh spinner is stopped and the
                    // data is dropped.
                    View viewPa = viewPagerConList.get(dymicRespVo.getActionType());
                    if (dymicRespVo.getActionType() != currPvPage) {//当原先选择的页数不为现在选择的页数，请求延时回来。
                        EasyRefreshLayout easyRefreshLayout = viewPa.findViewById(R.id.dymic_srl);
                        easyRefreshLayout.refreshComplete();
                        return;
                    }
                    DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                    DymicListVo dymicListVo = JsonUtil.getObjectFromObject2(dymicRespVo.getList(), DymicListVo.class, "dymicList");
                    View currV = viewPagerConList.get(currPvPage);
                    EasyRefreshLayout easyRefreshLayout = currV.findViewById(R.id.dymic_srl);
                    ConstraintLayout zanwuCl = currV.findViewById(R.id.dymic_zanwu_cl);
                    ImageView preloadIv = currV.findViewById(R.id.preload_iv);
                    // Any successful response for the current tab hides the preload image.
                    preloadIv.setVisibility(View.GONE);
                    // Footers are cleared on every response so the no-more footer is added at most
                    // once.
                    adapter.removeAllFooterView(); //清空footview
                    if (currPage == 1) {
                        long currTime = System.currentTimeMillis();
                        // Stamping the time restarts the 30-minute staleness window that
                        // setCurrItemSel checks.
                        SPUtils.put(getContext(), "refresh_time" + currPvPage, currTime);
                        update_count_tv.setText("暂无更新数据");
                        // The banner reports new posts when the list is empty or the first
                        // returned id differs from the current first id; for example a current
                        // head of 105 and a new head of 108 shows the unread count.
                        if (dymicListVo.getDymicList().size() > 0 && (adapter.getData().size() == 0 ||
                                (adapter.getData().get(0).getId() != dymicListVo.getDymicList().get(0).getId()))) {
                            update_count_tv.setText("已为您更新" + dymicRespVo.getUnreadCount() + "条动态");
                        }
                        // Fades in over 500 ms; removing any pending updateRunnable first keeps
                        // quick repeat refreshes from queuing several fade-outs.
                        ViewAnimator.animate(update_count_tv).alpha(0, 1).duration(500).start();
                        handler.removeCallbacks(updateRunnable);
                        handler.postDelayed(updateRunnable, 500);
                        easyRefreshLayout.refreshComplete();
                        // Cleared here and refilled by the addAll below, which replaces the list.
                        adapter.getData().clear();
                        adapter.openLoadMore(pageSize, true);
                        // When one page holds the whole total, for instance 7 posts out of 7,
                        // nothing is left to load and the no-more footer goes on at once.
                        if (dymicListVo.getDymicList().size() == dymicRespVo.getCount()) {
                            View footView = LayoutInflater.from(getActivity()).
                                    inflate(R.layout.foot_no_more, null, false);
                            adapter.addFooterView(footView);
                        }
                    } else {
                        // The check runs before this page is appended: with a total of 25, loading
                        // page 3 sees 20 rows and keeps load-more on; requesting page 4 sees 25
                        // and turns it off with the footer.
                        if (adapter.getData().size() < dymicRespVo.getCount()) {
                            adapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            View footView = LayoutInflater.from(getActivity()).
                                    inflate(R.layout.foot_no_more, null, false);
                            adapter.addFooterView(footView);
                        }
                    }
                    // Appends on every page; on page 1 this follows the clear above.
                    adapter.getData().addAll(dymicListVo.getDymicList());
                    // Shows the empty-state layout whenever the list still has no rows after this
                    // response.
                    if (adapter.getData().size() == 0) {
                        zanwuCl.setVisibility(View.VISIBLE);
                    } else zanwuCl.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Rolls back a failed load-more, e.g. page 3 failing sets the counter back to 2 so
                // the next load-more asks for page 3 again; a newer request that already changed
                // the counter is left alone.
                if (currPage > 1 && reqTilVo.getCurrPage() == currPage) {
                    reqTilVo.setCurrPage(currPage - 1);
                }
                // Uses the tab selected when the error arrives.
                View viewPa = viewPagerConList.get(currPvPage);
                EasyRefreshLayout easyRefreshLayout = viewPa.findViewById(R.id.dymic_srl);
                easyRefreshLayout.refreshComplete();
                final DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                handler.removeCallbacks(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-enables load-more after 3000 ms so scrolling to the bottom retries.
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                }, 3000);
            }
        });
    }

    @OnClick({R.id.iv_xj, R.id.iv_close})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_xj:
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                break;
            case R.id.iv_close:
                // Hides both buttons until getSpecialService runs again on a pull-to-refresh and
                // its flag shows them.
                ivXj.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void getSpecialService() {
        // Sent with no parameters; failures are ignored and leave the buttons as they were.
        HttpUtils.okPost(getActivity(), "/banner/specialService.json", null, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("getSpecialService-->", result);
                _ResponseVo vo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo res_hd = vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    specialEntity = JsonUtil.getObjectFromObject(vo.getRes_bd(), SpecialEntity.class);
                    // Only the flag "1" shows the buttons; any other value hides them.
                    if (specialEntity.getIsShowLabel().equals("1")){
                        ivXj.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    }else{
                        ivXj.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    //视频播放器里的点赞
    private void httpSaveZan(final JcVideoPlayerDymic jc_player, final DymicVo dymicVo, final int posit) {
        // Optimistic like toggle for the player's own like button: the view and data change at
        // once, then the server is told.
        Map<String, Object> param = new HashMap<>();
        param.put("actionId", dymicVo.getId());
        // zanType carries the state before the toggle below flips isZan: 1 when the post was
        // liked, 0 otherwise.
        if (dymicVo.getIsZan() == 1) {
            param.put("zanType", 1);
        } else {
            param.put("zanType", 0);
        }
        if (dymicVo.getIsZan() == 1) {
            // Unlike: the count goes down by one and the static icon returns.
            dymicVo.setZanCount(dymicVo.getZanCount() - 1);
            dymicVo.setIsZan(0);
            UserUtil.setZanLp(getContext(), jc_player.jc_zan_iv, dymicVo);
            jc_player.jc_zan_iv.setImageResource(R.mipmap.like);
            jc_player.jc_zan_iv.setBackgroundResource(R.color.translucent_background);
            jc_player.jc_zan_tv.setText("" + dymicVo.getZanCount());
        } else {
            dymicVo.setZanCount(dymicVo.getZanCount() + 1);
            dymicVo.setIsZan(1);
            UserUtil.setZanLp(getContext(), jc_player.jc_zan_iv, dymicVo);
            // Like: the animation is set as the background and the image is cleared to transparent
            // so the frames show, then it is started if not already running.
            jc_player.jc_zan_iv.setBackgroundResource(R.drawable.zan_jin_anim);
            jc_player.jc_zan_iv.setImageResource(R.color.translucent_background);
            AnimationDrawable animationDrawable =
                    (AnimationDrawable) jc_player.jc_zan_iv.getBackground();
            if (!animationDrawable.isRunning()) {//判断是否正在运行
                animationDrawable.start();//启动动画
            }
            jc_player.jc_zan_tv.setText("" + dymicVo.getZanCount());
        }
        // Writes the changed post back into the current tab's list at the clicked row position.
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.getData().set(posit, dymicVo);
        adapter.notifyItemChanged(posit);

        // Nothing is rolled back if the server rejects the change or the call fails; a rejection
        // only shows its message.
        HttpUtils.okPost(getContext(), Constants.URL_USERACTION_SAVEZAN, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlActivity", result);
                _ResponseHeadVo res_hd = JsonUtil.getObject(result, _ResponseVo.class).getRes_hd();
                if (!res_hd.getRes_code().equals("1")) {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    //列表条目的点赞
    private void httpListSaveZan(final DymicVo dymicVo, final int posit, final ImageButton zan_iv) {
        // Same toggle for a list row's own like button; the request is built the same way from the
        // state before the toggle.
        Map<String, Object> param = new HashMap<>();
        param.put("actionId", dymicVo.getId());
        if (dymicVo.getIsZan() == 1) {
            param.put("zanType", 1);
        } else {
            param.put("zanType", 0);
        }
        if (dymicVo.getIsZan() == 1) {
            dymicVo.setZanCount(dymicVo.getZanCount() - 1);
            dymicVo.setIsZan(0);
            UserUtil.setZanLp(getContext(), zan_iv, dymicVo);
            zan_iv.setImageResource(R.mipmap.like);
            zan_iv.setBackgroundResource(R.color.translucent_background);
            DymicPageRvAdapter adapter = adapterList.get(currPvPage);
            adapter.getData().set(posit, dymicVo);
            adapter.notifyItemChanged(posit);
        } else {
            dymicVo.setZanCount(dymicVo.getZanCount() + 1);
            dymicVo.setIsZan(1);
            handler.removeCallbacks(null);
            // The like animation is applied 16 ms later, after the notifyItemChanged below has
            // been issued; its frames come from getUserZanDraw for the poster's roles.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserUtil.setZanLp(getContext(), zan_iv, dymicVo);
                    int res_bg = UserUtil.getUserZanDraw(dymicVo.getUserRoles());
                    zan_iv.setBackgroundResource(res_bg);
                    zan_iv.setImageResource(R.color.translucent_background);
                    AnimationDrawable animationDrawable =
                            (AnimationDrawable) zan_iv.getBackground();
                    if (!animationDrawable.isRunning()) {//判断是否正在运行
                        animationDrawable.start();//启动动画
                    }
                }
            }, 16);
            DymicPageRvAdapter adapter = adapterList.get(currPvPage);
            adapter.getData().set(posit, dymicVo);
            adapter.notifyItemChanged(posit);
        }
        HttpUtils.okPost(getContext(), Constants.URL_USERACTION_SAVEZAN, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlActivity", result);
                _ResponseHeadVo res_hd = JsonUtil.getObject(result, _ResponseVo.class).getRes_hd();
                if (!res_hd.getRes_code().equals("1")) {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    //关注或取消关注
    private void httpSavefollow(final JcVideoPlayerDymic jc_player, final DymicVo dymicVo, final int posit) {
        // Follows or unfollows the post's author. Unlike the likes, nothing on screen changes
        // until the server answers with success.
        Map<String, Object> param = new HashMap<>();
        param.put("beiUserId", dymicVo.getUserId());
        // isStatus is "1" when already followed; any other isFollow value sends "0".
        if (dymicVo.getIsFollow().equals("1")) {
            param.put("isStatus", "1");  //取消关注
        } else {
            param.put("isStatus", "0");
        }
        HttpUtils.okPost(getContext(), Constants.URL_USERFOLLOW_SAVEFOLLOW, param, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlCommActivity", result);
                _ResponseVo vo = JsonUtil.getObject(result, _ResponseVo.class);
                _ResponseHeadVo res_hd = vo.getRes_hd();
                if (res_hd.getRes_code().equals("1")) {
                    // The follow button in the player and the post's isFollow flip together.
                    if (dymicVo.getIsFollow().equals("1")) {//取消
                        jc_player.foll_tv.setText("关注");
                        jc_player.foll_tv.setBackground(getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
                        dymicVo.setIsFollow("0");
                    } else {
                        jc_player.foll_tv.setText("已关注");
                        jc_player.foll_tv.setBackground(getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
                        dymicVo.setIsFollow("1");
                    }
                    DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                    // The post is looked up with indexOf rather than posit; if it is no longer in
                    // the current tab's list, no row is refreshed.
                    int index = adapter.getData().indexOf(dymicVo);
                    if (index >= 0) adapter.notifyItemChanged(index);
                } else {
                    ToastUtils.ToastMessage(getContext(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Subscribe
    public void upDymicVo(DymicVo dymicVo) {
        // Answer from the detail screen: the post at selDymPosi on the current tab is replaced by
        // the posted one.
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.getData().set(adapter.selDymPosi, dymicVo);
        adapter.notifyItemChanged(adapter.selDymPosi);
    }

    @Subscribe
    public void upDymicVo(RefresVo refresVo) {
        // Redraws every row of the current tab without reloading it.
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void upPlayVideo(final PlayVideoVo playVo) {
        // Finds the player in the row at selDymPosi through the layout manager; that row has to be
        // laid out for the lookup to return a view.
        final DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        View viewView = viewPagerConList.get(currPvPage);
        RecyclerView rv = viewView.findViewById(R.id.dymic_rv);
        final JcVideoPlayerDymic videoDymic = rv.getLayoutManager().findViewByPosition(adapter.selDymPosi).
                findViewById(R.id.jc_player);
        final DymicVo dymicVo = adapter.getData().get(adapter.selDymPosi);
        handler.removeCallbacks(null);
        // The state is applied 50 ms later: replay marks the player and the post for replay,
        // otherwise a still-playing video is resumed by clicking its start button.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playVo.isReplay()) {//重播
                    videoDymic.setReplayStu(playVo.isReplay());
                    dymicVo.setReplay(true);
                } else {
                    dymicVo.setReplay(false);
                    if (playVo.isPlaying()) { //继续播放
                        videoDymic.startButton.performClick();
                    }
                }
                adapter.getData().set(adapter.selDymPosi, dymicVo);
                adapter.notifyItemChanged(adapter.selDymPosi);
            }
        }, 50);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class; onDestroyView undoes it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the five view fields, so code that runs after this must not touch them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops video when the app goes to the background or another screen covers
        // this one.
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            final JcVideoPlayerDymic videoPlayerDymic = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            videoPlayerDymic.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
