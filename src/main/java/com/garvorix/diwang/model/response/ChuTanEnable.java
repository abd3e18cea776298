/*
 * Holds an integer result code and a message saying whether a stall can be opened.
 */
package com.garvorix.diwang.model.response;

/**
 * 能否出摊
 */
public class ChuTanEnable {

    private int code; // 1需先购买摊位,2可以
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
