/*
 * Holds one followed user: name, icon, roles, sex, age, area id, district and two follow flags,
 * all read-only.
 */
package com.garvorix.diwang.model.response;

/**
 * 关注的用户
 */
public class FollowVo {

    private String userName;
    private String icoImg;
    private String userRoles;
    private String userSex;
    private String age;
    /**
     * realAreaId is an int and stays 0 when not set.
     */
    private int realAreaId;
    private String district;
    /**
     * isFollow is an int but isHu is a String, so each flag needs its own kind of comparison.
     */
    private int isFollow;
    private String isHu;

    public String getUserName() {
        return userName;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public String getUserRoles() {
        return userRoles;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getAge() {
        return age;
    }

    public int getRealAreaId() {
        return realAreaId;
    }

    public String getDistrict() {
        return district;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getIsHu() {
        return isHu;
    }
}
