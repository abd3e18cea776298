/*
 * Holds a list of car types. Each ListBean carries a string id and name and can be written to and
 * rebuilt from a Parcel, so one can be put into an Intent.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车辆类型列表
 */
public class CarType {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 车辆类型, 选中后经 Intent "type" 返回, 所以是 Parcelable
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            // A null id or name prints as the text null.
            return "ListBean{id='" + id + "', name='" + name + "'}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor's read order, id then name;
            // swapping one side swaps the two values when read back.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild a ListBean from a Parcel; newArray
         * returns an array of nulls of the given size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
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
