/*
 * Holds unread zan, ping and fans counts, plus a count, title and date for system notices and for
 * recharges.
 */
package com.garvorix.diwang.model.response;

/**
 * 各类未读消息数量
 */
public class MsgSysVo {

    private int zanCount;
    private int pingCount;
    private int fansCount;
    /**
     * Each notice group pairs an int count with title and date strings; counts default to 0 when
     * absent.
     */
    private int sysNoticeCount;
    private String sysNoticeTitle;
    private String sysNoticeDate;
    private int rechargeCount;
    private String rechargeTitle;
    private String rechargeDate;

    public int getZanCount() {
        return zanCount;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getSysNoticeCount() {
        return sysNoticeCount;
    }

    public String getSysNoticeTitle() {
        return sysNoticeTitle;
    }

    public String getSysNoticeDate() {
        return sysNoticeDate;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public String getRechargeTitle() {
        return rechargeTitle;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }
}
