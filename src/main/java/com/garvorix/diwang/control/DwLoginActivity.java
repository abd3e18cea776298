/*
 * Signs a user in with a phone number and an SMS code. The code button sends the trimmed number to
 * the send-code endpoint. The login button posts number and code, and on success stores the
 * session fields in SPUtils, then chains httpOperInfo, which reads operId back, fetches the
 * profile, stores it and only then finishes the screen. Every request treats res_code "1" as
 * success and otherwise toasts the server's message; a failed transport shows a network toast.
 */
package com.garvorix.diwang.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.bo.URL;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.LoginResponse;
import com.garvorix.diwang.model.response.UserInfoVo;
import com.garvorix.diwang.model.response.UserVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Phone login: the phone number gets an SMS code, phone + code sign in. On success it stores the
 * session and the profile under the same keys as SelectLoginActivity and returns to its caller.
 */
public class DwLoginActivity extends BaseActivity {

    /**
     * Both fields are read fresh on each tap, so edits made between taps are seen.
     */
    private EditText phoneEt;
    private EditText codeEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DwLoginActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before setScreenTitle and the lookups below, which search it by
        // id.
        setContentView(R.layout.activity_dw_login);
        setScreenTitle("手机号登录");
        phoneEt = findViewById(R.id.dw_login_phone_et);
        codeEt = findViewById(R.id.dw_login_code_et);
        findViewById(R.id.dw_login_code_tv).setOnClickListener(v -> httpSendCode());
        // Both buttons call straight into the HTTP methods, which do their own input checks.
        findViewById(R.id.dw_login_tv).setOnClickListener(v -> httpLogin());
    }

    //短信验证码
    private void httpSendCode() {
        String phone = phoneEt.getText().toString().trim();
        // Only emptiness is checked here; any non-empty text is sent and the server decides.
        if (TextUtils.isEmpty(phone)) {
            ToastShow("请输入手机号");
            return;
        }
        Map<String, Object> par = new HashMap<>();
        par.put("mobile", phone);
        HttpUtils.okPost(this, URL.ACCOUNT_SEND_CODE, par, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                // Only the response head is read. A code of "1" means the code was sent; any other
                // code shows the server's message.
                _ResponseHeadVo head = JsonUtil.getObject(data, _ResponseVo.class).getRes_hd();
                ToastShow(head.getRes_code().equals("1") ? "验证码已发送" : head.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures, as opposed to a rejected request, end here.
                ToastShow("请求失败，请检查网络");
            }
        });
    }

    //用户登录
    private void httpLogin() {
        String phone = phoneEt.getText().toString().trim();
        String code = codeEt.getText().toString().trim();
        // Both fields must be non-empty before any request goes out, and the number is checked
        // first.
        if (TextUtils.isEmpty(phone)) {
            ToastShow("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastShow("请输入验证码");
            return;
        }
        Map<String, Object> par = new HashMap<>();
        par.put("mobile", phone);
        par.put("code", code);
        HttpUtils.okPost(this, URL.ACCOUNT_LOGIN, par, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                _ResponseVo responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                if (responseHeadVo.getRes_code().equals("1")) {
                    // The body is read only on success. On any other code nothing is stored and
                    // the server's message is shown.
                    LoginResponse loginResponse = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), LoginResponse.class);
                    // httpOperInfo reads operId back, so these come first.
                    SPUtils.put(DwLoginActivity.this, "loginData", JsonUtil.getJsonString(loginResponse));
                    SPUtils.put(DwLoginActivity.this, "operMobile", loginResponse.getOperMobile());// 用户手机号
                    SPUtils.put(DwLoginActivity.this, "accessToken", loginResponse.getAccessToken());// 用户访问票据
                    SPUtils.put(DwLoginActivity.this, "operId", loginResponse.getOperId());// 用户主键
                    SPUtils.put(DwLoginActivity.this, "linling_type", loginResponse.getType());//注册方式
                    SPUtils.put(DwLoginActivity.this, "linling_tenSige", loginResponse.getTenSige());//腾讯云IM登录秘钥
                    // Login and profile are two requests in series; the second starts only from
                    // this success branch.
                    httpOperInfo();
                } else {
                    ToastShow(responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastShow("请求失败，请检查网络");
            }
        });
    }

    /**
     * Loads the profile, caches it like SelectLoginActivity does, then closes this screen.
     */
    private void httpOperInfo() {
        Map<String, Object> parameters = new HashMap<>();
        // Falls back to an empty id when no operId is stored.
        parameters.put("userId", SPUtils.get(this, "operId", ""));
        HttpUtils.okPost(this, Constants.URL_USER_OPERINFO, parameters, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.d("DwLoginActivity", data);
                _ResponseVo responseVo = JsonUtil.getObject(data, _ResponseVo.class);
                _ResponseHeadVo responseHeadVo = responseVo.getRes_hd();
                // The same success rule as login applies; on failure nothing of the profile is
                // stored.
                if (responseHeadVo.getRes_code().equals("1")) {
                    // The profile sits under a user field of the body, so it is mapped through
                    // UserVo first.
                    UserInfoVo user = JsonUtil.getObjectFromObject(responseVo.getRes_bd(), UserVo.class).getUser();
                    // The whole profile is cached as JSON, and selected fields are also stored
                    // under their own keys for direct reads.
                    SPUtils.put(DwLoginActivity.this, "linling_userInfoData", JsonUtil.getJsonString(user));
                    SPUtils.put(DwLoginActivity.this, "linling_userSex", user.getUserSex());// 用户性别
                    SPUtils.put(DwLoginActivity.this, "linling_userAdd", user.getUserAdd());// 用户地址
                    SPUtils.put(DwLoginActivity.this, "linling_userBirthday", user.getUserBirthday());// 用户生日
                    SPUtils.put(DwLoginActivity.this, "linling_userId", user.getUserId());
                    SPUtils.put(DwLoginActivity.this, "linling_userMobile", user.getUserMobile());// 用户手机
                    SPUtils.put(DwLoginActivity.this, "linling_distance", user.getDistance());
                    // Coordinates are stored as text, so a latitude of 30.5 becomes "30.5" and
                    // readers must parse it back.
                    SPUtils.put(DwLoginActivity.this, "linling_earthLat", String.valueOf(user.getEarthLat()));
                    SPUtils.put(DwLoginActivity.this, "linling_earthLng", String.valueOf(user.getEarthLng()));
                    SPUtils.put(DwLoginActivity.this, "linling_userName", user.getUserName());// 用户姓名
                    SPUtils.put(DwLoginActivity.this, "linling_icoImg", user.getIcoImg());// 用户头像地址
                    SPUtils.put(DwLoginActivity.this, "linling_countZan", user.getCountZan());// 用户点赞数
                    SPUtils.put(DwLoginActivity.this, "linling_isShow", user.getIsShow()); //是否开启动态匹配
                    SPUtils.put(DwLoginActivity.this, "linling_userRoles", user.getUserRoles());//动态匹配人姓名
                    SPUtils.put(DwLoginActivity.this, "linling_userRolesImg", user.getUserRolesImg());//动态匹配人头像
                    SPUtils.put(DwLoginActivity.this, "linling_rolesContent", user.getRoleContent());//动态匹配人个性签名
                    // The screen closes only when both requests succeed. A failed profile call
                    // leaves the session stored and the screen open.
                    finish();
                } else {
                    ToastShow(responseHeadVo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastShow("请求失败，请检查网络");
            }
        });
    }
}
