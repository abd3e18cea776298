/*
 * Holds a total count and the list of trade items returned in one body.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 交易列表
 */
public class TradListVo {

    private int count;
    private List<TradVo> list;

    public int getCount() {
        return count;
    }

    public List<TradVo> getList() {
        return list;
    }
}
