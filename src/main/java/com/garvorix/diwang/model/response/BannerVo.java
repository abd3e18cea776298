/*
 * Holds one banner: its id, title, page URL, image URL and login flag, all strings with getters
 * only and no setters.
 */
package com.garvorix.diwang.model.response;

/**
 * 横幅
 */
public class BannerVo {

    private String id;
    private String banTitle;
    private String htmlUrl;
    private String webImgUrl;
    private String isLogin; // 1需要登录

    public String getId() {
        return id;
    }

    public String getBanTitle() {
        return banTitle;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getWebImgUrl() {
        return webImgUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }
}
