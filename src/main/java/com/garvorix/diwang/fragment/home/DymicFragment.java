/*
 * Runs a feed screen with a banner carousel, five tab icons and a ViewPager holding one
 * pull-to-refresh list per tab, each list paged from the server ten items at a time. initView
 * binds views and registers for EventBus; initData builds tab state, pages and adapters, then
 * requests banners and the special-service flag. Page changes go through setCurrItemSel, which
 * pauses video and reloads a tab that was never loaded or was refreshed over thirty minutes ago.
 * The static currPvPage picks the page from the parallel lists tilVoList, adapterList,
 * viewPagerConList and svgaRefList, for requests, like and follow updates, and EventBus callbacks.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.linling.mylibrary.Animation.ViewAnimator;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.MeasureUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.linling.mylibrary.widget.TopIconText;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.DymicDtlActivity;
import com.garvorix.diwang.activity.home.dymic.DymPubImageGridActivity;
import com.garvorix.diwang.activity.home.dymic.DymicPublishTextActivity;
import com.garvorix.diwang.activity.home.dymic.VideoRecordActivity;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.home.shop.GoodAddActivity;
import com.garvorix.diwang.adapter.DymicPageAdapter;
import com.garvorix.diwang.adapter.DymicPageRvAdapter;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.fragment.home.entity.SpecialEntity;
import com.garvorix.diwang.model.RefresVo;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ActiveVo;
import com.garvorix.diwang.model.response.BannerListVo;
import com.garvorix.diwang.model.response.BannerVo;
import com.garvorix.diwang.model.response.DymicListVo;
import com.garvorix.diwang.model.response.DymicRespVo;
import com.garvorix.diwang.model.response.DymicTilVo;
import com.garvorix.diwang.model.response.DymicVo;
import com.garvorix.diwang.model.response.PlayVideoVo;
import com.garvorix.diwang.model.response.VerifyGoodsVo;
import com.garvorix.diwang.utils.ActivityUtil;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.SvgaUtils;
import com.garvorix.diwang.utils.UserUtil;
import com.garvorix.diwang.view.CustomViewPager;
import com.garvorix.diwang.view.JcVideoPlayerDymic;
import com.garvorix.diwang.view.popup.DialogPopup;
import com.garvorix.diwang.view.popup.DymicCommPopup;
import com.garvorix.diwang.view.popup.TextPopup2;
import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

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

public class DymicFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.til_rv)
    RecyclerView til_rv;
    @Bind(R.id.dymic_vp)
    CustomViewPager dymic_vp;
    @Bind(R.id.mIconTj)
    TopIconText mIconTj;
    @Bind(R.id.update_count_tv)
    TextView update_count_tv;

    /**
     * One entry per tab, in tilStrArr order. Each entry holds that tab's selected flag and the
     * last page number requested; load-more increments the number and a refresh resets it to 1.
     */
    private List<DymicTilVo> tilVoList = new ArrayList<>();

    //	当前页面
    private static int currPvPage;

    /**
     * Five tab titles. Index i here is page i of dymic_vp and entry i of tilVoList, adapterList,
     * viewPagerConList and svgaRefList. Page 4 is the one requested with actionType 9.
     */
    private String[] tilStrArr = new String[]{"最近", "视频", "图片", "文字", "关注"};

    //	ViewPager内容布局
    List<View> viewPagerConList = new ArrayList<>();

    /**
     * Adapter for each page, filled by initCon_Pv in page order.
     */
    List<DymicPageRvAdapter> adapterList = new ArrayList<>();

    /**
     * Pages its views from viewPagerConList, which initCon_Pv fills before attaching this adapter.
     */
    private DymicPageAdapter pageAdapter;

    /**
     * bannList holds the banner records and bannImgList their image URLs at matching positions.
     * Both lists are rebuilt together on each banner response.
     */
    private ArrayList<BannerVo> bannList = new ArrayList<>();

    private ArrayList<String> bannImgList = new ArrayList<>();

    @Bind(R.id.mIconGz)
    TopIconText mIconGz;
    @Bind(R.id.mIconSp)
    TopIconText mIconSp;
    @Bind(R.id.mIconImg)
    TopIconText mIconImg;
    @Bind(R.id.mIconTxt)
    TopIconText mIconTxt;
    @Bind(R.id.iv_fabu)
    ImageView ivFabu;
    @Bind(R.id.banner_1)
    XBanner banner1;
    @Bind(R.id.iv_xj)
    ImageButton ivXj;
    @Bind(R.id.iv_close)
    ImageButton ivClose;

    /**
     * Items per list request; also the threshold passed to openLoadMore.
     */
    private int pageSize = 10;

    /**
     * Handler on the thread that creates the fragment. It runs the update-message fade-out, the
     * delayed first tab selection, load-more re-enabling after a failure, and the delayed like and
     * replay updates.
     */
    private Handler handler = new Handler();

    /**
     * Last successful banner response; banner taps read item ids from it.
     */
    private BannerListVo bannerListVo;

    /**
     * Fades update_count_tv from opaque to clear over two seconds. httpActionList posts it 500 ms
     * after its fade-in, so the message shows briefly and then disappears.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            ViewAnimator.animate(update_count_tv).alpha(1, 0f).duration(2000).start();
        }
    };

    /**
     * One refresh-header animation per page, indexed like the pages, so setCurrItemSel can start
     * the header of the page it reloads.
     */
    private List<SvgaUtils> svgaRefList = new ArrayList<>();

    /**
     * Last special-service response, which decides whether ivXj and ivClose are shown.
     */
    private SpecialEntity specialEntity;

    public DymicFragment() {
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }


    /**
     * Binding reads views from mView, so it follows setContentView. initDymciHeight reads
     * dymic_vp, so it comes after binding. The EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_dymic);
        ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        pageAdapter = new DymicPageAdapter(viewPagerConList);
        initDymciHeight();
    }

    /**
     * initTil must run before initCon_Pv, which reads tilVoList by index for each of the five
     * pages.
     */
    @Override
    protected void initData() {
        initTil();
        initCon_Pv(dymic_vp);
        httpBannerList();
        getSpecialService();
    }

    /**
     * Requests banners of type 1. A success code "1" replaces both banner lists and rebuilds the
     * carousel. Any other code shows the server's message and keeps the current banners, and
     * network errors change nothing.
     */
    private void httpBannerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("banType","1");//	banType	必须
        HttpUtils.okPost(getActivity(), Constants.URL_BANNER_BANNERLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("MyFragment",result);
                _ResponseVo responseVo = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                if(responseHeadVo.getRes_code().equals("1")) {
                    bannerListVo = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), BannerListVo.class);
                    bannList.clear();
                    bannImgList.clear();
                    bannList.addAll(bannerListVo.getList());
                    int size = bannList.size();
                    // Copies each image URL so that position i in bannImgList matches banner i in
                    // bannList, which the banner click handler relies on.
                    for (int i=0;i<size;i++){
                        bannImgList.add(bannList.get(i).getWebImgUrl());
                    }
                    initBanner();
                } else {
                    ToastUtils.ToastMessage(getActivity(), responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Fetches the special-service flags. On code "1", isShowLabel "1" shows both ivXj and its
     * close button, and any other value hides them. Other codes and errors leave the buttons
     * unchanged.
     */
    private void getSpecialService() {
        HttpUtils.okPost(getActivity(), "/banner/specialService.json", null, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("getSpecialService-->",result);
                _ResponseVo vo = JsonUtil.getObject(result,_ResponseVo.class);
                if (vo.getRes_hd().getRes_code().equals("1")){
                    specialEntity = JsonUtil.getObjectFromObject(vo.getRes_bd(),SpecialEntity.class);
                    boolean isZJ = specialEntity.getIsShow().equals("1");
                    if(specialEntity.getIsShowLabel().equals("1")) {
                        ivXj.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                    } else {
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

    /**
     * Gives the image URLs to banner1 and sets an adapter that loads each image with Glide and
     * opens WebViewActivity on tap. Any exception during setup is printed and setup stops at that
     * point.
     */
    public void initBanner() {
        try {
            banner1.setData(bannImgList, null);//第二个参数为提示文字资源集合
            banner1.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    int size = getResources().getDimensionPixelSize(R.dimen.y10);
                    RoundedCorners roundedCorners= new RoundedCorners(size);
                    // Loads with the application context, so the image request follows the
                    // application's lifecycle rather than this fragment's.
                    Glide.with(BaseApplication.getContext())
                            .load(bannImgList.get(position))
                            .into((ImageView) view);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap reads the item id from bannerListVo and the title, URL and
                            // login flag from bannList. These agree because bannList is copied
                            // from bannerListVo's list in the same order.
                            ActiveVo activeVo = new ActiveVo();
                            activeVo.setId(bannerListVo.getList().get(position).getId());
                            Intent starter = new Intent(getActivity(), WebViewActivity.class);
                            starter.putExtra("title", bannList.get(position).getBanTitle());
                            String htmlUrl = bannList.get(position).getHtmlUrl();

                            String s = (String) SPUtils.get(getContext(), "operId", "");
                            // For banners with isLogin "1", the stored operId is appended as a
                            // query string; for example, page.html with id 42 becomes
                            // page.html?userId=42.
                            if (bannList.get(position).getIsLogin().equals("1")){
                                htmlUrl += "?userId="+s;
                            }
                            starter.putExtra("url", htmlUrl);
                            starter.putExtra("right", "share");
                            starter.putExtra("ActiveVo", activeVo);
                            startActivity(starter);
                        }
                    });
                }
            });
            banner1.setPageTransformer(Transformer.Default);
            banner1.setPageChangeDuration(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one tab state per title, all starting at page 1, with only the first tab selected.
     */
    public void initTil() {
        for (int i = 0; i < tilStrArr.length; i++) {
            DymicTilVo dymicTilVo = new DymicTilVo();
            dymicTilVo.setTil(tilStrArr[i]);
            dymicTilVo.setCurrPage(1);
            if(i == 0) {
                dymicTilVo.setSelected(true);
            } else {
                dymicTilVo.setSelected(false);
            }
            tilVoList.add(dymicTilVo);
        }
    }

    /**
     * A tab icon clears all icons, selects itself and jumps to its page without animation, and the
     * page listener then calls setCurrItemSel. Icon to page: mIconTj 0, mIconSp 1, mIconImg 2,
     * mIconTxt 3, mIconGz 4. Jumping to the page already shown fires no page-selected event, so
     * nothing reloads.
     */
    @OnClick({R.id.mIconTj, R.id.mIconGz, R.id.mIconSp, R.id.mIconImg, R.id.mIconTxt, R.id.iv_fabu, R.id.iv_xj, R.id.iv_close})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.mIconTj:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(0,false);
                break;
            case R.id.mIconGz:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(4,false);
                break;
            case R.id.mIconSp:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(1,false);
                break;
            case R.id.mIconImg:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(2,false);
                break;
            case R.id.mIconTxt:
                cleanSelect();
                view.setSelected(true);
                dymic_vp.setCurrentItem(3,false);
                break;
            case R.id.iv_fabu:
                // When goLoginActivity returns true the click ends here, so the publish menu opens
                // only when it returns false.
                boolean b = ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity());
                if(b) {
                    return;
                }
                String [] strarray = {"发布文字","拍摄","从手机相册选择","发布商品"};
                // Menu positions 0 to 3 follow strarray: text post, video recording, image picker,
                // and goods. The goods option first asks the server through httpVerifyGoods.
                new TextPopup2(getActivity(), new TextPopup2.LiveCommentSendClick() {
                    @Override
                    public void onSendClick(TextPopup2 popupWindow, View view, int posi) {
                        popupWindow.dismiss();
                        switch (posi) {
                            case 0:
                                Intent intent = new Intent(getActivity(), DymicPublishTextActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                Intent intent1 = new Intent(getActivity(), VideoRecordActivity.class);
                                startActivity(intent1);
                                break;
                            case 2:
                                Intent intent2 = new Intent(getActivity(), DymPubImageGridActivity.class);
                                startActivity(intent2);
                                break;
                            case 3:
                                httpVerifyGoods();
                                break;
                        }
                    }
                }, strarray).showReveal();
                break;
            case R.id.iv_xj:
                this.startActivity(new Intent(this.getActivity(), TaskCenterActivity.class));
                break;
            // Hides the task-center entry and its close button; only another special-service
            // response with isShowLabel "1" shows them again.
            case R.id.iv_close:
                ivXj.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Asks the server whether the user may add goods. Both the head code and the body code accept
     * "1" or "2". In that case a dialog shows the body message, and confirming opens
     * GoodAddActivity with the returned openId. Any other body code toasts the body message; any
     * other head code toasts the head message.
     */
    private void httpVerifyGoods() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(getActivity(), Constants.URL_good_myVerifyGoods, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("MainActivity",result);
                _ResponseVo responseVo = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                if(responseHeadVo.getRes_code().equals("1") || responseHeadVo.getRes_code().equals("2")) {
                    VerifyGoodsVo verifyGoodsVo = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), VerifyGoodsVo.class);
                    if(verifyGoodsVo.getCode().equals("1") || verifyGoodsVo.getCode().equals("2")) {
                        DialogPopup dialogPopup = new DialogPopup(getActivity(), verifyGoodsVo.getMsg(), "取消", "确定", new DialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(DialogPopup popupWindow) {

                            }
                        }, new DialogPopup.ComitClick() {
                            @Override
                            public void onComitClick(DialogPopup popupWindow) {
                                popupWindow.dismiss();
                                Intent starter = new Intent(getActivity(),
                                        GoodAddActivity.class);
                                starter.putExtra("openId", verifyGoodsVo.getOpenId());
                                startActivity(starter);
                            }
                        });
                        dialogPopup.showReveal();
                    } else {
                        ToastUtils.ToastMessage(getActivity(), verifyGoodsVo.getMsg());
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Clears the selected state of all five tab icons. Each caller then selects one icon, so
     * exactly one stays selected after a tab tap.
     */
    private void cleanSelect() {
        mIconGz.setSelected(false);
        mIconTj.setSelected(false);
        mIconSp.setSelected(false);
        mIconImg.setSelected(false);
        mIconTxt.setSelected(false);
    }

    /**
     * Sets the pager height to getScrnHeight() minus the status bar and the y90, y106 and y110
     * dimensions. For example, 1920 - 60 - 90 - 106 - 110 = 1554 px if those are the resolved
     * values. The cast requires dymic_vp's layout params to be ConstraintLayout's.
     */
    public void initDymciHeight() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dymic_vp.getLayoutParams();
        layoutParams.height = getScrnHeight() - MeasureUtil.getStatusBarHeight(getContext()) - getResources().getDimensionPixelSize(R.dimen.y90)
                - getResources().getDimensionPixelSize(R.dimen.y106) - getResources().getDimensionPixelSize(R.dimen.y110);
        dymic_vp.setLayoutParams(layoutParams);
    }

    /**
     * Uses the same formula as initDymciHeight, so each page's list is as tall as the pager
     * holding it.
     */
    public void initRvHeight(RecyclerView recyclerView) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = getScrnHeight() - MeasureUtil.getStatusBarHeight(getContext()) - getResources().getDimensionPixelSize(R.dimen.y90)
                - getResources().getDimensionPixelSize(R.dimen.y106) - getResources().getDimensionPixelSize(R.dimen.y110);
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Builds the five pages in tab order. Each page gets an inflated view, a vertical list with
     * its own adapter, and refresh-header and load-more animations. Its listeners route taps to
     * detail, profile, like and follow actions. The listeners capture that page's tilVo and
     * adapter, but their requests go through httpActionList, which reads currPvPage. Every page's
     * refresh time is reset to 0, so the first visit to each tab loads it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initCon_Pv(ViewPager viewPager) {

        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Every selection, whether by swipe or by setCurrentItem, goes through setCurrItemSel to
        // pause video, update tab state and possibly reload.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            int oldSelPosi = 0;

            @Override
            public void onPageSelected(int position) {
                oldSelPosi = position;
                setCurrItemSel(oldSelPosi);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int length = tilStrArr.length;
        for (int i = 0; i < length; i++) {
            DymicTilVo tilVo = tilVoList.get(i);
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dymic_vp_item, null, false);
            EasyRefreshLayout dymic_srl = (EasyRefreshLayout) inflate.findViewById(R.id.dymic_srl);
            RecyclerView dymic_rv = (RecyclerView) inflate.findViewById(R.id.dymic_rv);
            initRvHeight(dymic_rv);
            ((SimpleItemAnimator) dymic_rv.getItemAnimator()).setSupportsChangeAnimations(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            dymic_rv.setLayoutManager(linearLayoutManager);
            // Starts without data; httpActionList fills adapter.getData() directly and then
            // notifies the adapter.
            DymicPageRvAdapter adapter = new DymicPageRvAdapter(null);
            // Handles taps inside a video item, and every action first needs goLoginActivity to
            // return false. A follow tap on an item with isFollow "0" follows at once; any other
            // value asks for confirmation before calling httpSavefollow. The player's comment
            // button opens the detail screen and its like button toggles the like.
            adapter.setOnItemClickListener(new DymicPageRvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(JcVideoPlayerDymic player, View view, DymicVo dymicVo, int posi) {
                    boolean b0 = ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity());
                    if(b0) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.comm_et:
                            DymicCommPopup dymicCommPopup = new DymicCommPopup(DymicFragment.this.getActivity(), new DymicCommPopup.LiveCommentSendClick() {
                                @Override
                                public void onSendClick(View view, boolean isSend, String msgText) {
                                    ToastUtils.ToastMessage(getContext(),msgText);
                                }
                            });
                            dymicCommPopup.showReveal();
                            break;
                        case R.id.foll_tv:
                            if(dymicVo.getIsFollow().equals("0")) {
                                httpSavefollow(player, dymicVo, posi);
                            } else {
                                DialogPopup dialogPopup = new DialogPopup(getContext(), "是否取消关注","我再想想", "确认", new DialogPopup.CancelClick() {
                                    @Override
                                    public void onCancelClick(DialogPopup popupWindow) {

                                    }
                                }, new DialogPopup.ComitClick() {
                                    @Override
                                    public void onComitClick(DialogPopup popupWindow) {
                                        popupWindow.dismiss();
                                        httpSavefollow(player, dymicVo, posi);
                                    }
                                });
                                dialogPopup.showReveal();
                            }
                            break;
                        case R.id.jc_comm_iv:
                            // selDymPosi records which row opened the detail screen. EventBus
                            // updates from that screen are written back to this row by upDymicVo
                            // and upPlayVideo.
                            adapter.selDymPosi = posi;
                            Intent starter = new Intent(getActivity(), DymicDtlActivity.class);
                            starter.putExtra("dymicVo", (Serializable) adapter.getData().get(posi));
                            starter.putExtra("position", posi);
                            startActivity(starter);
                            break;
                        case R.id.jc_zan_iv:
                            httpSaveZan(player, dymicVo, posi);
                            break;
                    }
                }
            });
            // Copies only the replay flag into the stored item. Positions beyond the current data
            // are skipped, for example after a refresh shortened the list.
            adapter.setUpdateVoListener(new DymicPageRvAdapter.UpdateVoListener() {
                @Override
                public void onVoUpdate(DymicVo dymicVo, int posi) {
                    if (posi < adapter.getData().size()) {
                        adapter.getData().get(posi).setReplay(dymicVo.isReplay());
                        adapter.notifyItemChanged(posi);
                    }
                }
            });
            // Handles taps on child views of a list row. The row body and comment icon open the
            // detail screen, the avatar opens the author's profile, and the like icon toggles the
            // like through httpListSaveZan.
            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int posi) {
                    boolean b0 = ActivityUtil.getInstance().goLoginActivity(ActivityUtil.getCurrActivity());
                    if(b0) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.dymic_item_cl:
                        case R.id.comm_iv:
                            adapter.selDymPosi = posi;
                            Intent starter = new Intent(getActivity(), DymicDtlActivity.class);
                            starter.putExtra("dymicVo", (Serializable) adapter.getData().get(posi));
                            starter.putExtra("position", posi);
                            startActivity(starter);
                            break;
                        case R.id.photo_iv:
                            Intent starterOth = new Intent(getActivity(), OtherPerInfoActivity.class);
                            starterOth.putExtra("userId", ((DymicVo) adapter.getData().get(posi)).getUserId());
                            startActivity(starterOth);
                            break;
                        case R.id.zan_iv:
                            DymicVo dymicVo = (DymicVo) adapter.getData().get(posi);
                            ImageButton listZanIv = (ImageButton)view;
                            httpListSaveZan(dymicVo, posi, listZanIv);
                            break;
                    }
                }
            });
            // This header's animation is stored in svgaRefList at this page's index, so
            // setCurrItemSel can start it when it triggers a reload itself.
            View loadView = LayoutInflater.from(getContext()).inflate(R.layout.rv_load_view, null, false);
            SVGAImageView svga_iv = loadView.findViewById(R.id.loading_svga_iv);
            SvgaUtils svgaUtils = new SvgaUtils(getContext(), svga_iv);
            svgaUtils.initAnimator();
            svgaRefList.add(svgaUtils);
            // Load-more is handled by the adapter below, so the refresh layout only handles
            // pull-down.
            dymic_srl.setLoadMoreModel(LoadModel.NONE);
            dymic_srl.setRefreshHeadView(loadView);
            dymic_srl.setRefreshing(false);
            dymic_srl.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
                @Override
                public void onLoadMore() {

                }

                // A pull-down restarts paging at 1 for this tab before requesting.
                @Override
                public void onRefreshing() {
                    svgaUtils.startAnimator("rv_load");
                    tilVo.setCurrPage(1);
                    httpActionList(1);
                }
            });
            View loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.rv_load_view, null, false);
            SVGAImageView rv_load_svga_iv = loadMoreView.findViewById(R.id.loading_svga_iv);
            SvgaUtils rv_load_svgaUtils = new SvgaUtils(getContext(), rv_load_svga_iv);
            rv_load_svgaUtils.initAnimator();
            adapter.setLoadingView(loadMoreView);
            // Enables the adapter's load-more for pages of pageSize items; httpActionList enables
            // it again after every page-1 load.
            adapter.openLoadMore(pageSize, true);
            // Advances this tab's page counter before requesting, and onError in httpActionList
            // steps it back on failure. Example: counter 2 becomes 3; if the request fails, it
            // returns to 2, so the next attempt asks for page 3 again.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    rv_load_svgaUtils.startAnimator("rv_load");
                    int currPage = tilVo.getCurrPage() + 1;
                    tilVo.setCurrPage(currPage);
                    httpActionList(currPage);
                }
            });
            dymic_rv.setAdapter(adapter);
            // Writes the fields firstVisible, lastVisible and visibleCount, which all five lists
            // share, so they describe whichever list scrolled last. When scrolling stops,
            // autoPlayVideo picks a video in that list.
            dymic_rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE.
                    if (newState == 0) {//停止了
                        autoPlayVideo(recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                        firstVisible = llm.findFirstVisibleItemPosition();
                        lastVisible = llm.findLastVisibleItemPosition();
                        // Kept at least 1 so autoPlayVideo always checks the first child; for
                        // example, first 3 and last 5 give 3.
                        visibleCount = Math.max((lastVisible - firstVisible + 1), 1);
                    }
                }
            });
            adapterList.add(adapter);
            viewPagerConList.add(inflate);
            // A stored 0 marks the tab as never loaded, which setCurrItemSel treats as needing a
            // load and a preload image.
            SPUtils.put(getContext(), "refresh_time"+i,0L);
        }
        viewPager.setAdapter(pageAdapter);
        // ViewPager does not report its initial page 0 as selected, so page 0 is selected by hand
        // after 200 ms. Any other saved page is reached through setCurrentItem, which fires
        // onPageSelected.
        if (currPvPage == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCurrItemSel(0);
                }
            }, 200);
        } else {
            viewPager.setCurrentItem(currPvPage, false);
        }
    }

    /**
     * Returns the static page index, which every instance of this fragment shares.
     */
    public int getCurrPvPage() {
        return currPvPage;
    }

    /**
     * Static, so it can be set before the fragment exists; initCon_Pv then opens that page.
     */
    public static void setCurrPvPage(int currPvPage) {
        DymicFragment.currPvPage = currPvPage;
    }

    /**
     * Pauses the current video, marks the tab and stores posi as currPvPage before deciding to
     * reload, because httpActionList sends the type of currPvPage. It reloads page 1 when the
     * stored time is 0 or older than 30 minutes (1,800,000 ms). A tab refreshed 31 minutes ago
     * gives 1,860,000 and reloads; one refreshed 10 minutes ago keeps its list. Only a
     * never-loaded tab shows the preload image.
     */
    public void setCurrItemSel(int posi) {
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            JcVideoPlayerDymic currentJcvd = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            currentJcvd.pause();
        }
        setTilsel(posi);
        DymicPageRvAdapter adapter = adapterList.get(posi);
        currPvPage = posi;
        long refresh_time = System.currentTimeMillis();
        long time = (long)SPUtils.get(getContext(), "refresh_time"+currPvPage,0L);
        if (time==0 || refresh_time-time>30*60*1000){//首次进入或距上次刷新超过30分钟则重新请求
            View inflate = viewPagerConList.get(posi);
            ImageView preload_iv = inflate.findViewById(R.id.preload_iv);
            if (time==0) {
                preload_iv.setVisibility(View.VISIBLE);
            }
            EasyRefreshLayout dymic_srl = inflate.findViewById(R.id.dymic_srl);
            // Shows the refresh header and starts its animation by hand, since this load does not
            // come from a pull gesture.
            dymic_srl.setRefreshing(true);
            svgaRefList.get(currPvPage).startAnimator("rv_load");
            tilVoList.get(posi).setCurrPage(1);
            httpActionList(1);
        }
    }

    /**
     * Clears every tab's selected flag and then sets only posi's; posi must be 0 to 4.
     */
    public void setTilsel(int posi) {
        int size = tilVoList.size();
        for (int i = 0; i < size; i++) {
            tilVoList.get(i).setSelected(false);
        }
        tilVoList.get(posi).setSelected(true);
    }

    /**
     * Hiding pauses any video. Showing again reruns setCurrItemSel on the saved page, which
     * reloads only under the 30-minute rule.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                JcVideoPlayerDymic currentJcvd = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
                currentJcvd.pause();
            }
        } else {
            setCurrItemSel(currPvPage);
        }
    }

    /**
     * Visible range of the list that scrolled last, written by the scroll listeners and read by
     * autoPlayVideo.
     */
    public int firstVisible = 0;
    public int visibleCount = 1;
    public int lastVisible = 0;

    /**
     * Walks the first visibleCount children of mrv and stops at the first whose player container
     * is visible and whose vertical midpoint is on screen. That player starts if it is normal, in
     * error or paused, and is left alone if already playing. If no child qualifies, all videos are
     * released. Example: a 400 px player with visible rect top 150 and bottom 400 qualifies, since
     * 150 < 200 < 400; with top 250 it does not.
     */
    public void autoPlayVideo(RecyclerView mrv) {
        for (int i = 0; i < visibleCount; i++) {
            if (mrv != null && mrv.getChildAt(i) != null&&mrv.getChildAt(i).findViewById(R.id.jc_player) != null) {
                JcVideoPlayerDymic jcVideoPlayerDymic = mrv.getChildAt(i).findViewById(R.id.jc_player);
                ConstraintLayout dymic_item_cl = mrv.getChildAt(i).findViewById(R.id.jc_player_cl);
                if (dymic_item_cl.getVisibility() == View.VISIBLE) {//是可见的vido
                    Rect rect = new Rect();
                    // getLocalVisibleRect fills rect in the player's own coordinates, so the test
                    // below asks whether the player's middle row is on screen.
                    boolean localVisibleRect = jcVideoPlayerDymic.getLocalVisibleRect(rect);
                    int videoheight = jcVideoPlayerDymic.getHeight();
                    Log.d("testuser", "videoheight3 ==  " + videoheight + "   rect.top  ===  " + rect.top + "   rect.bottom  ===  " + rect.bottom + "   visibleCount  ===  " + visibleCount);
                    if (videoheight != 0&&rect.top < videoheight/2 && rect.bottom > videoheight/2) {
                        if (jcVideoPlayerDymic.currentState == JCVideoPlayer.CURRENT_STATE_NORMAL || jcVideoPlayerDymic.currentState == JCVideoPlayer.CURRENT_STATE_ERROR || jcVideoPlayerDymic.currentState == JCVideoPlayer.CURRENT_STATE_PAUSE) {//如果未在播放
                            jcVideoPlayerDymic.startButton.performClick();//开始播放
                        }
                        return;
                    }
                }
            }

        }
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Becoming visible resets visibleCount to 1. The current video is paused whether the fragment
     * becomes visible or not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleCount = 1;
        }
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            JcVideoPlayerDymic currentJcvd = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            currentJcvd.pause();
        }
    }

    /**
     * Returns true when a fullscreen video was open and has been left through
     * JCVideoPlayer.backPress, so a caller handling back can stop there. Otherwise it returns
     * false and does nothing.
     */
    public boolean onScreenPlay(){
        boolean isplay = false;
        if (JCVideoPlayerManager.getCurrentJcvd() != null && JCVideoPlayerManager.getCurrentJcvd().currentScreen == JCVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayer.backPress();
            isplay = true;
        }
        return isplay;
    }



    /**
     * Requests one page of the current tab. The sent type is currPvPage, except that page 4 sends
     * 9. On success, type 9 maps back to 4, and the data is dropped if another tab is now shown.
     * Page 1 replaces the list, saves the refresh time, shows the update message and resets
     * load-more. Later pages append and either keep load-more on or add the no-more footer.
     * Non-"1" codes toast the message.
     */
    private void httpActionList(int currPage) {
        int actionType = currPvPage == 4 ? 9 : currPvPage;
        Map<String, Object> map = new HashMap<>();
        map.put("count",pageSize);//	page count	每页数量	必须
        map.put("page",currPage);//	page page	页数	必须
        map.put("userId", SPUtils.get(getContext(), "operId", ""));//	page userId	用户id	可空 当前登陆用户id
        map.put("actionType",actionType);//	page actionType 动态类型	必须
        HttpUtils.okPost(getActivity(), Constants.URL_USERACTION_ACTIONLIST, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicFragment",result);
                _ResponseVo resp = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = resp.getRes_hd();
                if(responseHeadVo.getRes_code().equals("1")) {
                    DymicRespVo dymicRespVo = JsonUtil.getObjectFromObject(resp.getRes_bd(), DymicRespVo.class);
                    if (dymicRespVo.getActionType() == 9) {
                        dymicRespVo.setActionType(4);
                    }
                    View inflate = viewPagerConList.get(dymicRespVo.getActionType());
                    // The response belongs to a tab that is no longer shown, so only its spinner
                    // is ended and the items are discarded rather than landing in the wrong
                    // adapter.
                    if (dymicRespVo.getActionType() != currPvPage) {
                        EasyRefreshLayout dymic_srl = inflate.findViewById(R.id.dymic_srl);
                        dymic_srl.refreshComplete();
                        return;
                    }
                    DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                    DymicListVo dymicDataListVo = JsonUtil.getObjectFromObject2(dymicRespVo.getList(), DymicListVo.class, "dymicList");
                    View inflate2 = viewPagerConList.get(currPvPage);
                    ConstraintLayout dymic_zanwu_cl = inflate2.findViewById(R.id.dymic_zanwu_cl);
                    ImageView preload_iv = inflate2.findViewById(R.id.preload_iv);
                    preload_iv.setVisibility(View.GONE);
                    // Cleared on every load so at most one no-more footer exists; it is re-added
                    // below when the list is complete.
                    adapter.removeAllFooterView();
                    if (currPage == 1) {
                        //有下拉刷新，则请求时间戳，用当前时间戳进行更新
                        long refresh_time = System.currentTimeMillis();
                        SPUtils.put(getContext(), "refresh_time"+currPvPage, refresh_time);

                        update_count_tv.setText("暂无更新数据");
                        if (dymicDataListVo.getDymicList().size() > 0) {//数据源有变化，有更新
                            // Reports new items only when the list was empty or its first id
                            // changed. The number shown is the server's unread count, not a local
                            // difference.
                            if (adapter.getData().size() == 0 || adapter.getData().get(0).getId() != dymicDataListVo.getDymicList().get(0).getId()) {
                                update_count_tv.setText("已为您更新" + dymicRespVo.getUnreadCount() + "条动态");
                            }
                        }
                        ViewAnimator.animate(update_count_tv).alpha(0, 1f).duration(500).start();//更新显示帧动画
                        // Cancels a pending fade-out from an earlier load so the new message stays
                        // up the full 500 ms before fading.
                        handler.removeCallbacks(updateRunnable);
                        handler.postDelayed(updateRunnable,500);
                        EasyRefreshLayout dymic_srl = inflate2.findViewById(R.id.dymic_srl);
                        dymic_srl.refreshComplete();
                        // Data is cleared here and the new items are appended after the branch, so
                        // page 1 replaces the list rather than extending it.
                        adapter.getData().clear();
                        adapter.openLoadMore(pageSize, true);
                        // When the first page already holds the total, for example 7 items of 7,
                        // there are no more pages, so the no-more footer is shown.
                        if (dymicDataListVo.getDymicList().size() == dymicRespVo.getCount()) {//点下拉刷新时候，如果返回的视频的动态跟总数据条数一样，则不能上拉
                            View footerView2 = LayoutInflater.from(getActivity()).inflate(R.layout.foot_no_more, null, false);
                            adapter.addFooterView(footerView2);
                        }

                    } else {
                        // The check uses the size before this page is appended. With a total of 25
                        // and 20 rows held, load-more stays on and 5 rows are added; the next page
                        // then finds 25 of 25 and adds the footer.
                        if (adapter.getData().size() < dymicRespVo.getCount()) {//<总条数
                            adapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_no_more, null, false);
                            adapter.addFooterView(footerView);
                        }
                    }
                    adapter.getData().addAll(dymicDataListVo.getDymicList());
                    // An empty result shows the placeholder area in place of the list.
                    if (adapter.getData().size() == 0) {//没有数据，发布新动态
                        dymic_zanwu_cl.setVisibility(View.VISIBLE);
                    } else {
                        dymic_zanwu_cl.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.ToastMessage(getActivity(), responseHeadVo.getMsg());
                }
            }

            // Ends the spinner of the page shown now. If this was a load-more for page n and the
            // tab still records n, the counter steps back to n - 1. Three seconds later load-more
            // is re-enabled on that adapter, so scrolling can retry.
            @Override
            public void onError(Call call, Response response, Exception e) {
                View inflate2 = viewPagerConList.get(currPvPage);
                EasyRefreshLayout dymic_srl = inflate2.findViewById(R.id.dymic_srl);
                dymic_srl.refreshComplete();
                DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                // actionType 9 stands for page 4, so the failed tab is found from the type that
                // was sent rather than from the current page.
                DymicTilVo failedTil = tilVoList.get(actionType == 9 ? 4 : actionType);
                if (currPage > 1 && failedTil.getCurrPage() == currPage) {
                    failedTil.setCurrPage(currPage - 1);
                }
                handler.removeCallbacks(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataChangedAfterLoadMore(true);
                    }
                },3000);

            }
        });
    }

    /**
     * Toggles a video item's like before the server answers. zanType comes from the state before
     * the toggle, so 1 is sent when the item was liked. Example: liked with 5 likes sends 1 and
     * shows 4; unliked with 5 sends 0 and shows 6 with the animation. A non-"1" response only
     * shows its message and the local change stays. The item is written back at posi in the
     * current adapter.
     */
    private void httpSaveZan(JcVideoPlayerDymic videoDtl, DymicVo dymicVo, int posi) {
        Map<String, Object> map = new HashMap<>();
        map.put("actionId",dymicVo.getId());//	page actionId	帖子id	必须
        if (dymicVo.getIsZan()==1) {
            map.put("zanType", 1);//	点赞类型 不必须
        } else {
            map.put("zanType", 0);//	点赞类型 不必须
        }
        if (dymicVo.getIsZan()==1) {
            dymicVo.setZanCount(dymicVo.getZanCount() - 1);
            dymicVo.setIsZan(0);
            UserUtil.setZanLp(getContext(), videoDtl.jc_zan_iv, dymicVo);
            videoDtl.jc_zan_iv.setImageResource(R.mipmap.like);
            videoDtl.jc_zan_iv.setBackgroundResource(R.color.translucent_background);
            videoDtl.jc_zan_tv.setText(""+dymicVo.getZanCount());
        } else {
            dymicVo.setZanCount(dymicVo.getZanCount() + 1);
            dymicVo.setIsZan(1);
            UserUtil.setZanLp(getContext(), videoDtl.jc_zan_iv, dymicVo);
            // The like animation is set as the background with a clear image on top; the unlike
            // branch swaps these back.
            videoDtl.jc_zan_iv.setBackgroundResource(R.drawable.zan_jin_anim);
            videoDtl.jc_zan_iv.setImageResource(R.color.translucent_background);
            AnimationDrawable animationDrawable = (AnimationDrawable) videoDtl.jc_zan_iv.getBackground();
            if(!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
            videoDtl.jc_zan_tv.setText(""+dymicVo.getZanCount());
        }
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.getData().set(posi,dymicVo);
        adapter.notifyItemChanged(posi);
        HttpUtils.okPost(getContext(), Constants.URL_USERACTION_SAVEZAN, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlActivity",result);
                _ResponseVo resp = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = resp.getRes_hd();
                if(!responseHeadVo.getRes_code().equals("1")) {
                    ToastUtils.ToastMessage(getContext(), responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Uses the same toggle and zanType rule as httpSaveZan, but for the like button in a list row.
     * The like animation is posted 16 ms later, after notifyItemChanged below has been called. Its
     * drawable is chosen from the author's roles.
     */
    private void httpListSaveZan(DymicVo dymicVo, int posi, ImageButton listZanIv) {
        Map<String, Object> map = new HashMap<>();
        map.put("actionId",dymicVo.getId());//	page actionId	帖子id	必须
        if (dymicVo.getIsZan()==1) {
            map.put("zanType", 1);//	点赞类型 不必须
        } else {
            map.put("zanType", 0);//	点赞类型 不必须
        }
        if (dymicVo.getIsZan()==1) {
            dymicVo.setZanCount(dymicVo.getZanCount() - 1);
            dymicVo.setIsZan(0);
            UserUtil.setZanLp(getContext(), listZanIv, dymicVo);
            listZanIv.setImageResource(R.mipmap.like);
            listZanIv.setBackgroundResource(R.color.translucent_background);
            DymicPageRvAdapter adapter = adapterList.get(currPvPage);
            adapter.getData().set(posi,dymicVo);
            adapter.notifyItemChanged(posi);
        } else {
            dymicVo.setZanCount(dymicVo.getZanCount() + 1);
            dymicVo.setIsZan(1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserUtil.setZanLp(getContext(), listZanIv, dymicVo);
                    listZanIv.setBackgroundResource(UserUtil.getUserZanDraw(dymicVo.getUserRoles()));
                    listZanIv.setImageResource(R.color.translucent_background);
                    AnimationDrawable animationDrawable = (AnimationDrawable) listZanIv.getBackground();
                    if(!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            },16);
            DymicPageRvAdapter adapter = adapterList.get(currPvPage);
            adapter.getData().set(posi,dymicVo);
            adapter.notifyItemChanged(posi);
        }
        HttpUtils.okPost(getContext(), Constants.URL_USERACTION_SAVEZAN, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlActivity",result);
                _ResponseVo resp = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = resp.getRes_hd();
                if(!responseHeadVo.getRes_code().equals("1")) {
                    ToastUtils.ToastMessage(getContext(), responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Sends isStatus equal to the current follow flag, so "1" means the item was already followed.
     * The button and the flag change only after a "1" response. The row is then redrawn if the
     * item is still found in the current page's adapter.
     */
    private void httpSavefollow(JcVideoPlayerDymic videoDtl, DymicVo dymicVo, int posi) {
        Map<String, Object> map = new HashMap<>();
        map.put("beiUserId",dymicVo.getUserId());//	page beiUserId	被关注的用户id	必须
        if (dymicVo.getIsFollow().equals("1")) {
            map.put("isStatus", "1");//	关注状态 不必须
        } else {
            map.put("isStatus", "0");//	关注状态 不必须
        }
        HttpUtils.okPost(getContext(), Constants.URL_USERFOLLOW_SAVEFOLLOW, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.d("DymicDtlCommActivity",result);
                _ResponseVo resp = JsonUtil.getObject(result,_ResponseVo.class);
                _ResponseHeadVo responseHeadVo = resp.getRes_hd();
                if(responseHeadVo.getRes_code().equals("1")) {
                    if (dymicVo.getIsFollow().equals("1")) {
                        videoDtl.foll_tv.setText("关注");
                        videoDtl.foll_tv.setBackground(getResources().getDrawable(R.drawable.dymic_dtl_follow_btn_bg));
                        dymicVo.setIsFollow("0");
                    } else {
                        videoDtl.foll_tv.setText("已关注");
                        videoDtl.foll_tv.setBackground(getResources().getDrawable(R.drawable.dymic_dtl_follow_nor_btn_bg));
                        dymicVo.setIsFollow("1");
                    }

                    DymicPageRvAdapter adapter = adapterList.get(currPvPage);
                    int index = adapter.getData().indexOf(dymicVo);
                    if (index >= 0) adapter.notifyItemChanged(index);

                } else {
                    ToastUtils.ToastMessage(getContext(), responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Receives the updated item from the detail screen and stores it at selDymPosi on the current
     * page. This relies on selDymPosi still holding that item's position.
     */
    @Subscribe
    public void upDymicVo(DymicVo dymicVo) {
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.getData().set(adapter.selDymPosi,dymicVo);
        adapter.notifyItemChanged(adapter.selDymPosi);
    }

    /**
     * Redraws every row of the current page without reloading.
     */
    @Subscribe
    public void upDymicVo(RefresVo refresVo) {//刷新adapter下的全部数据
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies the detail screen's playback state to the row at selDymPosi, finding the row's view
     * now. After 50 ms, a replay state marks the item for replay; otherwise the flag is cleared
     * and the video restarts if it was playing. The item is then rewritten and redrawn.
     */
    @Subscribe
    public void upPlayVideo(PlayVideoVo playVo) {
        DymicPageRvAdapter adapter = adapterList.get(currPvPage);
        RecyclerView dymic_rv = viewPagerConList.get(currPvPage).findViewById(R.id.dymic_rv);
        View childAt = dymic_rv.getLayoutManager().findViewByPosition(adapter.selDymPosi);
        JcVideoPlayerDymic videoDymic = childAt.findViewById(R.id.jc_player);
        DymicVo dymicVo = adapter.getData().get(adapter.selDymPosi);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (playVo.isReplay()) {
                    videoDymic.setReplayStu(playVo.isReplay());
                    dymicVo.setReplay(true);
                } else {
                    dymicVo.setReplay(false);
                    if (playVo.isPlaying()) {
                        videoDymic.startButton.performClick();
                    }
                }
                adapter.getData().set(adapter.selDymPosi,dymicVo);
                adapter.notifyItemChanged(adapter.selDymPosi);
            }
        },50);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pauses the current video whenever the host pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (JCVideoPlayerManager.getCurrentJcvd() != null) {
            JcVideoPlayerDymic currentJcvd = (JcVideoPlayerDymic) JCVideoPlayerManager.getCurrentJcvd();
            currentJcvd.pause();
        }
    }

    /**
     * Pairs with the EventBus registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Binds the view fields to the view returned by the base class; onDestroyView unbinds them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Unbinding nulls the view fields, so callbacks that run after this must not touch them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
