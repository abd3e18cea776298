/*
 * Holds one purchased-goods order: the order id, goods name, image and price, an icon, order time
 * text, receiver mobile, pickup code with its URL, and the order status. It is Serializable, so
 * the whole object can be written into an Intent or Bundle. Most fields are read-only; the pickup
 * code, its URL and the status also have setters, so those three can be updated on an existing
 * object without rebuilding it.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;

/**
 * 购买的商品订单(取货码)
 */
public class BuyMangeVo implements Serializable {

    private String orderId;
    private String goodName;
    private String goodImg;
    private String goodPrice;
    private String icoImg;
    private String orderTimeStr;
    private String receiveUserMobile;
    private String takeCode;
    private String takeCodeUrl;
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public String getReceiveUserMobile() {
        return receiveUserMobile;
    }

    public String getTakeCode() {
        return takeCode;
    }

    public void setTakeCode(String takeCode) {
        this.takeCode = takeCode;
    }

    public String getTakeCodeUrl() {
        return takeCodeUrl;
    }

    public void setTakeCodeUrl(String takeCodeUrl) {
        this.takeCodeUrl = takeCodeUrl;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
