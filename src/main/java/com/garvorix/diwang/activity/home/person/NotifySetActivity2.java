/*
 * Screen with eight on/off notification switches for the user, each saved to the server on tap.
 * initData calls httpSetList, which stores the returned NotifySetVo and has setIv draw every
 * ImageView as on or off. A tap in onViewClicked writes a code into the shared type field and
 * calls httpSaveSetting, which flips the matching field locally and posts the new status. Every
 * save response or error triggers a fresh list fetch, so server values replace the local flip.
 * checkNotice and gotoNotificationSetting send the user to system settings when the OS blocks
 * notifications.
 */
package com.garvorix.diwang.activity.home.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.linling.mylibrary.utils.JsonUtil;
import com.linling.mylibrary.utils.ui.ToastUtils;
import com.garvorix.diwang.R;
import com.garvorix.diwang.base.BaseActivity;
import com.garvorix.diwang.model._ResponseHeadVo;
import com.garvorix.diwang.model._ResponseVo;
import com.garvorix.diwang.model.response.NotifySetOutVo;
import com.garvorix.diwang.model.response.NotifySetVo;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.diwang.utils.HttpUtils;
import com.garvorix.diwang.view.popup.DialogPopup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 通知设置
 */
@SuppressLint("Registered")
public class NotifySetActivity2 extends BaseActivity {
    @Bind(R.id.zan_iv)
    ImageView zan_iv;      //赞我的
    @Bind(R.id.comm_iv)
    ImageView comm_iv;     //评论我的
    @Bind(R.id.foll_iv)
    ImageView foll_iv;     //关注我的
    @Bind(R.id.zhuan_iv)
    ImageView zhuan_iv;    //精选我的
    @Bind(R.id.sixin_iv)
    ImageView sixin_iv;//私信我的提示
    @Bind(R.id.fabu_iv)
    ImageView fabu_iv;//发布内容提示
    @Bind(R.id.shop_iv)
    ImageView shop_iv;//物品信息提示
    @Bind(R.id.iv_notice)
    ImageView ivNotice;//新闻提醒

    /**
     * Holds the server's settings. It stays null until the first successful list fetch, and
     * httpSaveSetting changes it in place. Each value is a string, where "1" is drawn as on.
     */
    NotifySetVo notifySetVo;

    /**
     * A new dialog is created each time checkNotice finds notifications disabled.
     */
    private DialogPopup popupDel;

    //点赞我的：1;评论： 2; 举报：3; 被关注：4; 私信我的：5；发布内容:7；物品信息提示：6
    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initArgs(Intent intent) {
    }

    /**
     * ButterKnife.bind must follow setContentView, because the binder's required-view lookups
     * search the layout inflated here.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notify_set2);
        ButterKnife.bind(this);
    }

    /**
     * setIv, reached from this fetch, writes to the views bound in initView.
     */
    @Override
    protected void initData() {
        //设置列表
        httpSetList();
    }

    /**
     * Maps each view id to a type code in the shared field before httpSaveSetting reads it. For
     * example, tapping foll_iv sets "4", which flips actionFoucs, and iv_notice uses "0". The back
     * view finishes the screen without any request, and an id outside the switch does nothing.
     */
    @OnClick({R.id.comm_iv, R.id.foll_iv, R.id.zan_iv, R.id.zhuan_iv, R.id.shop_iv, R.id.sixin_iv,
            R.id.fabu_iv, R.id.iv_notice, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zan_iv:
                type = "1";
                httpSaveSetting();
                break;
            case R.id.comm_iv:
                type = "2";
                httpSaveSetting();
                break;
            case R.id.zhuan_iv:
                type = "3";
                httpSaveSetting();
                break;
            case R.id.foll_iv:
                type = "4";
                httpSaveSetting();
                break;
            case R.id.sixin_iv:
                type = "5";
                httpSaveSetting();
                break;
            case R.id.shop_iv:
                type = "6";
                httpSaveSetting();
                break;
            case R.id.fabu_iv:
                type = "7";
                httpSaveSetting();
                break;
            case R.id.iv_notice:
                type = "0";
                httpSaveSetting();
                break;
        }
    }

