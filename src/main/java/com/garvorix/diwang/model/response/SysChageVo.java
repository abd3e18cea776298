/*
 * One bill entry: an int id, money type, title, amount and creation time text, all read-only.
 */
package com.garvorix.diwang.model.response;

/**
 * 系统账单(支付通知)
 */
public class SysChageVo {

    private int id;
    private String moneyType;
    private String title;
    /**
     * money is a string, so parse it before any arithmetic.
     */
    private String money;
    private String createDateStr;

    public int getId() {
        return id;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }
}
