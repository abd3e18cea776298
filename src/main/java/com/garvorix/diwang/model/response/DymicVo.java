/*
 * Holds one post with its author data, content and counters. Author fields (user id, name, icon,
 * roles, sex, age, city, town, origin and area id) are read-only, as are the content text, content
 * type, cover and video URLs. The video size, image list, zan and zhuan counts, the zan and follow
 * flags and the replay flag have setters, so these can be changed on the existing object without
 * rebuilding it. It is Serializable, so a whole post can be written into an Intent or Bundle.
 */
package com.garvorix.diwang.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 动态
 */
public class DymicVo implements Serializable {

    /**
     * id is an int while userId is a String; compare each with its own type.
     */
    private int id;
    private String userId;
    private String userName;
    private String icoImg;
    private String userRoles;
    private String userSex;
    private String age;
    private String city;
    private String townName;
    private String userFrom;
    private int realAreaId;
    private String createDateStr;
    private String actionContent;
    private String contentType; // 1视频,2图片,3文字
    private String coverUrl;
    private String videoUrl;
    /**
     * Width and height have setters, so a later size can replace the received one; both default to
     * 0 when unset.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * imgList may be null when no list was given; its setter stores the passed list reference as
     * is.
     */
    private List<String> imgList;
    /**
     * winCount and commCount have getters only, while zanCount and zhuanCount can also be set.
     */
    private int winCount;
    private int zanCount;
    private int commCount;
    private int zhuanCount;
    /**
     * isZan is an int while isFollow is a String, so the two flags are compared in different ways.
     */
    private int isZan;
    private String isFollow;
    private String isShow; // 审核状态
    private boolean replay; // 本地: 视频是否处于重播状态

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcoImg() {
        return icoImg;
    }

    public String getUserRoles() {
        return userRoles;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getTownName() {
        return townName;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public int getRealAreaId() {
        return realAreaId;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getActionContent() {
        return actionContent;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public int getCommCount() {
        return commCount;
    }

    public int getZhuanCount() {
        return zhuanCount;
    }

    public void setZhuanCount(int zhuanCount) {
        this.zhuanCount = zhuanCount;
    }

    public int getIsZan() {
        return isZan;
    }

    public void setIsZan(int isZan) {
        this.isZan = isZan;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsShow() {
        return isShow;
    }

    public boolean isReplay() {
        return replay;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }
}
