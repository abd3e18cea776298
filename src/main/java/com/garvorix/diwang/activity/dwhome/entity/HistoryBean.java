/*
 * Holds a list of history records and parcels it with the generic writeList and readList pair, not
 * the typed-list calls used by the other list holders in this package. Each record is a ListBean
 * with six fields, written and read in one fixed order. count has a getter but no setter in this
 * class.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HistoryBean implements Parcelable {

    private List<ListBean> list;
    // The server's total over all pages; not parcelled.
    private int count;

    /**
     * Nothing in this class assigns count, so a HistoryBean built by either constructor reads 0
     * here unless count is set from outside.
     */
    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each record's class name before its fields. The parcel is therefore
        // larger than with writeTypedList, but the reader needs only a class loader, not a
        // CREATOR. A null list is written as -1.
        dest.writeList(this.list);
    }

    public HistoryBean() {
    }

    protected HistoryBean(Parcel in) {
        // The list is created before readList fills it, so after this constructor the list is
        // never null.
        this.list = new ArrayList<>();
        // The ListBean class loader lets readList resolve the class name stored for each record
        // and find ListBean.CREATOR.
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel source) {
            return new HistoryBean(source);
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        private String date;
        private int dwDataId;
        private String isStatus;
        private String title;
        private int id;
        private String dwDataIcon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDwDataIcon() {
            return dwDataIcon;
        }

        public void setDwDataIcon(String dwDataIcon) {
            this.dwDataIcon = dwDataIcon;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getDwDataId() {
            return dwDataId;
        }

        public void setDwDataId(int dwDataId) {
            this.dwDataId = dwDataId;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, int, string, string, int, string. The Parcel constructor must
            // mirror it exactly, since Parcel stores no field names.
            dest.writeString(this.date);
            dest.writeInt(this.dwDataId);
            dest.writeString(this.isStatus);
            dest.writeString(this.title);
            dest.writeInt(this.id);
            dest.writeString(this.dwDataIcon);
        }

        protected ListBean(Parcel in) {
            this.date = in.readString();
            this.dwDataId = in.readInt();
            this.isStatus = in.readString();
            this.title = in.readString();
            this.id = in.readInt();
            this.dwDataIcon = in.readString();
        }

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
