// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk.ext.group;

/** A joined group; groups here have no face image. */
public class TIMGroupDetailInfo {

    public String getFaceUrl() {
        return "";
    }
}
