/*
 * Holds one balance entry: direction, amount, description, creation time text and icon, all
 * strings.
 */
package com.garvorix.diwang.model.response;

/**
 * 充值/收支明细
 */
public class ChongzhiVo {

    private String detailedState; // 1收入,2支出
    /**
     * The amount is kept as a string as received; parse it before doing any arithmetic.
     */
    private String money;
    private String detailedDesc;
    private String createDateStr;
    private String icoImg;

    public String getDetailedState() {
        return detailedState;
    }

    public String getMoney() {
        return money;
    }

    public String getDetailedDesc() {
        return detailedDesc;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getIcoImg() {
        return icoImg;
    }
}
