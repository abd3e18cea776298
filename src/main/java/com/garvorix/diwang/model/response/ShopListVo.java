/*
 * Holds a group id, an online member count and the list of stalls; serializing it also needs each
 * ShopHeadVo in the list to be Serializable.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 摊位列表
 */
public class ShopListVo implements Serializable {

    private String groupId;
    private String onlineMemberNum;
    private List<ShopHeadVo> list;

    public String getGroupId() {
        return groupId;
    }

    public String getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public List<ShopHeadVo> getList() {
        return list;
    }
}
