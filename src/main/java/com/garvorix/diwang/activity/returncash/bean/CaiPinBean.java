/*
 * Holds one page of dish image addresses in list, together with an int count; there are no
 * setters.
 */
package com.garvorix.diwang.activity.returncash.bean;

import java.util.List;

/**
 * 菜品图片(分页)
 */
public class CaiPinBean {

    private int count;
    private List<String> list;

    public int getCount() {
        return count;
    }

    public List<String> getList() {
        return list;
    }
}
