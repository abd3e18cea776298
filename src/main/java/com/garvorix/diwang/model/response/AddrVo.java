/*
 * Holds one delivery address: receiver name, mobile, full address text and the default flag, all
 * read-only strings.
 */
package com.garvorix.diwang.model.response;

/**
 * 收货地址
 */
public class AddrVo {

    private String receiveName;
    private String receiveMobile;
    private String realAddress;
    /**
     * The flag is a String, so compare it as text with equals.
     */
    private String isDefault; // 0非默认

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
