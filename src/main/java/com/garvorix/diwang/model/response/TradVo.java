/*
 * One traded goods item with name, price and image strings; Serializable so it can be put into an
 * Intent or Bundle.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;

/**
 * 交易(商圈商品)
 */
public class TradVo implements Serializable {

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
