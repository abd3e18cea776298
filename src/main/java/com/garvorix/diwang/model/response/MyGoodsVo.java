/*
 * Holds one goods item: id, name, price, image, status, mail flag, opening price and a day count,
 * all read-only.
 */
package com.garvorix.diwang.model.response;

/**
 * 商品
 */
public class MyGoodsVo {

    private int id; // -1空商品位,0添加
    private String goodName;
    private String goodPrice;
    private String goodImg;
    /**
     * goodStatus and day are ints, while goodPrice and openPrice stay strings.
     */
    private int goodStatus;
    private String isMail; // 0不包邮
    private String openPrice;
    private int day;

    public int getId() {
        return id;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public int getGoodStatus() {
        return goodStatus;
    }

    public String getIsMail() {
        return isMail;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public int getDay() {
        return day;
    }
}
