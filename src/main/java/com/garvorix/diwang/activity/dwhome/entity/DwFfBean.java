/*
 * Holds a list of ListBean records and moves it between Android components as a Parcel. The outer
 * writeToParcel hands the list to writeTypedList, which calls each ListBean's writeToParcel in
 * turn. The Parcel constructor rebuilds the list through ListBean.CREATOR, which calls the
 * ListBean Parcel constructor. Each ListBean writes and reads its eighteen fields in one fixed
 * order, so those two methods must always change together. The setters and getters store and
 * return values with no checks.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class DwFfBean implements Parcelable {

    /**
     * The list is shared, not copied: getList returns this same object and setList stores the
     * caller's list, so later edits on either side show up in the bean.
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
        // writeTypedList stores the size first, or -1 for a null list, and createTypedArrayList
        // turns -1 back into null, so a bean with no list unparcels with a null list rather than
        // an empty one.
        dest.writeTypedList(this.list);
    }

    public DwFfBean() {
    }

    protected DwFfBean(Parcel in) {
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels a DwFfBean,
     * so it must keep that name and stay static.
     */
    public static final Creator<DwFfBean> CREATOR = new Creator<DwFfBean>() {
        @Override
        public DwFfBean createFromParcel(Parcel source) {
            return new DwFfBean(source);
        }

        @Override
        public DwFfBean[] newArray(int size) {
            return new DwFfBean[size];
        }
    };

    public static class ListBean implements Parcelable {
        @Override
        public String toString() {
            // Text fields are wrapped in single quotes, while the numbers, the BigDecimal price
            // and the desc list are printed bare. A null string still shows in quotes, as
            // dwIcon='null', and desc prints through List.toString, such as desc=[a, b].
            return "ListBean{" +
                    "createDate=" + createDate +
                    ", dwIcon='" + dwIcon + '\'' +
                    ", dwName='" + dwName + '\'' +
                    ", dwPrice=" + dwPrice +
                    ", dwType='" + dwType + '\'' +
                    ", feeInstructions='" + feeInstructions + '\'' +
                    ", forwardUrl='" + forwardUrl + '\'' +
                    ", htmlUrl='" + htmlUrl + '\'' +
                    ", id=" + id +
                    ", isForward='" + isForward + '\'' +
                    ", isHidden='" + isHidden + '\'' +
                    ", isRecommend='" + isRecommend + '\'' +
                    ", isTeach='" + isTeach + '\'' +
                    ", sortOrder=" + sortOrder +
                    ", teachUrl='" + teachUrl + '\'' +
                    ", useCount=" + useCount +
                    ", boxCount='" + boxCount + '\'' +
                    ", desc=" + desc +
                    '}';
        }

        private long createDate;
        private String dwIcon;
        private String dwName;
        /**
         * The price travels as a serialized object, so its scale survives the parcel: 9.90 comes
         * back as 9.90, not 9.9.
         */
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
        /**
         * These is* flags are held as String, not boolean, so callers compare their text; nothing
         * here checks the value.
         */
        private String isForward;
        private String isHidden;
        private String isRecommend;
        private String isTeach;
        private int sortOrder;
        private String teachUrl;
        private int useCount;
        private String boxCount;
        /**
         * Unlike the other fields this is a list. It is parcelled last with writeStringList, and a
         * null desc comes back as null.
         */
        private List<String> desc;

        public List<String> getDesc() {
            return desc;
        }

        public void setDesc(List<String> desc) {
            this.desc = desc;
        }

        public String getBoxCount() {
            return boxCount;
        }

        public void setBoxCount(String boxCount) {
            this.boxCount = boxCount;
        }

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
            // Write order is the wire format. The Parcel constructor below reads the same types in
            // the same sequence: the long, then strings, the serialized price, ints, and finally
            // the string list. Parcel stores no field names, so adding, dropping or swapping a
            // line on one side without the other shifts every later read.
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
            // writeSerializable uses Java serialization for the BigDecimal, which keeps its scale
            // and handles null, but makes a larger parcel than writing the value as a string.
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
            dest.writeString(this.boxCount);
            dest.writeStringList(this.desc);
        }

        protected ListBean(Parcel in) {
            this.createDate = in.readLong();
            this.dwIcon = in.readString();
            this.dwName = in.readString();
            // The cast relies on writeToParcel having put a BigDecimal, or null, in this slot; any
            // other type here would throw ClassCastException.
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
            this.boxCount = in.readString();
            this.desc = in.createStringArrayList();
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