    /**
     * Asks NotificationManagerCompat whether the app may post notifications and does nothing when
     * it may. Otherwise it shows a two-button dialog: the first button only dismisses, and the
     * second dismisses and then opens system settings through gotoNotificationSetting.
     */
    private void checkNotice() {
        //1. 检查通知权限
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        Log.e("权限-- ", "" + isOpened);
        if (!isOpened) {
            popupDel = new DialogPopup(this, "接收通知需要打开系统通知栏", "暂不设置", "继续设置", new DialogPopup.CancelClick() {
                @Override
                public void onCancelClick(DialogPopup dialogPopup) {
                    dialogPopup.dismiss();
                }
            }, new DialogPopup.ComitClick() {
                @Override
                public void onComitClick(DialogPopup dialogPopup) {
                    dialogPopup.dismiss();
                    gotoNotificationSetting(NotifySetActivity2.this);
                }
            });
            popupDel.showReveal();
        }
    }

    /**
     * Picks the settings screen by API level. On 21 and up it opens the app's notification
     * settings, passing the package and uid under both the provider extra names and the
     * "app_package"/"app_uid" keys. On exactly 19 it opens the app details page. Any other level,
     * such as 20 or below 19, gets the general settings screen. The request codes 11, 22 and 33
     * tell the branches apart.
     */
    public static void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Intent intent = new Intent();

