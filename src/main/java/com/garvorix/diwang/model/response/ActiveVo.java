/*
 * Carries one activity's id, title, content, image URL and running flag, and is Serializable so
 * the whole object can go into an Intent extra.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;

/**
 * 活动(横幅)详情, 经 Intent "ActiveVo" 传给网页页
 */
public class ActiveVo implements Serializable {

    /**
     * Only id has a setter; the other four fields have getters only.
     */
    private String id;
    private String banTitle;
    private String banContent;
    private String appImgUrl;
    private String isRun; // 1进行中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanTitle() {
        return banTitle;
    }

    public String getBanContent() {
        return banContent;
    }

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public String getIsRun() {
        return isRun;
    }
}
