// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
