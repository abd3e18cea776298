/*
 * Holds the diamond balance as a single string.
 */
package com.garvorix.diwang.model.response;

/**
 * 钻石余额
 */
public class JewelVo {

    private String jewel;

    public String getJewel() {
        return jewel;
    }
}
