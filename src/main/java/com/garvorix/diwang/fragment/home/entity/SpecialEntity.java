/*
 * Carries four string settings (a cover image URL, a 0/1 flag for showing categories, an H5 page
 * URL and a 0/1 flag for showing the page) and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * CREATOR calls that constructor to rebuild an instance.
 */
package com.garvorix.diwang.fragment.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecialEntity implements Parcelable {
    //	imgUrl imgUrl
//	是否显示分类
//		isShowLabel 0不显示 1显示
//	h5Url
//	是否显示页面
//		isShow 是否显示 0不显示 1显示
    private String imgUrl;//封面图片url
    private String isShowLabel;//是否显示分类接口 0不显示 1显示
    private String h5Url;//h5网页

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIsShowLabel() {
        return isShowLabel;
    }

    public void setIsShowLabel(String isShowLabel) {
        this.isShowLabel = isShowLabel;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    private String isShow;//是否显示页面 0 不显示 1 显示
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two lines would put each value into the wrong field.
        dest.writeString(this.imgUrl);
        dest.writeString(this.isShowLabel);
        dest.writeString(this.h5Url);
        dest.writeString(this.isShow);
    }

    public SpecialEntity() {
    }

    protected SpecialEntity(Parcel in) {
        this.imgUrl = in.readString();
        this.isShowLabel = in.readString();
        this.h5Url = in.readString();
        this.isShow = in.readString();
    }

    public static final Parcelable.Creator<SpecialEntity> CREATOR = new Parcelable.Creator<SpecialEntity>() {
        @Override
        public SpecialEntity createFromParcel(Parcel source) {
            return new SpecialEntity(source);
        }

        @Override
        public SpecialEntity[] newArray(int size) {
            return new SpecialEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }
}