        try {

            if (Build.VERSION.SDK_INT >= 21) {//5.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);

                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 11);

            } else if (Build.VERSION.SDK_INT == 19) {//4.4
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 22);
            } else {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 33);
            }

        } catch (Exception e) {
            // If launching throws, for example because no activity handles the intent, the code
            // falls back to general settings with request code 44 and logs the message.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 44);
            Log.e("tag", e.getMessage());
        }
    }

    /**
     * Posts an empty parameter map. When the response head's res_code is "1", it unwraps res_bd
     * into NotifySetOutVo, replaces notifySetVo with a fresh object and repaints. Any other code
     * shows the server message and keeps the old object. The empty onError leaves the screen
     * unchanged on network failure.
     */
    private void httpSetList() {
        Map<String, Object> params = new HashMap();

        HttpUtils.okPost(this, Constants.URL_noticeSetting_noticeSetList, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.d("MyFragment", json);
                _ResponseVo resData = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo header = resData.getRes_hd();
                if (header.getRes_code().equals("1")) {
                    NotifySetOutVo vo = JsonUtil.getObjectFromObject(resData.getRes_bd(), NotifySetOutVo.class);
                    notifySetVo = vo.getNoticeSet();
                    setIv();
                } else {
                    ToastUtils.ToastMessage(NotifySetActivity2.this, header.getMsg());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    /**
     * Draws each switch with the on icon only when its field equals "1" exactly, so "0" or any
     * other value shows off. fabu_iv follows actionUser, shop_iv follows goodMsg and ivNotice
     * follows actionNotice. Both notifySetVo and the bound views must be non-null, and a getter
     * returning null would throw at equals.
     */
    public void setIv() {
        //赞我的
        if (notifySetVo.getActionZan().equals("1")) {
            zan_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            zan_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }
        //评论我的：
        if (notifySetVo.getActionComment().equals("1")) {
            comm_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            comm_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }
        //关注我的
        if (notifySetVo.getActionFoucs().equals("1")) {
            foll_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            foll_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }
        //精选我的
        if (notifySetVo.getActionZhuan().equals("1")) {
            zhuan_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            zhuan_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }
        //私信我的提示
        if (notifySetVo.getPrivateLetter().equals("1")) {
            sixin_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            sixin_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }

        //是否收到发布内容通知
        if (notifySetVo.getActionUser().equals("1")) {
            fabu_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            fabu_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }

        //是否收到物品信息通知
        if (notifySetVo.getGoodMsg().equals("1")) {
            shop_iv.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            shop_iv.setImageResource(R.mipmap.fond_town_foll_off);
        }
        //是否新闻提醒
        if (notifySetVo.getActionNotice().equals("1")) {
            ivNotice.setImageResource(R.mipmap.fond_town_foll_on);
        } else {
            ivNotice.setImageResource(R.mipmap.fond_town_foll_off);
        }
    }

    /**
     * Returns at once until the first list fetch has filled notifySetVo, so taps made before then
     * send nothing. Otherwise it flips the field chosen by type in place and posts the new value
     * as isStatus together with type. For example, tapping zan_iv while actionZan is "1" sets
     * status and actionZan to "0", then sends isStatus "0" and type "1".
     */
    private void httpSaveSetting() {

        if (notifySetVo == null) {
            return;
        }
        // onViewClicked only ever sets type to "0" through "7", so one case below always runs and
        // overwrites this default.
        String status = "0";//0关闭，1开启


        // Only "0" counts as off: "0" becomes "1", and any other value, including "1", becomes
        // "0".
        switch (type) {
            case "0":
                if (notifySetVo.getActionNotice().equals("0")) {
                    status = "1";
                    notifySetVo.setActionNotice("1");
                } else {
                    status = "0";
                    notifySetVo.setActionNotice("0");
                }
                break;
            case "1":
                if (notifySetVo.getActionZan().equals("0")) {
                    status = "1";
                    notifySetVo.setActionZan("1");
                } else {
                    status = "0";
                    notifySetVo.setActionZan("0");
                }
                break;
            case "2":
                if (notifySetVo.getActionComment().equals("0")) {
                    status = "1";
                    notifySetVo.setActionComment("1");
                } else {
                    status = "0";
                    notifySetVo.setActionComment("0");
                }
                break;
            case "3":
                if (notifySetVo.getActionZhuan().equals("0")) {
                    status = "1";
                    notifySetVo.setActionZhuan("1");
                } else {
                    status = "0";
                    notifySetVo.setActionZhuan("0");
                }
                break;
            case "4":
                if (notifySetVo.getActionFoucs().equals("0")) {
                    status = "1";
                    notifySetVo.setActionFoucs("1");
                } else {
                    status = "0";
                    notifySetVo.setActionFoucs("0");
                }
                break;
            case "5":
                if (notifySetVo.getPrivateLetter().equals("0")) {
                    status = "1";
                    notifySetVo.setPrivateLetter("1");
                } else {
                    status = "0";
                    notifySetVo.setPrivateLetter("0");
                }
                break;
            case "6":
                if (notifySetVo.getGoodMsg().equals("0")) {
                    status = "1";
                    notifySetVo.setGoodMsg("1");
                } else {
                    status = "0";
                    notifySetVo.setGoodMsg("0");
                }
                break;
            case "7":
                if (notifySetVo.getActionUser().equals("0")) {
                    status = "1";
                    notifySetVo.setActionUser("1");
                } else {
                    status = "0";
                    notifySetVo.setActionUser("0");
                }
                break;
        }

        Map<String, Object> params = new HashMap();
        params.put("isStatus", status);
        params.put("type", type);

        HttpUtils.okPost(this, Constants.URL_noticeSetting_saveSetting, params, new HttpUtils.OnPostCall() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                Log.d("MyFragment", json);
                _ResponseVo resData = JsonUtil.getObject(json, _ResponseVo.class);
                _ResponseHeadVo header = resData.getRes_hd();
                // setIv runs right away and draws the local flip. The httpSetList call above is
                // asynchronous, so its response arrives later and repaints with the values the
                // server holds.
                if (header.getRes_code().equals("1")) {
                    //请求接口，改变值
                    httpSetList();
                    setIv();
                } else {
                    ToastUtils.ToastMessage(NotifySetActivity2.this, header.getMsg());
                    httpSetList();
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                httpSetList();
            }
        });
    }

}
