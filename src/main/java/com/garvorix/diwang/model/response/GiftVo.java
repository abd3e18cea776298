/*
 * One gift: its name, image and its listCoin value, the last kept as a string.
 */
package com.garvorix.diwang.model.response;

/**
 * 礼物
 */
public class GiftVo {

    private String giftName;
    private String giftImg;
    private String listCoin;

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getListCoin() {
        return listCoin;
    }
}
