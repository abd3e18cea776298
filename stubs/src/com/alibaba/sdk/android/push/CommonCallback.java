// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): plain in-memory stand-in, no network.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
