/*
 * One stall head: image, share title and sex, all read-only strings; Serializable so it can be
 * stored in ShopListVo's list.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;

/**
 * 摊位
 */
public class ShopHeadVo implements Serializable {

    private String img;
    private String shareTitle;
    private String userSex;

    public String getImg() {
        return img;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getUserSex() {
        return userSex;
    }
}
