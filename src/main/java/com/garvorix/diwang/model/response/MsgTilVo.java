/*
 * One top category on the message page: an int image, a title and a count, each with a setter.
 */
package com.garvorix.diwang.model.response;

/**
 * 消息页顶部分类 (本地组装, 不来自接口)
 */
public class MsgTilVo {

    private int img;
    private String til;
    /**
     * count is an int and starts at 0 until it is set.
     */
    private int count;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTil() {
        return til;
    }

    public void setTil(String til) {
        this.til = til;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
