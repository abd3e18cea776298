/*
 * Shows the signed-in user's name, number and round avatar on a profile screen, and starts one of
 * eleven screens when a menu item is tapped. Each resume first fills the views from a JSON user
 * record cached in preferences, then posts the stored operator id to the user-info endpoint. A
 * successful reply replaces the cached record and refreshes the views again. View fields are valid
 * only between the ButterKnife bind in onCreateView and the unbind in onDestroyView, so the
 * asynchronous reply checks a field for null before touching the views. The userInfo field is
 * shared by the resume path, the network reply and the click handler.
 */
package com.garvorix.diwang.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.BaseApplication;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.activity.home.person.BuyMangeActivity;
import com.garvorix.diwang.activity.home.person.OtherPerInfoActivity;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.activity.home.person.ShopCarActivity;
import com.garvorix.diwang.activity.home.person.TaskCenterActivity;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.person.gold.MyGoldActivity;
import com.garvorix.diwang.activity.home.person.sale.SaleMangeActivity;
import com.garvorix.diwang.activity.home.shop.MyCollectActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanActivity;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.UserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.StatusBarHeightView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SuiNingMyFragment extends BaseFragment {


    /**
     * Filled by ButterKnife.bind in onCreateView and set to null in onDestroyView. Code running
     * outside that window, such as a late network reply, sees null here.
     */
    @Bind(R.id.my_stat_bar_view)
    StatusBarHeightView myStatBarView;
    @Bind(R.id.iv_user)
    ImageView ivUser;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_ll_num)
    TextView tvLlNum;
    @Bind(R.id.iv_wallet)
    ImageView ivWallet;
    @Bind(R.id.tv_wallet)
    TextView tvWallet;
    @Bind(R.id.iv_bills)
    ImageView ivBills;
    @Bind(R.id.tv_bills)
    TextView tvBills;
    @Bind(R.id.iv_gold)
    ImageView ivGold;
    @Bind(R.id.tv_gold)
    TextView tvGold;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.con_person)
    ConstraintLayout conPerson;
    @Bind(R.id.iv_cart)
    ImageView ivCart;
    @Bind(R.id.tv_task)
    TextView tvTask;
    @Bind(R.id.ll_center_task)
    LinearLayout llCenterTask;
    @Bind(R.id.ll_gold)
    LinearLayout llGold;
    @Bind(R.id.ll_wallet)
    LinearLayout llWallet;
    @Bind(R.id.con_task)
    ConstraintLayout conTask;
    @Bind(R.id.con_cart)
    ConstraintLayout conCart;
    @Bind(R.id.ll_collect)
    LinearLayout llCollect;
    @Bind(R.id.ll_help)
    LinearLayout llHelp;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.con_collect)
    ConstraintLayout conCollect;
    /**
     * Holds the user record shown on screen. It is set from the preference cache on each resume
     * and overwritten by a successful server reply. The wallet-icon click reads its user id, so it
     * must be set before clicks arrive.
     */
    private UserInfoVo userInfo;

    @Override
    protected void initArgs(Bundle mBundle) {

    }

    @Override
    protected void initData() {

    }


    /**
     * Chooses the layout and registers with the default EventBus. The registration is undone in
     * onDestroyView, so the two must stay paired across view recreation.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_sui_ning_my);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on every return to the screen, so the profile is shown at once from cached data and
     * then refreshed from the server. The cached JSON is read under a fixed preference key with an
     * empty string as the default.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userInfoStr = (String) SPUtils.get(getActivity(), "linling_userInfoData", "");
        userInfo = JsonUtil.getObject(userInfoStr, UserInfoVo.class);
        initUserData();
        httpOperInfo();
    }

    /**
     * Sends the operator id saved in preferences as the userId parameter. The reply is handled in
     * the callback below, which may arrive after the view has been destroyed.
     */
    private void httpOperInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SPUtils.get(getActivity(), "operId", ""));
        HttpUtils.okPost(getActivity(), Constants.URL_USER_OPERINFO, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("MyFragmentNew-->", response);
                _ResponseVo _responseVo = JsonUtil.getObject(response, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                // The server signals success with the string code "1" in the response header. Any
                // other code shows the server's message as a toast and leaves the current data on
                // screen.
                if (res_hd.getRes_code().equals("1")) {
                    Object res_bd = _responseVo.getRes_bd();
                    // Converts the already-parsed body object into a UserVo. The displayed record
                    // is the user nested inside it.
                    UserVo userVo = JsonUtil.getObjectFromObject(res_bd, UserVo.class);
                    userInfo = userVo.getUser();
                    // tvUserName becomes null once onDestroyView unbinds the fields. Skipping the
                    // refresh then keeps a late reply from writing to views that no longer exist.
                    if (tvUserName != null) {
                        initUserData();
                    }
                } else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            // Errors are ignored, so the screen keeps showing the cached record from onResume.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Writes the name, then a fixed label followed by the user id; an id of 1024 shows as the
     * label plus "1024". The avatar URL loads through Glide with a circle crop. Using the
     * application context ties the image request to the application's lifecycle rather than to
     * this fragment's.
     */
    public void initUserData() {
        tvUserName.setText(userInfo.getUserName());
        tvLlNum.setText("邻零号: " + userInfo.getUserId());
        Glide.with(BaseApplication.getContext())
                .load(userInfo.getIcoImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(ivUser);
    }

    /**
     * One handler serves all eleven clickable ids; the view binder attaches a debounced listener
     * to each. Most cases start an activity with no extras. An id that matches no case does
     * nothing.
     */
    @OnClick({R.id.iv_wallet, R.id.iv_bills, R.id.iv_gold, R.id.iv_collect, R.id.iv_cart,
            R.id.ll_center_task, R.id.ll_gold, R.id.ll_wallet, R.id.ll_collect,
            R.id.ll_help, R.id.ll_setting})
    public void onClickedView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_center_task:
                startActivity(new Intent(getActivity(), TaskCenterActivity.class));
                break;
            case R.id.ll_wallet:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.ll_gold:
                startActivity(new Intent(getActivity(), MyGoldActivity.class));
                break;
            // Opens a user-profile screen for the current user, passing the id from userInfo and a
            // starting page index of 1.
            case R.id.iv_wallet:
                intent = new Intent(getActivity(), OtherPerInfoActivity.class);
                intent.putExtra("userId", userInfo.getUserId());
                intent.putExtra("nowPage", 1);
                startActivity(intent);
                break;
            case R.id.iv_bills:
                startActivity(new Intent(getActivity(), ZhangDanActivity.class));
                break;
            case R.id.iv_gold:
                startActivity(new Intent(getActivity(), SaleMangeActivity.class));
                break;
            case R.id.iv_collect:
                startActivity(new Intent(getActivity(), BuyMangeActivity.class));
                break;
            case R.id.iv_cart:
                startActivity(new Intent(getActivity(), ShopCarActivity.class));
                break;
            case R.id.ll_collect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.ll_help:
                // The web-view screen receives a page title and a help-center URL as extras.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", "http://web.example/HelpCenter");
                startActivity(intent);
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    /**
     * Binding needs the inflated view returned by the base class, so it has to come after the
     * super call. Views become non-null only from this point on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * Nulls the bound fields and ends the EventBus registration made in initView. After this,
     * pending network replies find tvUserName null and skip refreshing the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
