/*
 * Holds a total count and a list of bills; count is its own field, separate from the list size.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 系统账单列表
 */
public class SysChageListVo {

    private int count;
    private List<SysChageVo> list;

    public int getCount() {
        return count;
    }

    public List<SysChageVo> getList() {
        return list;
    }
}
