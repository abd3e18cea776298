/*
 * Shows the signed-in user's personal centre: profile, counts, wallet line, banner and menu rows
 * that each lead to another screen. initView inflates the layout, binds the views and reads a
 * cached user from SharedPreferences. initData requests the banner list and fills the XBanner, and
 * every onResume requests fresh user data whose callback redraws the profile through initUserData.
 * userInfo is shared by the HTTP callback, initUserData and onClickedView, while bannList and
 * bannImgList hold the banners in matching order for the banner adapter and its click handler.
 */
package com.garvorix.diwang.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.StringUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.msg.ActiveListActivity;
import com.garvorix.diwang.activity.home.msg.FanListActivity;
import com.garvorix.diwang.activity.home.msg.FollowListActivity;
import com.garvorix.diwang.activity.home.msg.ZanListActivity;
import com.garvorix.diwang.activity.home.person.BuyMangeActivity;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.activity.home.person.ShopCarActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.person.coupon.MyCouponActivity;
import com.garvorix.diwang.activity.home.person.sale.SaleMangeActivity;
import com.garvorix.diwang.activity.home.shop.GoodManageActivity;
import com.garvorix.diwang.activity.home.shop.MyCollectActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanActivity;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.ActiveVo;
import com.garvorix.diwang.model.response.BannerListVo;
import com.garvorix.diwang.model.response.BannerVo;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.UserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.utils.UserUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的，个人中心
 */

public class MyFragmentMuYang extends BaseFragment {

    /**
     * Takes nothing from the arguments bundle; newInstance supplies an empty one.
     */
    @Override
    protected void initArgs(Bundle bundle) {
    }

