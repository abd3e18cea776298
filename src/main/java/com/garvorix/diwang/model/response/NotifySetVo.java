/*
 * Holds eight notification switches as strings, each with a getter and a setter, so any switch can
 * be changed in place on the object.
 */
package com.garvorix.diwang.model.response;

/**
 * 通知设置, 值 1开 0关
 */
public class NotifySetVo {

    /**
     * Each switch is a String, so test it with equals rather than ==; a switch that was never set
     * stays null.
     */
    private String actionZan;
    private String actionComment;
    /**
     * actionFoucs keeps this spelling in the field and in both accessors.
     */
    private String actionFoucs;
    /**
     * privateLetter, actionUser, goodMsg, actionNotice and actionZhuan follow the same pattern:
     * one getter and one setter per switch, with no checks.
     */
    private String privateLetter;
    private String actionUser;
    private String goodMsg;
    private String actionNotice;
    private String actionZhuan;

    public String getActionZan() {
        return actionZan;
    }

    public void setActionZan(String actionZan) {
        this.actionZan = actionZan;
    }

    public String getActionComment() {
        return actionComment;
    }

    public void setActionComment(String actionComment) {
        this.actionComment = actionComment;
    }

    public String getActionFoucs() {
        return actionFoucs;
    }

    public void setActionFoucs(String actionFoucs) {
        this.actionFoucs = actionFoucs;
    }

    public String getPrivateLetter() {
        return privateLetter;
    }

    public void setPrivateLetter(String privateLetter) {
        this.privateLetter = privateLetter;
    }

    public String getActionUser() {
        return actionUser;
    }

    public void setActionUser(String actionUser) {
        this.actionUser = actionUser;
    }

    public String getGoodMsg() {
        return goodMsg;
    }

    public void setGoodMsg(String goodMsg) {
        this.goodMsg = goodMsg;
    }

    public String getActionNotice() {
        return actionNotice;
    }

    public void setActionNotice(String actionNotice) {
        this.actionNotice = actionNotice;
    }

    public String getActionZhuan() {
        return actionZhuan;
    }

    public void setActionZhuan(String actionZhuan) {
        this.actionZhuan = actionZhuan;
    }
}
