/*
 * Holds a url string and an isOpen string, set and read through plain accessors, and parcels both
 * as strings.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenXieYi implements Parcelable {

    private String url;
    /**
     * isOpen is text, not a boolean, and nothing here checks its value.
     */
    private String isOpen;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // url is written before isOpen, and the Parcel constructor reads them in that order;
        // swapping either side would swap the two values.
        dest.writeString(this.url);
        dest.writeString(this.isOpen);
    }

    public OpenXieYi() {
    }

    protected OpenXieYi(Parcel in) {
        this.url = in.readString();
        this.isOpen = in.readString();
    }

    public static final Creator<OpenXieYi> CREATOR = new Creator<OpenXieYi>() {
        @Override
        public OpenXieYi createFromParcel(Parcel source) {
            return new OpenXieYi(source);
        }

        @Override
        public OpenXieYi[] newArray(int size) {
            return new OpenXieYi[size];
        }
    };
}
