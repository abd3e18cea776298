/*
 * Shows the settings screen and sends each row tap to the screen it names, or to the logout flow.
 * initArgs sets the layout and binds the views, and initView then fills in the version text from a
 * bound field. OnViewClicked switches on the tapped view's id. Most cases only start another
 * activity; the help row opens a web page, and the exit view calls httpLoginOut. That method posts
 * the logout request and, only when the response code is "1", signs out of the IM and push
 * services, blanks the stored login values, and restarts the app at MainActivity before opening
 * the login screen.
 */
package com.garvorix.diwang.activity.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.SPUtils;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.activity.common.WebViewActivity;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.utils.AppUtils;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class SettingActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.til_cl)
    ConstraintLayout tilCl;
    @Bind(R.id.edit_til_tv)
    TextView editTilTv;
    @Bind(R.id.edit_arr_iv)
    ImageView editArrIv;
    @Bind(R.id.set_edit_cl)
    ConstraintLayout setEditCl;
    @Bind(R.id.account_til_tv)
    TextView accountTilTv;
    @Bind(R.id.account_arr_iv)
    ImageView accountArrIv;
    @Bind(R.id.account_cl)
    ConstraintLayout accountCl;
    @Bind(R.id.notify_til_tv)
    TextView notifyTilTv;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.notify_arr_iv)
    ImageView notifyArrIv;
    @Bind(R.id.notify_cl)
    ConstraintLayout notifyCl;
    @Bind(R.id.account_lr)
    LinearLayout accountLr;
    @Bind(R.id.help_til_tv)
    TextView helpTilTv;
    @Bind(R.id.help_arr_iv)
    ImageView helpArrIv;
    @Bind(R.id.help_cl)
    ConstraintLayout helpCl;
    @Bind(R.id.feed_til_tv)
    TextView feedTilTv;
    @Bind(R.id.feed_arr_iv)
    ImageView feedArrIv;
    @Bind(R.id.feed_cl)
    ConstraintLayout feedCl;
    @Bind(R.id.about_til_tv)
    TextView aboutTilTv;
    @Bind(R.id.about_arr_iv)
    ImageView aboutArrIv;
    @Bind(R.id.about_cl)
    ConstraintLayout aboutCl;
    @Bind(R.id.help_lr)
    LinearLayout helpLr;
    @Bind(R.id.exit_tv)
    TextView exitTv;
    @Bind(R.id.set_cont_cl)
    ConstraintLayout setContCl;

    @Override
    protected void initArgs(Intent intent) {
        // The layout has to be set before ButterKnife.bind, because binding looks up each required
        // id inside the content view and throws if it is absent.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This relies on tvVersion already being bound by initArgs; if it were read earlier, the
        // field would still be null.
        tvVersion.setText(AppUtils.getAppVersionName(SettingActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    /**
     * 设置页各项点击
     *
     * @param view
     */
    @OnClick({R.id.back, R.id.set_edit_cl, R.id.account_cl, R.id.notify_cl, R.id.help_cl, R.id.feed_cl, R.id.about_cl, R.id.exit_tv})
    public void OnViewClicked(View view) {
        // The cases match the ids listed in @OnClick one for one, so a view id outside that list
        // does nothing here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.set_edit_cl:  //修改信息
                startActivity(new Intent(this, EditInfoActivity.class));
                break;
            case R.id.account_cl: //账号管理
                startActivity(new Intent(this, AccountActivity.class));
                break;
            case R.id.notify_cl: //通知设置
                startActivity(new Intent(this, NotifySetActivity2.class));
                break;
            case R.id.help_cl:  //帮助
                // The help page opens in the shared WebViewActivity, with its title and address
                // passed as the extras "title" and "url".
                Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", "https://help.example/HelpCenter");
                startActivity(intent);
                break;
            case R.id.feed_cl: //反馈
                startActivity(new Intent(this, ReportActivity.class));
                break;
            case R.id.about_cl: //关于我们
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.exit_tv: //退出
                //退出当前账号
                httpLoginOut();
                break;

        }
    }


    /**
     * 退出当前登陆
     */
    private void httpLoginOut() {
        // The request is posted with an empty parameter map, so it sends no fields of its own.
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.okPost(SettingActivity.this, Constants.URL_LOGINOUT, map, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                _ResponseVo mRespInfo = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo responseHead = mRespInfo.getRes_hd();

                // Only the code "1" counts as a successful logout. Any other code leaves local
                // state untouched and shows the server's own message instead.
                if (responseHead.getRes_code().equals("1")) {
                    //注销腾讯聊天登录
                    TIMManager.getInstance().logout(new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            //注销失败
                        }

                        @Override
                        public void onSuccess() {
                            //注销成功
                        }
                    });
                    // 阿里推送中注销当前账号
                    PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            //注销当前账号成功
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            //注销当前账号失败
                        }
                    });
                    //清除登陆保存的信息
                    SPUtils.put(SettingActivity.this, "linling_userInfoData", "");
                    SPUtils.put(SettingActivity.this, "loginData", "");
                    SPUtils.put(SettingActivity.this, "operMobile", "");
                    SPUtils.put(SettingActivity.this, "accessToken", "");
                    SPUtils.put(SettingActivity.this, "accessToken", "");
                    SPUtils.put(SettingActivity.this, "linling_userId", "");
                    //跳转首页
                    Intent in = new Intent(SettingActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the current task, this settings
                    // page included, so pressing back from the new MainActivity cannot return to
                    // screens from the logged-out session.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    in.setClass(SettingActivity.this, MainActivity.class);
                    startActivity(in);
                    // The login screen is started only after the MainActivity restart has been
                    // requested.
                    Intent intent = new Intent(SettingActivity.this, DwLoginActivity.class);
                    startActivity(intent);

                } else {
                    ToastUtils.ToastMessage(SettingActivity.this, responseHead.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a request failure nothing is cleared, so the account stays logged in locally
                // and the user can simply tap exit again.
                ToastUtils.ToastMessage(SettingActivity.this, "退出失败，请检查网络后重试");
            }
        });
    }
}
