/*
 * Carries a single all-selected flag written through its setter.
 */
package com.garvorix.diwang.model.response;

/**
 * EventBus 事件: 列表是否全选
 */
public class AllSelVo {

    private boolean allSel;

    public void setAllSel(boolean allSel) {
        this.allSel = allSel;
    }
}
