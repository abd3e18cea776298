// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): plain in-memory stand-in, no network.
package com.alibaba.sdk.android.push;

import android.content.Context;

/** Registration and account unbinding always succeed; callbacks run before the call returns. */
public class CloudPushService {

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("success");
    }
}