    /**
     * The fields below are filled by the ViewBinder when ButterKnife.bind runs and set to null by
     * ButterKnife.unbind in onDestroyView, so they hold views only while the view exists.
     */
    @Bind(R.id.iv_user)
    ImageView ivUser;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_ll_num)
    TextView tvLlNum;
    /**
     * tvAge is an ImageView; initUserData loads a picture into it that is chosen by sex and age.
     */
    @Bind(R.id.tv_age)
    ImageView tvAge;
    @Bind(R.id.tv_address)
    ImageView tvAddress;
    @Bind(R.id.tv_address2)
    TextView tvAddress2;
    @Bind(R.id.iv_enter)
    ImageView ivEnter;
    @Bind(R.id.iv_setting)
    ImageView ivSetting;

    @Bind(R.id.tv_dongtai_num)//动态
    TextView tvDongtaiNum;
    @Bind(R.id.tv_goods_num)//商品
    TextView tvGoodsNum;
    @Bind(R.id.tv_guanzhu_num)//关注
    TextView tvGuanzhuNum;
    @Bind(R.id.tv_fans_num)//粉丝
    TextView tvFansNum;
    @Bind(R.id.tv_zan_num)//点赞
    TextView tvZanNum;

    //另一行的文字
    @Bind(R.id.tv_dongtai)
    TextView tvDongtai;
    @Bind(R.id.tv_goods)
    TextView tvGoods;
    @Bind(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @Bind(R.id.tv_fans)
    TextView tvFans;
    @Bind(R.id.tv_zan)
    TextView tvZan;

    @Bind(R.id.con_head)
    ConstraintLayout conHead;
    @Bind(R.id.iv_money)
    ImageView ivMoney;
    @Bind(R.id.ll_yue)
    LinearLayout llYue;
    @Bind(R.id.iv_bill)
    ImageView ivBill;
    @Bind(R.id.ll_bill)
    LinearLayout llBill;
    @Bind(R.id.ll_cart)
    LinearLayout llCart;
    @Bind(R.id.ll_houdong)
    LinearLayout llHoudong;
    @Bind(R.id.ll_user)
    LinearLayout llUser;
    @Bind(R.id.ll_wallet)
    LinearLayout llWallet;
    @Bind(R.id.ll_coin)
    LinearLayout llCoin;
    @Bind(R.id.ll_kaquan)
    LinearLayout llKaquan;
    @Bind(R.id.ll_goods_manager)
    LinearLayout llGoodsManager;
    @Bind(R.id.ll_sale_manager)
    LinearLayout llSaleManager;
    @Bind(R.id.ll_buy_manager)
    LinearLayout llBuyManager;
    @Bind(R.id.ll_task)
    LinearLayout llTask;
    @Bind(R.id.ll_help)
    LinearLayout llHelp;
    @Bind(R.id.ll_set)
    LinearLayout llSet;

    @Bind(R.id.my_pro_iv)
    ImageView myProIv;

    @Bind(R.id.tv_money_num)
    TextView tvMoneyNum;
    @Bind(R.id.tv_charge)
    TextView tvCharge;

    /**
     * Second set of counts; initUserData writes their text, while taps go to the ll_ row bound
     * after each one.
     */
    @Bind(R.id.tv_dymic_num)
    TextView tvDymicNum;
    @Bind(R.id.ll_dymic)
    LinearLayout llDymic;
    @Bind(R.id.tv_goods_num2)
    TextView tvGoodsNum2;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.tv_gz_num2)
    TextView tvGzNum2;
    @Bind(R.id.ll_gz)
    LinearLayout llGz;
    @Bind(R.id.tv_fans_num2)
    TextView tvFansNum2;
    @Bind(R.id.ll_fans)
    LinearLayout llFans;
    @Bind(R.id.tv_zan_num2)
    TextView tvZanNum2;
    @Bind(R.id.ll_zan)
    LinearLayout llZan;

    @Bind(R.id.con_dymic)
    ConstraintLayout conDymic;

    @Bind(R.id.banner_1)
    XBanner banner1;

    @Bind(R.id.tv_task_tips)
    TextView tvTaskTips;

    /**
     * bannList and bannImgList are kept index-aligned: entry i of bannImgList is the webImgUrl of
     * bannList entry i, and XBanner positions index into both.
     */
    private ArrayList<BannerVo> bannList = new ArrayList<BannerVo>();
    private ArrayList<String> bannImgList = new ArrayList<>();
    /**
     * Last parsed banner body; the banner click reads the id from its list, which has the same
     * order as bannList because bannList is copied from it.
     */
    private BannerListVo bannerListVo;

    /**
     * Starts as the cached copy from SharedPreferences and is replaced by each successful
     * httpOperInfo reply; initUserData and onClickedView read whichever copy is current.
     */
    private UserInfoVo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a fragment with an empty argument bundle; initArgs reads nothing from it.
     */
    public static MyFragmentMuYang newInstance(String param1, String param2) {
        MyFragmentMuYang fragment = new MyFragmentMuYang();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The layout must be set before ButterKnife.bind, since bind looks up every field id in mView
     * and throws if one is missing.
     */
    @Override
    protected void initView(Bundle rootView) {
        setContentView(R.layout.my_fragment_muyang);
        ButterKnife.bind(this, mView);
        // Reads the user JSON stored under linling_userInfoData, with an empty string as default,
        // so userInfo holds a value before the network reply arrives.
        userInfo = JsonUtil.getObject((String)SPUtils.get(getActivity(),"linling_userInfoData",""), UserInfoVo.class);
    }

    /**
     * Banner data is requested here only; unlike the user data, it is not requested again in
     * onResume.
     */
    @Override
    protected void initData() {

        httpBannerList();

    }


    private void httpBannerList(){
        Map<String, Object> postMap = new HashMap<>();
        // banType is sent as the string "1"; the reply is parsed in the callback below.
        postMap.put("banType", "1");

        HttpUtils.okPost(getActivity(), Constants.URL_BANNER_BANNERLIST, postMap,
                new HttpUtils.OnPostCall() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Log.d("MyFragment", data);
                        // The reply envelope has a header with a result code and a message, and a
                        // body that is parsed later by type.
                        _ResponseVo vo = JsonUtil.getObject(data,
                                _ResponseVo.class);
                        _ResponseHeadVo header = vo.getRes_hd();

                        // Only res_code "1" counts as success; any other code shows the server's
                        // message as a toast and leaves the banner lists as they were.
                        if (header.getRes_code().equals("1")) {
                            bannerListVo = JsonUtil.getObjectFromObject(vo.getRes_bd(),
                                    BannerListVo.class);

                            // Both lists are cleared before the null check, so a success reply
                            // with no body empties them without calling initBanner, and the
                            // XBanner keeps showing what it had.
                            bannList.clear();
                            bannImgList.clear();
                            if(bannerListVo==null)return;
                            bannList.addAll(bannerListVo.getList());
                            int len = bannList.size();
                            // Copies each banner's image address in order, e.g. three banners give
                            // three addresses at positions 0, 1 and 2.
                            for (int i=0;i<len;i++) {
                                bannImgList.add(bannList.get(i).getWebImgUrl());
                            }
                            // Runs again after each refill; it passes the new image list to the
                            // banner and installs a new adapter.
                            initBanner();

                        } else {
                            ToastUtils.ToastMessage(getActivity(), header.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }
                });

    }

    /**
     * Binds bannImgList to the XBanner and installs an adapter whose page views open the matching
     * banner page; any exception from this setup is caught and printed, so a failure here does not
     * crash the fragment.
     */
    public void initBanner(){
        try{
            banner1.setData(bannImgList, null);
            banner1.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, final int position) {
                    int radios = getResources().getDimensionPixelSize(R.dimen.y10);
                    RoundedCorners roundedCorners = new RoundedCorners(radios);
                    // Loads with the application context, so Glide ties the request to the
                    // application rather than to this fragment; the image is the bannImgList entry
                    // at the page position.
                    Glide.with(BaseApplication.getContext()).load(bannImgList.get(position)).into((ImageView) view);
                    // A new click listener is set each time a page view is loaded; position is
                    // captured as final, so the handler reads the banner that page was loaded for.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The id goes into an ActiveVo that WebViewActivity receives under the
                            // key ActiveVo.
                            String id = bannerListVo.getList().get(position).getId();
                            ActiveVo vo = new ActiveVo();
                            vo.setId(id);
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("title", bannList.get(position).getBanTitle());

                            String webUrl = bannList.get(position).getHtmlUrl();
                            // userId comes from the stored operId, with an empty string as
                            // default.
                            String userId = (String) SPUtils.get(getContext(), "operId", "");
                            // isLogin "1" means the page needs the user: with htmlUrl page and
                            // operId 42, the final url is page?userId=42; any other value leaves
                            // the url unchanged.
                            if(bannList.get(position).getIsLogin().equals("1")){//需要登录
                                webUrl = webUrl + "?userId=" +userId;
                            }

                            intent.putExtra("url", webUrl); //页面地址
                            // Passes right=share to WebViewActivity along with the title, url and
                            // ActiveVo extras.
                            intent.putExtra("right", "share");
                            intent.putExtra("ActiveVo", vo);
                            startActivity(intent);
                        }
                    });
                }
            });

            banner1.setPageTransformer(Transformer.Default);
            // The page change animation lasts 1000 ms and uses the default transformer.
            banner1.setPageChangeDuration(1000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the profile views from userInfo; it needs the views bound and userInfo set, which is
     * why httpOperInfo calls it only after checking tvUserName.
     */
    @SuppressLint("SetTextI18n")
    public void initUserData() {

        tvUserName.setText(userInfo.getUserName());//名字

        // An empty or null wallet amount shows 钱包: 0 instead of a blank value.
        if (TextUtils.isEmpty(userInfo.getUmpMoney())) {
            tvMoneyNum.setText("钱包: 0");
        } else {
            tvMoneyNum.setText("钱包: " + userInfo.getUmpMoney());//钱包数额
        }
        // Counts are ints followed by a unit, e.g. actionCount 3 shows 3条动态 and countFans 12 shows
        // 12个粉丝.
        int dymic = userInfo.getActionCount();
        tvDymicNum.setText(dymic + "条动态");
        int goods = userInfo.getGoodCount();
        tvGoodsNum2.setText(goods + "件商品");
        int gz = userInfo.getCountFollow();
        tvGzNum2.setText(gz + "个关注");
        int fans = userInfo.getCountFans();
        tvFansNum2.setText(fans + "个粉丝");
        int zan = userInfo.getCountZan();
        tvZanNum2.setText(zan + "次获赞");

        tvLlNum.setText("邻零号: " + userInfo.getUserId());//邻零号

        // A blank task count shows the default prompt; taskCount 2 shows 有2个未领取.
        if (TextUtils.isEmpty(userInfo.getTaskCount())) {
            tvTaskTips.setText("现金奖励等你来领");
        } else {
            tvTaskTips.setText("有"+userInfo.getTaskCount() + "个未领取");
        }

        // Only userSex "1" selects the male picture; a blank or any other value gets the female
        // one. The file name is the sex code, a dash and the age, so sex "1" with age 25 gives
        // 1-25.png.
        if (!StringUtils.isBlank(userInfo.getUserSex()) && userInfo.getUserSex().equals("1")) {//男
            String urlSex = "https://img.shop.example/ageSex/male/1-" + userInfo.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(urlSex).into(tvAge);
        } else {//女
            String urlSex = "https://img.shop.example/ageSex/female/2-" + userInfo.getAge() + ".png";
            Glide.with(BaseApplication.getContext()).load(urlSex).into(tvAge);//年龄
        }

        // One CircleCrop option serves both images; the role picture comes from
        // UserUtil.getUserRoles applied to the roles turned into a string.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(BaseApplication.getContext()).load(UserUtil.getUserRoles(String.valueOf(userInfo.getUserRoles()))).apply(options).into(myProIv);//我的身份
        Glide.with(BaseApplication.getContext()).load(userInfo.getIcoImg()).apply(options).into(ivUser);//头像

    }

    /**
     * These 31 ids are the ones the ViewBinder attaches debounced listeners to, and every one has
     * a case in the switch; an id added here without a case would do nothing.
     */
    @OnClick({R.id.iv_setting, R.id.ll_set, R.id.ll_bill, R.id.ll_buy_manager, R.id.ll_coin, R.id.ll_cart,R.id.ll_kaquan, R.id.ll_goods_manager,
            R.id.iv_enter, R.id.ll_dymic, R.id.tv_dongtai, R.id.tv_dongtai_num, R.id.ll_houdong,R.id.ll_task,
            R.id.ll_goods, R.id.tv_goods, R.id.tv_goods_num, R.id.ll_help, R.id.ll_sale_manager, R.id.ll_wallet,
            R.id.ll_gz, R.id.tv_guanzhu, R.id.tv_guanzhu_num, R.id.ll_fans, R.id.tv_fans, R.id.tv_fans_num,
            R.id.ll_zan, R.id.tv_zan, R.id.tv_zan_num,
            R.id.ll_yue,R.id.tv_charge})
    public void onClickedView(View view) {
        Intent intent = null;
        // Several ids share one case, so a count, its label and its row all do the same thing.
        switch (view.getId()) {
            case R.id.iv_enter:
            case R.id.tv_dongtai_num:
            case R.id.tv_dongtai:
            case R.id.ll_dymic://动态
                // nowPage 1 opens OtherPerInfoActivity on its first page for the current user; the
                // goods case opens the same screen with nowPage 2.
                intent = new Intent(getActivity(), OtherPerInfoActivity.class);
                intent.putExtra("userId", userInfo.getUserId());
                intent.putExtra("nowPage", 1);
                startActivity(intent);
                break;
            case R.id.iv_setting:
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_bill://账单
                startActivity(new Intent(getActivity(), ZhangDanActivity.class));
                break;
            case R.id.ll_buy_manager://买
                startActivity(new Intent(getActivity(), BuyMangeActivity.class));
                break;
            // ll_coin falls through to ll_cart, so both open ShopCarActivity.
            case R.id.ll_coin://购物车
            case R.id.ll_cart:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case R.id.tv_goods_num:
            case R.id.tv_goods:
            case R.id.ll_goods:
                intent = new Intent(getActivity(), OtherPerInfoActivity.class);
                intent.putExtra("userId", userInfo.getUserId());
                intent.putExtra("nowPage", 2);
                startActivity(intent);
                break;
            case R.id.ll_goods_manager://商品管理
                startActivity(new Intent(getActivity(), GoodManageActivity.class));
                break;
            case R.id.ll_gz:
            case R.id.tv_guanzhu_num:
            case R.id.tv_guanzhu:
                intent = new Intent(getContext(), FollowListActivity.class);
                // The follow, like and fan lists get the stored operId as otherUserId, not
                // userInfo's userId, and an empty string when nothing is stored.
                intent.putExtra("otherUserId", (String) SPUtils.get(getActivity(), "operId", ""));
                startActivity(intent);
                break;
            case R.id.ll_help:
                intent = new Intent(getActivity(), WebViewActivity.class);
                // The help page is a WebViewActivity with a fixed title and url, and no user id is
                // appended.
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", "http://web.shop.example/HelpCenter");
                startActivity(intent);
                break;
            case R.id.ll_houdong:
                startActivity(new Intent(getContext(), ActiveListActivity.class));
                break;
            case R.id.ll_kaquan://优惠卷
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                break;
            case R.id.ll_sale_manager://卖
                startActivity(new Intent(getActivity(), SaleMangeActivity.class));
                break;
            case R.id.ll_task://任务
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                break;
            // ll_wallet opens MyCollectActivity, while ll_yue and tv_charge open WalletActivity.
            case R.id.ll_wallet://收藏
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.tv_charge://余额
            case R.id.ll_yue:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.tv_zan_num:
            case R.id.tv_zan:
            case R.id.ll_zan:
                intent = new Intent(getContext(), ZanListActivity.class);
                intent.putExtra("otherUserId", (String) SPUtils.get(getActivity(), "operId", ""));
                startActivity(intent);
                break;
            case R.id.tv_fans_num:
            case R.id.tv_fans:
            case R.id.ll_fans:
                intent = new Intent(getContext(), FanListActivity.class);
                intent.putExtra("otherUserId", (String) SPUtils.get(getActivity(), "operId", ""));
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the user data each time the fragment resumes, so the profile is redrawn from the
     * server on every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        //每次都刷新个人信息
        httpOperInfo();
    }

    private void httpOperInfo() {
        Map<String, Object> postMap = new HashMap<>();
        // Sends the stored operId as userId; when nothing is stored, an empty string is sent.
        postMap.put("userId", SPUtils.get(getActivity(), "operId", ""));
        HttpUtils.okPost(getActivity(), Constants.URL_USER_OPERINFO, postMap,
                new HttpUtils.OnPostCall() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        Log.e("MyFragmentNew -->", data);
                        _ResponseVo vo = JsonUtil.getObject(data,
                                _ResponseVo.class);
                        _ResponseHeadVo header = vo.getRes_hd();

                        if (header.getRes_code().equals("1")) {//获取成功
                            UserVo container = JsonUtil.getObjectFromObject(vo.getRes_bd(),
                                    UserVo.class);
                            // userInfo is replaced even when the view is gone, so the next redraw
                            // or click uses the new data.
                            userInfo = container.getUser();

                            // tvUserName is null after onDestroyView unbinds the fields, so a
                            // reply that arrives late updates only userInfo and skips the views.
                            if (tvUserName != null) {
                                initUserData();
                            }
                        } else {
                            ToastUtils.ToastMessage(getActivity(), header.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {

                    }
                });
    }

    /**
     * Binds the fields again, this time to the view that super.onCreateView returns; each bind
     * overwrites the references set by the previous one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbind runs after super, so the fields become null once the view is torn down; httpOperInfo
     * relies on that null to skip view updates.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
