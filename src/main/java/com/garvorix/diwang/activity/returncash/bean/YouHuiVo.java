/*
 * Holds one shop's cash-back offer together with the list of cash-back records given out under it.
 * All fields have getters only, and nothing in either class assigns them, so every value comes
 * from outside these methods. The nested record type is Serializable; the outer class is not.
 */
package com.garvorix.diwang.activity.returncash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺优惠(返现券)与领取记录
 */
public class YouHuiVo {

    private String id;
    private int count;
    private String desc;
    /**
     * The status is a String, so compare it with "0", "1" or "2" as text, not as a number.
     */
    private String isReceive; // 0未领取,1已领取,2已上传小票
    private String ticketUrl;
    private List<ListBean> list;

    public String getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** 返现记录 */
    public static class ListBean implements Serializable {

        private String userName;
        private String icoImg;
        private String cashMoney;
        private String giveDateStr;
        private String isOld; // 1新用户,2老用户

        public String getUserName() {
            return userName;
        }

        public String getIcoImg() {
            return icoImg;
        }

        public String getCashMoney() {
            return cashMoney;
        }

        public String getGiveDateStr() {
            return giveDateStr;
        }

        public String getIsOld() {
            return isOld;
        }
    }
}
