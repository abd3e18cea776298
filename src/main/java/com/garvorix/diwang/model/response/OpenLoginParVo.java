/*
 * Collects a third-party account's open id, open type, nickname, sex and icon; every field has a
 * getter and a setter, and none is checked.
 */
package com.garvorix.diwang.model.response;

/**
 * 第三方登录资料 (本地组装, 作为请求参数)
 */
public class OpenLoginParVo {

    /**
     * Each field stays null until its setter is called, so the object is only complete after all
     * five are set.
     */
    private String openId;
    private String openType;
    private String nickName;
    private String userSex;
    private String icoImg;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public void setIcoImg(String icoImg) {
        this.icoImg = icoImg;
    }
}
