/*
 * Runs the third-party login flow: a WeChat tap authorizes through UMShareAPI, the returned
 * profile is posted to the open-login endpoint, the user's details are fetched and stored, and
 * then the IM login starts and MainActivity opens. The steps chain through callbacks, and each
 * starts the next only on success; failures are logged or shown as a toast and end the flow.
 * openType carries the chosen platform from the click into the profile callback. SPUtils
 * preferences carry the user id and the IM key from the login response into the detail request and
 * the IM login.
 */
package com.garvorix.diwang.control;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.LoginResponse;
import com.garvorix.diwang.model.response.OpenLoginParVo;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.UserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class SelectLoginActivity extends BaseActivity {

    @Bind(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @Bind(R.id.tv_wel)
    TextView tvWel;
    @Bind(R.id.tv_login_phone)
    ImageView tvLoginPhone;
    @Bind(R.id.tv_login_weChat)
    ImageView tvLoginWeChat;
    @Bind(R.id.agree_ib)
    ImageButton agreeIb;
    @Bind(R.id.user_protifit_tv)
    TextView userProtifitTv;
    @Bind(R.id.private_protifit_tv)
    TextView privateProtifitTv;
    private String TAG = SelectLoginActivity.class.getSimpleName();
    /**
     * Platform code sent to the server as openType; getPlatformInfo uses it to choose which
     * profile key becomes openId: "3" takes unionid, "4" takes openid, "5" takes id. weiXinLogin
     * is the only writer in this class and sets "3".
     */
    private String openType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void initArgs(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    /**
     * Phone login hands off to DwLoginActivity.start; the two policy entries open the same
     * agreement and privacy pages as PolicyActivity, through WebViewActivity.
     */
    @OnClick({R.id.tv_login_weChat, R.id.tv_login_phone, R.id.user_protifit_tv, R.id.private_protifit_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.tv_login_weChat:
                weiXinLogin();
                break;
            case R.id.tv_login_phone:
                DwLoginActivity.start(this);
                break;
            case R.id.user_protifit_tv://用户协议
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("url", "https://web.service.example/regAgree");
                startActivity(intent1);
                break;
            case R.id.private_protifit_tv://隐私协议
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://webapi.service.example/dw/yszq.action");
                startActivity(intent);
                break;
        }
    }

    /**
     * openType is assigned before authorization starts because the asynchronous profile callback
     * reads it later.
     */
    private void weiXinLogin() {
        openType = "3";
        authorization(SHARE_MEDIA.WEIXIN);
    }

    /**
     * When the platform already holds an authorization, deleteOauth is requested first with empty
     * callbacks; doOauthVerify is called right after that call returns, not from its onComplete.
     */
    private void authorization(final SHARE_MEDIA share_media) {
        if (UMShareAPI.get(this).isAuthorize(this, share_media)) {
            UMShareAPI.get(this).deleteOauth(this, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        }
        UMShareAPI.get(this).doOauthVerify(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "授权开始了");
            }

            // onComplete passes the outer share_media, not its own media argument, to
            // getPlatformInfo, and the authorization map itself is not read.
            @Override
            public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
                Log.d(TAG, "授权成功了");
                getPlatformInfo(share_media);
            }

            // Error and cancel are only logged, so the user sees no message and the flow stops
            // here.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "授权失败   " + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "授权取消了   ");
            }
        });
    }

    /**
     * Requests the user's profile from the platform; on success the map is turned into an
     * OpenLoginParVo and sent to httpOpenLogin, while error and cancel only log.
     */
    public void getPlatformInfo(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The keys are joined one per line for the success log.
                StringBuilder sb = new StringBuilder();
                Set<String> keys = map.keySet();
                // only the keys are logged, the values hold tokens
                for (String key : keys) {
                    sb.append(key + "\n");
                }
                Log.d(TAG, "获取授权信息成功了   " + sb.toString());
                // Nickname, gender and avatar come from the map keys name, gender and iconurl,
                // whatever the platform.
                OpenLoginParVo openLoginParVo = new OpenLoginParVo();
                openLoginParVo.setNickName(map.get("name"));
                openLoginParVo.setUserSex(map.get("gender"));
                openLoginParVo.setIcoImg(map.get("iconurl"));
                openLoginParVo.setOpenType(openType);
                // If openType is none of "3", "4" or "5", setOpenId is never called before the
                // request goes out.
                if (openType.equals("3"))
                    openLoginParVo.setOpenId(map.get("unionid"));
                else if (openType.equals("4"))
                    openLoginParVo.setOpenId(map.get("openid"));
                else if (openType.equals("5"))
                    openLoginParVo.setOpenId(map.get("id"));
                httpOpenLogin(openLoginParVo);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, "获取授权信息错误了   " + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "获取授权信息用户已取消   ");
            }
        });
    }

    /**
     * Builds the open-login form from the value object and posts it; on res_code "1" it stores the
     * login data and continues with httpOperInfo.
     */
    private void httpOpenLogin(OpenLoginParVo openLoginParVo) {
        Map<String, Object> par = new HashMap<>();
        par.put("nickName", openLoginParVo.getNickName());
        // Gender is reduced to a code and also written back into the object: "女" becomes "2", and
        // any other text, such as "男", becomes "1".
        if (openLoginParVo.getUserSex().equals("女")) {
            openLoginParVo.setUserSex("2");
        } else
            openLoginParVo.setUserSex("1");
        par.put("userSex", openLoginParVo.getUserSex());
        par.put("icoImg", openLoginParVo.getIcoImg());
        par.put("openType", openLoginParVo.getOpenType());
        par.put("openId", openLoginParVo.getOpenId());
        // HttpUtils.okPost hands the reply to onSuccess as a string, which is parsed into
        // _ResponseVo; its res_hd head holds the code and message, and res_bd holds the body.
        HttpUtils.okPost(SelectLoginActivity.this, Constants.URL_USER_OPENLOGIN, par, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("SelectLoginActivity", "open login response received");
                _ResponseVo responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                // Only res_code "1" counts as success; any other code shows the server's msg as a
                // toast and stops the flow.
                if ((responseHeadVo.getRes_code()).equals("1")) {
                    LoginResponse loginResponse = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), LoginResponse.class);
                    // operId and linling_tenSige must be stored before httpOperInfo runs, since
                    // httpOperInfo and goMain read them back from preferences rather than from
                    // loginResponse.
                    SPUtils.put(SelectLoginActivity.this, "loginData", JsonUtil.getJsonString(loginResponse));
                    SPUtils.put(SelectLoginActivity.this, "operMobile", loginResponse.getOperMobile());// 用户手机号
                    SPUtils.put(SelectLoginActivity.this, "accessToken", loginResponse.getAccessToken());// 用户访问票据
                    SPUtils.put(SelectLoginActivity.this, "operId", loginResponse.getOperId());// 用户主键
                    SPUtils.put(SelectLoginActivity.this, "linling_type", loginResponse.getType());//注册方式
                    SPUtils.put(SelectLoginActivity.this, "linling_tenSige", loginResponse.getTenSige());//腾讯云IM登录秘钥

                    httpOperInfo(loginResponse, openLoginParVo);
                } else {
                    ToastUtils.ToastMessage(SelectLoginActivity.this, responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network or transport failures show one fixed message and end the flow.
                ToastUtils.ToastMessage(SelectLoginActivity.this, "请求失败，请检查网络");
            }
        });
    }

    /**
     * Fetches the user's profile with the stored operId as userId, saves its fields under linling_
     * keys, then moves on to the main screen.
     */
    private void httpOperInfo(LoginResponse loginResponse, OpenLoginParVo openLoginParVo) {
        Map<String, Object> parameters = new HashMap<>();
        // With no stored operId, the default "" is sent as userId.
        parameters.put("userId", SPUtils.get(this, "operId", ""));
        HttpUtils.okPost(this, Constants.URL_USER_OPERINFO, parameters, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("LoginActivity", data);
                _ResponseVo responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                // Coordinates are saved as strings through String.valueOf, while the other fields
                // go to SPUtils as their getters return them.
                if ((responseHeadVo.getRes_code()).equals("1")) {
                    UserVo userVo = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), UserVo.class);
                    UserInfoVo user = userVo.getUser();
                    SPUtils.put(SelectLoginActivity.this, "linling_userInfoData", JsonUtil.getJsonString(user));
                    SPUtils.put(SelectLoginActivity.this, "linling_userSex", user.getUserSex());// 用户性别
                    SPUtils.put(SelectLoginActivity.this, "linling_userAdd", user.getUserAdd());// 用户地址
                    SPUtils.put(SelectLoginActivity.this, "linling_userBirthday", user.getUserBirthday());// 用户生日
                    SPUtils.put(SelectLoginActivity.this, "linling_userId", user.getUserId());
                    SPUtils.put(SelectLoginActivity.this, "linling_userMobile", user.getUserMobile());// 用户手机
                    SPUtils.put(SelectLoginActivity.this, "linling_distance", user.getDistance());
                    SPUtils.put(SelectLoginActivity.this, "linling_earthLat", String.valueOf(user.getEarthLat()));
                    SPUtils.put(SelectLoginActivity.this, "linling_earthLng", String.valueOf(user.getEarthLng()));
                    SPUtils.put(SelectLoginActivity.this, "linling_userName", user.getUserName());// 用户姓名
                    SPUtils.put(SelectLoginActivity.this, "linling_icoImg", user.getIcoImg());// 用户头像地址
                    SPUtils.put(SelectLoginActivity.this, "linling_countZan", user.getCountZan());// 用户点赞数
                    SPUtils.put(SelectLoginActivity.this, "linling_userRoles", user.getUserRoles());
                    SPUtils.put(SelectLoginActivity.this, "linling_isShow", user.getIsShow()); //是否开启动态匹配
                    SPUtils.put(SelectLoginActivity.this, "linling_userRoles", user.getUserRoles());//动态匹配人姓名
                    SPUtils.put(SelectLoginActivity.this, "linling_userRolesImg", user.getUserRolesImg());//动态匹配人头像
                    SPUtils.put(SelectLoginActivity.this, "linling_rolesContent", user.getRoleContent());//动态匹配人个性签名
                    // finish follows startActivity so this screen leaves the back stack, and Back
                    // from MainActivity does not return to it.
                    goMain();
                    SelectLoginActivity.this.finish();
                } else {
                    ToastUtils.ToastMessage(SelectLoginActivity.this, responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.ToastMessage(SelectLoginActivity.this, "请求失败，请检查网络");
            }
        });
    }

    /**
     * Starts the Tencent IM login with the stored operId and linling_tenSige, each defaulting to
     * "" when missing, then opens MainActivity at once; the IM callbacks are empty, so
     * MainActivity starts whether or not that login succeeds.
     */
    private void goMain() {
        //腾讯云IM登录
        TUIKit.login((String) SPUtils.get(this, "operId", ""), (String) SPUtils.get(this, "linling_tenSige", ""), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        startActivity(new Intent(this, MainActivity.class));
    }
}
