// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

/** A user's profile: no user here has a nickname or face image set. */
public class TIMUserProfile {

    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }
}
