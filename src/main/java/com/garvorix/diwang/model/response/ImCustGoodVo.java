/*
 * Goods data for a chat message: name, price and image, each a read-only string.
 */
package com.garvorix.diwang.model.response;

/**
 * 聊天发送的商品
 */
public class ImCustGoodVo {

    private String goodName;
    private String goodPrice;
    private String goodImg;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getGoodImg() {
        return goodImg;
    }
}
