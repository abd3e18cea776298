/*
 * Shows a user's profile page. initView sets the layout, binds the views and parses a user record
 * cached in shared preferences. Every onResume posts a request for fresh user info, and the
 * success callback replaces that record and fills the name, wallet, masked phone and avatar views.
 * Clicks on the bound labels and icons all go through onClickedView, which opens one screen per
 * view id. The userInfo field is shared between the cached load and the network callback, and the
 * view fields hold views only between binding and the unbind in onDestroyView.
 */
package com.garvorix.diwang.fragment.my;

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
import com.garvorix.diwang.activity.dwhome.UseHistoryActivity;
import com.garvorix.diwang.activity.home.person.ReportActivity;
import com.garvorix.diwang.activity.home.person.SettingActivity;
import com.garvorix.diwang.activity.home.person.WalletActivity;
import com.garvorix.diwang.activity.home.shop.ZhangDanActivity;
import com.garvorix.diwang.base.BaseFragment;
import com.garvorix.diwang.control.PolicyActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.UserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class MyFragmentDw extends BaseFragment{

    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.iv_user)
    ImageView ivUser;
    @Bind(R.id.iv_vip)
    ImageView ivVip;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_hysm)
    ImageView ivHysm;
    @Bind(R.id.iv_kaitong)
    ImageView ivKaitong;
    @Bind(R.id.iv_yue)
    ImageView ivYue;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.iv_zd)
    ImageView ivZd;
    @Bind(R.id.iv_fk)
    ImageView ivFk;
    @Bind(R.id.tv_fk)
    TextView tvFk;
    @Bind(R.id.iv_help)
    ImageView ivHelp;
    @Bind(R.id.tv_help)
    TextView tvHelp;
    @Bind(R.id.iv_use_his)
    ImageView ivUseHis;
    @Bind(R.id.tv_use_his)
    TextView tvUseHis;
    @Bind(R.id.iv_ys)
    ImageView ivYs;
    @Bind(R.id.tv_ys)
    TextView tvYs;
    @Bind(R.id.iv_set)
    ImageView ivSet;
    @Bind(R.id.tv_set)
    TextView tvSet;
    @Bind(R.id.con_help)
    ConstraintLayout conHelp;
    @Bind(R.id.tv_dw_num)
    TextView tvDwNum;

    /**
     * Starts as the record cached under linling_userInfoData and is replaced by each successful
     * reply. initUserData reads it, so it must be set before that call.
     */
    private UserInfoVo userInfo;

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.my_fragment_dw);
        // Binding follows the layout call because the binder looks up every view id in the view
        // passed here and throws on a missing one.
        ButterKnife.bind(this, mView);
        // Defaults to an empty string when nothing is cached. The parsed object is what userInfo
        // holds until the first reply arrives.
        String userInfoStr = (String) SPUtils.get(getActivity(), "linling_userInfoData", "");
        userInfo = JsonUtil.getObject(userInfoStr, UserInfoVo.class);
    }


    @Override
    protected void initData() {
    }


    /**
     * One handler serves all listed ids: the switch on view.getId() picks the destination, and an
     * id with no case does nothing.
     */
    @OnClick({R.id.tv_set,
            R.id.tv_help,
            R.id.tv_ys,
            R.id.tv_fk,
            R.id.tv_use_his,
            R.id.iv_zd,
            R.id.iv_kaitong,
            R.id.iv_yue})
    public void onClickedView(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.tv_set:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.iv_zd:
                startActivity(new Intent(getActivity(), ZhangDanActivity.class));
                break;
            case R.id.iv_yue:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.tv_use_his:
                startActivity(new Intent(getActivity(), UseHistoryActivity.class));
                break;
            case R.id.tv_help:
                // Help opens the generic web view screen, passing its page title and address as
                // the title and url extras.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", "https://web.example/HelpCenter");
                startActivity(intent);
                break;
            case R.id.tv_ys:
                startActivity(new Intent(getActivity(), PolicyActivity.class));
                break;
            case R.id.tv_fk:
                intent = new Intent(getActivity(), ReportActivity.class);
                // Started through the host activity's startActivity rather than the fragment's,
                // unlike the other branches.
                getActivity().startActivity(intent);

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the wallet or settings screens triggers a
        // fresh fetch.
        httpOperInfo();
    }

    private void httpOperInfo() {
        Map<String, Object> params = new HashMap<>();
        // The stored operId is sent as userId. When it is absent, the default empty string is sent
        // instead.
        params.put("userId", SPUtils.get(getActivity(), "operId", ""));

        HttpUtils.okPost(getActivity(), Constants.URL_USER_OPERINFO, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String str, Call call, Response response) {
                Log.e("MyFragmentNew -->", str);
                _ResponseVo _responseVo = JsonUtil.getObject(str, _ResponseVo.class);
                _ResponseHeadVo res_hd = _responseVo.getRes_hd();
                // A res_code of "1" marks success. Any other code shows the server's msg as a
                // toast.
                if (res_hd.getRes_code().equals("1")) {
                    UserVo userVo = JsonUtil.getObjectFromObject(_responseVo.getRes_bd(), UserVo.class);
                    // The body is converted to UserVo, and its nested user replaces the cached
                    // userInfo.
                    userInfo = userVo.getUser();
                    // tvUserName is null once onDestroyView has unbound the fields, so a reply
                    // that arrives after the view is gone updates userInfo but skips the UI.
                    if (tvUserName != null) {
                        initUserData();
                    }

                }else {
                    ToastUtils.ToastMessage(getActivity(), res_hd.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public void initUserData() {

        tvUserName.setText(userInfo.getUserName());
        // A null or empty balance shows 0 instead of a blank value.
        if (TextUtils.isEmpty(userInfo.getUmpMoney())){
            tvMoney.setText("钱包: 0");
        }else {
            tvMoney.setText("钱包: " + userInfo.getUmpMoney());
        }
        if (TextUtils.isEmpty(userInfo.getUserMobile())){
            tvDwNum.setText("");
        }else {
            // mask the middle four digits of the phone number
            String userMobile = userInfo.getUserMobile();
            // For example, 13812345678 becomes 138****5678: characters 0 to 2 and 7 to 10 are kept
            // around four stars.
            userMobile = userMobile.substring(0,3) + "****" + userMobile.substring(7,11);
            tvDwNum.setText(String.format("欢迎%s用户使用地网！", userMobile));
        }

        // Uses the application context, so the image request is tied to the application rather
        // than to this fragment. The circle crop makes the avatar round.
        Glide.with(BaseApplication.getContext()).load(userInfo.getIcoImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUser);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class so the fields point at the views of that
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls every bound field, which the tvUserName check in the network callback
        // relies on.
        ButterKnife.unbind(this);
    }
}
