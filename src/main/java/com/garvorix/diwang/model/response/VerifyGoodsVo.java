/*
 * Answer of the pending-goods check: a code, a message and an openId, all strings read through
 * getters.
 */
package com.garvorix.diwang.model.response;

/**
 * 待审核商品检查
 */
public class VerifyGoodsVo {

    private String code;
    private String msg;
    private String openId;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenId() {
        return openId;
    }
}
