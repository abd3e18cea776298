/*
 * Carries the replay and playing flags, each read through a boolean getter.
 */
package com.garvorix.diwang.model.response;

/**
 * EventBus 事件: 视频详情返回后的播放状态
 */
public class PlayVideoVo {

    private boolean replay;
    private boolean playing;

    public boolean isReplay() {
        return replay;
    }

    public boolean isPlaying() {
        return playing;
    }
}
