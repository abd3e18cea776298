/*
 * Holds the login result: access token, operator id and mobile, a type and tenSige, all read-only
 * strings.
 */
package com.garvorix.diwang.model.response;

/**
 * 登录返回
 */
public class LoginResponse {

    /**
     * accessToken is returned as received; nothing in this class stores or refreshes it.
     */
    private String accessToken;
    private String operId;
    private String operMobile;
    private String type;
    private String tenSige;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperMobile() {
        return operMobile;
    }

    public String getType() {
        return type;
    }

    public String getTenSige() {
        return tenSige;
    }
}
