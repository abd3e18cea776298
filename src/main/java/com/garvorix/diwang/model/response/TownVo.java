/*
 * Holds one town: title, image, fan count, post count, follow description and follow flag.
 */
package com.garvorix.diwang.model.response;

/**
 * 城镇
 */
public class TownVo {

    private String townTitle;
    private String townImg;
    /**
     * The two counts are strings, not ints, so parse them before comparing; as text, "9" sorts
     * after "10".
     */
    private String countFans;
    private String actionCount;
    private String followDesc;
    private String isFollow; // 1已关注

    public String getTownTitle() {
        return townTitle;
    }

    public String getTownImg() {
        return townImg;
    }

    public String getCountFans() {
        return countFans;
    }

    public String getActionCount() {
        return actionCount;
    }

    public String getFollowDesc() {
        return followDesc;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
