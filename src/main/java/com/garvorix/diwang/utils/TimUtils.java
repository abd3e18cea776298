package com.garvorix.diwang.utils;

import android.content.Context;

import com.linling.mylibrary.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

/** IM helpers. */
public class TimUtils {

    public interface LoginCallBack {
        void onSuccess();

        void onError();
    }

    /** Signs in to IM again with the stored operId and signature (after the IM session was lost). */
    public static void timReLogin(Context context, final LoginCallBack callBack) {
        TUIKit.login((String) SPUtils.get(context, "operId", ""), (String) SPUtils.get(context, "linling_tenSige", ""), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                callBack.onSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callBack.onError();
            }
        });
    }
}
