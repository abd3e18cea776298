/*
 * Holds one user's profile: identity, contact details, role, location, balance and counters. Every
 * field is read-only, with a getter and no setter.
 */
package com.garvorix.diwang.model.response;

/**
 * 用户资料
 */
public class UserInfoVo {

    private String userId;
    private String userName;
    private String icoImg;
    private String userSex;
    private String age;
    private String userAdd;
    /**
     * userBirthday and age are separate strings, and nothing here derives one from the other.
     */
    private String userBirthday;
    private String userMobile;
    /**
     * userRoles is an int, while the role image and role content come as separate strings.
     */
    private int userRoles;
    private String userRolesImg;
    private String roleContent;
    /**
     * isShow is a string flag kept exactly as received.
     */
    private String isShow;
    /**
     * distance is a string here, while earthLat and earthLng are doubles that default to 0.0 when
     * absent.
     */
    private String distance;
    private double earthLat;
    private double earthLng;
    /**
     * umpMoney and taskCount are strings, while actionCount, goodCount, countFollow, countFans and
     * countZan are ints that default to 0.
     */
    private String umpMoney;
    private String taskCount;
    private int actionCount;
    private int goodCount;
    private int countFollow;
    private int countFans;
    private int countZan;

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

    public String getUserAdd() {
        return userAdd;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public int getUserRoles() {
        return userRoles;
    }

    public String getUserRolesImg() {
        return userRolesImg;
    }

    public String getRoleContent() {
        return roleContent;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getDistance() {
        return distance;
    }

    public double getEarthLat() {
        return earthLat;
    }

    public double getEarthLng() {
        return earthLng;
    }

    public String getUmpMoney() {
        return umpMoney;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public int getActionCount() {
        return actionCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getCountFollow() {
        return countFollow;
    }

    public int getCountFans() {
        return countFans;
    }

    public int getCountZan() {
        return countZan;
    }
}
