/*
 * Parcelable model of a user's cash-back shop list, so it can be passed between Android
 * components: a total count plus a list of ListBean shop entries with location, dates, label and
 * images. writeToParcel writes the count and then hands the list to Parcel.writeList, which writes
 * each ListBean through its own writeToParcel. CREATOR rebuilds the object through the Parcel
 * constructor, which reads the same fields in the same order. Any field added to either class must
 * be written and read at the same position, or every later value is read from the wrong bytes.
 */
package com.garvorix.diwang.activity.returncash.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserCashBackList implements Parcelable {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    @Override
    public int describeContents() {
        // Zero because neither class holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeList records each element together with its type, so the ListBean class must be
        // resolvable when reading. A null list is written as a length of -1.
        dest.writeList(this.list);
    }

    public UserCashBackList() {
    }

    protected UserCashBackList(Parcel in) {
        this.count = in.readInt();
        // A fresh ArrayList is always created before reading, so a list that was null when written
        // comes back empty rather than null. readList uses ListBean's class loader to find the
        // Parcelable type of each element.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * instance and newArray to size arrays of it.
     */
    public static final Parcelable.Creator<UserCashBackList> CREATOR = new Parcelable.Creator<UserCashBackList>() {
        @Override
        public UserCashBackList createFromParcel(Parcel source) {
            return new UserCashBackList(source);
        }

        @Override
        public UserCashBackList[] newArray(int size) {
            return new UserCashBackList[size];
        }
    };

    /**
     * One shop entry. Being Parcelable on its own lets the outer list carry it and lets a single
     * entry be passed alone.
     */
    public static class ListBean implements Parcelable {

        private String        cashDesc;
        private String        distance;
        /**
         * Coordinates are doubles written with writeDouble, so they default to 0.0 when never set.
         */
        private double        earthLat;
        private double        earthLng;
        private String        endDate;
        private String        label;
        private String        shopAddress;
        private String        shopId;
        private String        shopImg;
        private String        shopName;
        private String        stratDate;
        private String        telephone;
        private List<String> shopImgList;

        public String getCashDesc() {
            return cashDesc;
        }

        public void setCashDesc(String cashDesc) {
            this.cashDesc = cashDesc;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getEarthLat() {
            return earthLat;
        }

        public void setEarthLat(double earthLat) {
            this.earthLat = earthLat;
        }

        public double getEarthLng() {
            return earthLng;
        }

        public void setEarthLng(double earthLng) {
            this.earthLng = earthLng;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }


        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStratDate() {
            return stratDate;
        }

        public void setStratDate(String stratDate) {
            this.stratDate = stratDate;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public List<String> getShopImgList() {
            return shopImgList;
        }

        public void setShopImgList(List<String> shopImgList) {
            this.shopImgList = shopImgList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cashDesc);
            dest.writeString(this.distance);
            dest.writeDouble(this.earthLat);
            dest.writeDouble(this.earthLng);
            dest.writeString(this.endDate);
            dest.writeString(this.label);
            dest.writeString(this.shopAddress);
            dest.writeString(this.shopId);
            dest.writeString(this.shopImg);
            dest.writeString(this.shopName);
            dest.writeString(this.stratDate);
            dest.writeString(this.telephone);
            // Strings and doubles go out in declaration order, ending with the image list. The
            // Parcel constructor reads them back in this same sequence.
            dest.writeStringList(this.shopImgList);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.cashDesc = in.readString();
            this.distance = in.readString();
            this.earthLat = in.readDouble();
            this.earthLng = in.readDouble();
            this.endDate = in.readString();
            this.label = in.readString();
            this.shopAddress = in.readString();
            this.shopId = in.readString();
            this.shopImg = in.readString();
            this.shopName = in.readString();
            this.stratDate = in.readString();
            this.telephone = in.readString();
            // createStringArrayList returns null for a list written as null, so unlike the outer
            // list a null shopImgList round-trips as null.
            this.shopImgList = in.createStringArrayList();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
