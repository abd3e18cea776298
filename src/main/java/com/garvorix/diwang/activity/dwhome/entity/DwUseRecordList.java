/*
 * Carries a list of records and moves it through a Parcel. Each record has a name, an icon string,
 * an id, a date already in text form and a count kept as a string. The outer class parcels the
 * list with writeTypedList and rebuilds it with createTypedArrayList and ListBean.CREATOR. Each
 * ListBean writes its five fields in one order and reads them back in that same order.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DwUseRecordList implements Parcelable {

    private List<ListBean> list;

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
        // A null list is written as size -1 and comes back null. Records are written without class
        // names, so reading must go through ListBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public DwUseRecordList() {
    }

    protected DwUseRecordList(Parcel in) {
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<DwUseRecordList> CREATOR = new Creator<DwUseRecordList>() {
        @Override
        public DwUseRecordList createFromParcel(Parcel source) {
            return new DwUseRecordList(source);
        }

        @Override
        public DwUseRecordList[] newArray(int size) {
            return new DwUseRecordList[size];
        }
    };

    public static class ListBean implements Parcelable {

        /**
         * The date is stored as text exactly as given. Unlike createDate in DwFfBean it is not a
         * number, and nothing here parses it.
         */
        private String createDateStr;
        private String dwDataIcon;
        private String dwName;
        private int id;
        /**
         * num is a String, so it is neither parsed nor range-checked.
         */
        private String num;

        public String getCreateDateStr() {
            return createDateStr;
        }

        public void setCreateDateStr(String createDateStr) {
            this.createDateStr = createDateStr;
        }

        public String getDwDataIcon() {
            return dwDataIcon;
        }

        public void setDwDataIcon(String dwDataIcon) {
            this.dwDataIcon = dwDataIcon;
        }

        public String getDwName() {
            return dwName;
        }

        public void setDwName(String dwName) {
            this.dwName = dwName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, string, string, int, string, and the Parcel constructor must
            // read the same sequence, or the values land in the wrong fields.
            dest.writeString(this.createDateStr);
            dest.writeString(this.dwDataIcon);
            dest.writeString(this.dwName);
            dest.writeInt(this.id);
            dest.writeString(this.num);
        }

        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.createDateStr = in.readString();
            this.dwDataIcon = in.readString();
            this.dwName = in.readString();
            this.id = in.readInt();
            this.num = in.readString();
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
