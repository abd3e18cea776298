// Stand-in for Umeng social sign-in (com.umeng.socialize): plain in-memory stand-in that answers with a
// configured WeChat test profile (system properties diwang.wx.*), no network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Platforms the user has authorised. */
    private final Set<SHARE_MEDIA> authorized = new HashSet<>();

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    /**
     * Always succeeds at once, opens no platform app and ignores activity, unlike Umeng, which
     * hands off to the WeChat client.
     */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.add(platform);
        answer(platform, ACTION_AUTHORIZE, profile(), listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        answer(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    /** The user's profile: authorises first when needed, as the platform does. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.add(platform);
        answer(platform, ACTION_GET_PROFILE, profile(), listener);
    }

    /** onStart now, onComplete from the main looper, as when the platform's screen returns. */
    private void answer(final SHARE_MEDIA platform, final int action, final Map<String, String> data, final UMAuthListener listener) {
        listener.onStart(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }

    /**
     * Fixed profile read from diwang.wx.* system properties with built-in defaults, where Umeng
     * gets it from the WeChat account; uid copies unionid.
     */
    private static Map<String, String> profile() {
        Map<String, String> map = new HashMap<>();
        map.put("unionid", System.getProperty("diwang.wx.unionid", "wx-test-unionid"));
        map.put("openid", System.getProperty("diwang.wx.openid", "wx-test-openid"));
        map.put("uid", map.get("unionid"));
        map.put("name", System.getProperty("diwang.wx.name", "微信用户"));
        map.put("gender", System.getProperty("diwang.wx.gender", "男"));
        map.put("iconurl", System.getProperty("diwang.wx.iconurl", ""));
        return map;
    }
}
