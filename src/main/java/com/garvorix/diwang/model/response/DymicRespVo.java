/*
 * Holds a post-list response: an action type, a total count, an unread count and the raw list.
 */
package com.garvorix.diwang.model.response;

/**
 * 动态列表返回
 */
public class DymicRespVo {

    /**
     * actionType is the only field with a setter, so it alone can be overwritten after reading.
     */
    private int actionType;
    private int count;
    private int unreadCount;
    private Object list; // DymicVo 数组(原样), 以 "dymicList" 包装后转成 DymicListVo

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getCount() {
        return count;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public Object getList() {
        return list;
    }
}
