/*
 * One duration option: its label text and whether it is the selected one.
 */
package com.garvorix.diwang.model.response;

/**
 * 出摊时长选项
 */
public class ChuTanNumVo {

    private String desc;
    private boolean selected;

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }
}
