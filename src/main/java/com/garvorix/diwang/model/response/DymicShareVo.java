/*
 * One share or publish option: a display name and an int image, both settable.
 */
package com.garvorix.diwang.model.response;

/**
 * 发布/分享选项 (本地组装, 不来自接口)
 */
public class DymicShareVo {

    private String name;
    /**
     * img is an int, unlike the string image URLs in the response types.
     */
    private int img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
