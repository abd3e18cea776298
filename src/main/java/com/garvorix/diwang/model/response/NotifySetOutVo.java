/*
 * Wraps one NotifySetVo, the notice settings, which getNoticeSet returns.
 */
package com.garvorix.diwang.model.response;

/**
 * 通知设置返回
 */
public class NotifySetOutVo {

    private NotifySetVo noticeSet;

    public NotifySetVo getNoticeSet() {
        return noticeSet;
    }
}
