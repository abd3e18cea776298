/*
 * Holds one follower: name, icon, roles, sex, age, the mutual-follow flag and a creation time
 * string, all read-only.
 */
package com.garvorix.diwang.model.response;

/**
 * 粉丝
 */
public class FanVo {

    private String userName;
    private String icoImg;
    private String userRoles;
    private String userSex;
    private String age;
    private String isHu; // 1互相关注
    /**
     * create_date_str keeps an underscore name, unlike the camel-case fields, and its getter
     * mirrors that name.
     */
    private String create_date_str;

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

    public String getIsHu() {
        return isHu;
    }

    public String getCreate_date_str() {
        return create_date_str;
    }
}
