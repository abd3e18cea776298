/*
 * Thumbnail path and duration of a video found on the device, read through getters.
 */
package com.garvorix.diwang.model.response;

/**
 * 本地视频 (本地组装, 不来自接口)
 */
public class VideoVo {

    private String thumbPath;
    private long duration; // 毫秒

    public String getThumbPath() {
        return thumbPath;
    }

    public long getDuration() {
        return duration;
    }
}
