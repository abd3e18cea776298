/*
 * Holds one nearby user: name, icon, roles, sex, age, area id, city and distance.
 */
package com.garvorix.diwang.model.response;

/**
 * 附近的人
 */
public class SamDisVo {

    private String userName;
    private String icoImg;
    /**
     * userRoles is an int here, while FanVo and FollowVo keep it as a String.
     */
    private int userRoles;
    private String userSex;
    private String age;
    private int realAreaId;
    private String city;
    private double distance; // 米

    public String getUserName() {
        return userName;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public int getUserRoles() {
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

    public String getCity() {
        return city;
    }

    /**
     * Returns the raw double; for example 1500.0 divided by 1000 gives 1.5 km.
     */
    public double getDistance() {
        return distance;
    }
}
