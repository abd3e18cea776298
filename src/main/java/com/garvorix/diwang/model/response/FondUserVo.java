/*
 * Holds one found user: id, name, icon, sex, age, signature and follow state.
 */
package com.garvorix.diwang.model.response;

/**
 * 发现用户
 */
public class FondUserVo {

    private String userId;
    private String userName;
    private String icoImg;
    private String userSex;
    private String age;
    private String userSign;
    /**
     * isFollow is the only settable field, so the follow state can be changed on the shown object;
     * as an int it defaults to 0.
     */
    private int isFollow;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getAge() {
        return age;
    }

    public String getUserSign() {
        return userSign;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
