/*
 * Holds a list of found users with a separate count field, which need not equal the list size.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 发现用户列表
 */
public class FondUserListVo {

    private int count;
    private List<FondUserVo> list;

    public int getCount() {
        return count;
    }

    public List<FondUserVo> getList() {
        return list;
    }
}
