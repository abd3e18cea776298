/*
 * Wraps a list of ListBean records so it can travel between Android components as a Parcel.
 * writeToParcel passes the list to writeTypedList, which writes each record through
 * ListBean.writeToParcel. The Parcel constructor rebuilds the list with createTypedArrayList and
 * ListBean.CREATOR. Each ListBean has sixteen fields in the same order as the first sixteen of the
 * ListBean in DwFfBean, but it lacks boxCount and desc and has no toString of its own. The getters
 * and setters only store and return values.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class DwMfBean implements Parcelable {

    /**
     * getList and setList share this object with the caller and nothing copies it, so edits to the
     * returned list change the bean.
     */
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
        // A null list is written as a size of -1, which createTypedArrayList reads back as null.
        // So null stays null across the parcel, and an empty list stays empty.
        dest.writeTypedList(this.list);
    }

    public DwMfBean() {
    }

    protected DwMfBean(Parcel in) {
        // createTypedArrayList must be paired with writeTypedList. Neither stores a class name per
        // record, so the element type comes only from ListBean.CREATOR here.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    public static final Creator<DwMfBean> CREATOR = new Creator<DwMfBean>() {
        @Override
        public DwMfBean createFromParcel(Parcel source) {
            return new DwMfBean(source);
        }

        @Override
        public DwMfBean[] newArray(int size) {
            return new DwMfBean[size];
        }
    };

    public static class ListBean implements Parcelable {

        private long createDate;
        private String dwIcon;
        private String dwName;
        /**
         * The price is a BigDecimal that travels as a serialized object, so its scale survives:
         * 0.50 is read back as 0.50.
         */
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
        /**
         * These is* flags are plain strings with no check on their text.
         */
        private String isForward;
        private String isHidden;
        private String isRecommend;
        private String isTeach;
        private int sortOrder;
        private String teachUrl;
        private int useCount;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getDwIcon() {
            return dwIcon;
        }

        public void setDwIcon(String dwIcon) {
            this.dwIcon = dwIcon;
        }

        public String getDwName() {
            return dwName;
        }

        public void setDwName(String dwName) {
            this.dwName = dwName;
        }

        public BigDecimal getDwPrice() {
            return dwPrice;
        }

        public void setDwPrice(BigDecimal dwPrice) {
            this.dwPrice = dwPrice;
        }

        public String getDwType() {
            return dwType;
        }

        public void setDwType(String dwType) {
            this.dwType = dwType;
        }

        public String getFeeInstructions() {
            return feeInstructions;
        }

        public void setFeeInstructions(String feeInstructions) {
            this.feeInstructions = feeInstructions;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsForward() {
            return isForward;
        }

        public void setIsForward(String isForward) {
            this.isForward = isForward;
        }

        public String getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(String isHidden) {
            this.isHidden = isHidden;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getIsTeach() {
            return isTeach;
        }

        public void setIsTeach(String isTeach) {
            this.isTeach = isTeach;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public String getTeachUrl() {
            return teachUrl;
        }

        public void setTeachUrl(String teachUrl) {
            this.teachUrl = teachUrl;
        }

        public int getUseCount() {
            return useCount;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel keeps no field names, only this order of types: a long, seven strings with
            // the serialized price as the fourth item, an int, four strings, an int, a string and
            // a final int. Any field added here must be read at the same point in the Parcel
            // constructor, or every later field reads the wrong bytes.
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
            // Java serialization carries both a BigDecimal and a null price, and the cast in the
            // Parcel constructor expects exactly this type back.
            dest.writeSerializable(this.dwPrice);
            dest.writeString(this.dwType);
            dest.writeString(this.feeInstructions);
            dest.writeString(this.forwardUrl);
            dest.writeString(this.htmlUrl);
            dest.writeInt(this.id);
            dest.writeString(this.isForward);
            dest.writeString(this.isHidden);
            dest.writeString(this.isRecommend);
            dest.writeString(this.isTeach);
            dest.writeInt(this.sortOrder);
            dest.writeString(this.teachUrl);
            dest.writeInt(this.useCount);
        }

        protected ListBean(Parcel in) {
            this.createDate = in.readLong();
            this.dwIcon = in.readString();
            this.dwName = in.readString();
            this.dwPrice = (BigDecimal) in.readSerializable();
            this.dwType = in.readString();
            this.feeInstructions = in.readString();
            this.forwardUrl = in.readString();
            this.htmlUrl = in.readString();
            this.id = in.readInt();
            this.isForward = in.readString();
            this.isHidden = in.readString();
            this.isRecommend = in.readString();
            this.isTeach = in.readString();
            this.sortOrder = in.readInt();
            this.teachUrl = in.readString();
            this.useCount = in.readInt();
        }

        /**
         * Android finds this by the field name CREATOR. Both the outer createTypedArrayList call
         * and any direct unparcelling of a single ListBean go through it.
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
