/*
 * Wraps the list of banners returned in one response body.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 横幅列表
 */
public class BannerListVo {

    private List<BannerVo> list;

    public List<BannerVo> getList() {
        return list;
    }
}
