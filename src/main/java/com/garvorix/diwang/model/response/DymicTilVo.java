/*
 * One tab title on the post page: its text, a current page number and a selected flag, each with a
 * getter and a setter.
 */
package com.garvorix.diwang.model.response;

/**
 * 动态页标题 (本地组装, 不来自接口)
 */
public class DymicTilVo {

    private String til;
    /**
     * currPage lives on each title object, so every tab keeps its own page number, starting at 0
     * until set.
     */
    private int currPage;
    private boolean selected;

    public String getTil() {
        return til;
    }

    public void setTil(String til) {
        this.til = til;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
