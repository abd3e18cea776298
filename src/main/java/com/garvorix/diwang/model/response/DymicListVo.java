/*
 * Wraps the posts list, held in a field named dymicList.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 动态列表
 */
public class DymicListVo {

    private List<DymicVo> dymicList;

    public List<DymicVo> getDymicList() {
        return dymicList;
    }
}
