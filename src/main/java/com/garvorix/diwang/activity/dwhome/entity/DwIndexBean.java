/*
 * Holds one index payload and moves it between Android components through Parcel: a few display
 * strings, a single RecBean, five stored list sizes and five lists of item beans.
 * DwIndexBean.writeToParcel writes its own scalars, then rec via writeParcelable, then each list
 * via writeTypedList, and each element type writes its own fields in a fixed order. The protected
 * Parcel constructors read the same fields back in that same order, reaching the nested types
 * through their static CREATOR objects. RecBean and MfListBean share one field layout, DcListBean
 * puts boxCount and desc in front of it, and FfListBean adds remindUrl after those two. The stored
 * sizes are plain ints set by callers and are never computed from the lists.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level container rebuilt by CREATOR, whose createFromParcel goes through the protected Parcel
 * constructor. Any field added here must be added at the same position in both writeToParcel and
 * that constructor. Otherwise every later read takes bytes meant for a different field.
 */
public class DwIndexBean implements Parcelable {

    /**
     * Kept as a String rather than a boolean, so whatever text is set passes through parceling
     * unchanged, including null. Nothing in this class interprets it.
     */
    private String isHtml;
    /**
     * Parceled with writeParcelable, which records the class name before the fields. It may
     * therefore be null on both sides of a round trip.
     */
    private RecBean rec;
    private String banHtml;
    private String banImg;
    private String userTips;
    /**
     * The five size fields are independent of the lists they sit beside. For example, a bean with
     * three entries in mfList and mfListSize 0 is parceled and restored as exactly that, three
     * entries and a size of 0.
     */
    private int mfListSize;
    private int zxListSize; //咨询列表大小
    private int phListSize; // 跑狍列表大小
    private int ffListSize; // 福方列表大小
    private int dcListSize; // 打重列表大小

    /**
     * Each list is parceled with writeTypedList and rebuilt with createTypedArrayList. A null list
     * therefore comes back as null, not as an empty list.
     */
    private List<DcListBean> dcList;
    private List<MfListBean> mfList;
    /**
     * ffList, phList and zxList all hold FfListBean, so the Parcel constructor uses
     * FfListBean.CREATOR for each of the three. They are told apart only by their position in the
     * parcel.
     */
    private List<FfListBean> ffList; //福方列表
    private List<FfListBean> phList; //跑狍列表
    private List<FfListBean> zxList; //咨询列表

    public int getMfListSize() {
        return mfListSize;
    }

    public void setMfListSize(int mfListSize) {
        this.mfListSize = mfListSize;
    }

    public int getZxListSize() {
        return zxListSize;
    }

    public void setZxListSize(int zxListSize) {
        this.zxListSize = zxListSize;
    }

    public int getPhListSize() {
        return phListSize;
    }

    public void setPhListSize(int phListSize) {
        this.phListSize = phListSize;
    }

    public int getFfListSize() {
        return ffListSize;
    }

    public void setFfListSize(int ffListSize) {
        this.ffListSize = ffListSize;
    }

    public int getDcListSize() {
        return dcListSize;
    }

    public void setDcListSize(int dcListSize) {
        this.dcListSize = dcListSize;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * visible through this bean. The same holds for every list getter here.
     */
    public List<FfListBean> getPhList() {
        return phList;
    }

    public void setPhList(List<FfListBean> phList) {
        this.phList = phList;
    }

    public List<FfListBean> getZxList() {
        return zxList;
    }

    public void setZxList(List<FfListBean> zxList) {
        this.zxList = zxList;
    }

    /**
     * Static accessor exposing the same CREATOR instance declared further down, for callers that
     * prefer a method over the field.
     */
    public static Creator<DwIndexBean> getCREATOR() {
        return CREATOR;
    }

    public String getIsHtml() {
        return isHtml;
    }

    public void setIsHtml(String isHtml) {
        this.isHtml = isHtml;
    }

    public RecBean getRec() {
        return rec;
    }

    public void setRec(RecBean rec) {
        this.rec = rec;
    }

    public String getBanHtml() {
        return banHtml;
    }

    public String getBanImg() {
        return banImg;
    }

    public void setBanImg(String banImg) {
        this.banImg = banImg;
    }

    public void setBanHtml(String banHtml) {
        this.banHtml = banHtml;
    }

    public String getUserTips() {
        return userTips;
    }

    public void setUserTips(String userTips) {
        this.userTips = userTips;
    }

    public List<DcListBean> getDcList() {
        return dcList;
    }

    public void setDcList(List<DcListBean> dcList) {
        this.dcList = dcList;
    }

    public List<MfListBean> getMfList() {
        return mfList;
    }

    public void setMfList(List<MfListBean> mfList) {
        this.mfList = mfList;
    }

    public List<FfListBean> getFfList() {
        return ffList;
    }

    public void setFfList(List<FfListBean> ffList) {
        this.ffList = ffList;
    }



    /**
     * Single nested entry, written into the outer parcel with writeParcelable and read back with
     * readParcelable. Its parcel layout is the one MfListBean also uses: sixteen values, in
     * declaration order.
     */
    public static class RecBean implements Parcelable {

        /**
         * Carried as a raw long and written with writeLong, so it occupies eight bytes in the
         * parcel. No unit or conversion is applied anywhere in this class.
         */
        private long createDate;
        private String dwIcon;
        private String dwName;
        /**
         * BigDecimal has no dedicated Parcel method, so it travels through Java serialization with
         * writeSerializable and readSerializable. That also carries a null price across unchanged.
         */
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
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

        /**
         * No-arg constructor for code that builds an instance and fills it through the setters;
         * the Parcel constructor below is only for CREATOR.
         */
        public RecBean() {
        }

        /**
         * Parcelable requires this exact public static field name, CREATOR. Android looks it up
         * reflectively when readParcelable rebuilds rec.
         */
        public static final Creator<RecBean> CREATOR = new Creator<RecBean>() {
            @Override
            public RecBean createFromParcel(Parcel in) {
                return new RecBean(in);
            }

            @Override
            public RecBean[] newArray(int size) {
                // Returns an array whose slots are all null; the caller fills them.
                return new RecBean[size];
            }
        };

        /**
         * Returns 0 because no field is a file descriptor that would need the
         * CONTENTS_FILE_DESCRIPTOR flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in declaration order, with the int and long values written as
         * fixed-width primitives and the rest as strings or a serialized object. The constructor
         * below must read in exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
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

        /**
         * Mirrors writeToParcel read for read. Swapping two reads of the same kind, such as dwIcon
         * and dwName, would not fail; it would silently exchange their values.
         */
        protected RecBean(Parcel in) {
            this.createDate = in.readLong();
            this.dwIcon = in.readString();
            this.dwName = in.readString();
            // readSerializable returns Serializable, so the cast is required. It succeeds because
            // writeToParcel wrote a BigDecimal or null.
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
    }

    /**
     * Same sixteen fields and the same parcel order as RecBean, but a separate type. It is rebuilt
     * only through MfListBean.CREATOR when DwIndexBean reads mfList.
     */
    public static class MfListBean implements Parcelable {

        private long createDate;
        private String dwIcon;
        private String dwName;
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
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

        public MfListBean() {
        }

        /**
         * Passed to createTypedArrayList in DwIndexBean's Parcel constructor to rebuild each
         * mfList element.
         */
        public static final Creator<MfListBean> CREATOR = new Creator<MfListBean>() {
            @Override
            public MfListBean createFromParcel(Parcel in) {
                return new MfListBean(in);
            }

            @Override
            public MfListBean[] newArray(int size) {
                return new MfListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Identical sequence to RecBean.writeToParcel. Keep the two in step only if the types are
         * meant to stay interchangeable in layout; each one only has to match its own constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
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

        /**
         * Reads createDate first because writeToParcel writes it first. The order here is fixed by
         * writeToParcel, not by the field list.
         */
        protected MfListBean(Parcel in) {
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
    }

    /**
     * Element type of dcList. It carries boxCount and desc in addition to the RecBean-style
     * fields, and both are parceled ahead of them.
     */
    public static class DcListBean implements Parcelable {

        /**
         * Held as a String, not a number, so any text set here is kept and parceled as-is.
         */
        private String boxCount;
        /**
         * Parceled with writeStringList and rebuilt with createStringArrayList. A null list stays
         * null and an empty list stays empty after the round trip.
         */
        private List<String> desc;
        private long createDate;
        private String dwIcon;
        private String dwName;
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
        private String isForward;
        private String isHidden;
        private String isRecommend;
        private String isTeach;
        private int sortOrder;
        private String teachUrl;
        private int useCount;

        /**
         * Builds a debug string of every field. String fields are wrapped in single quotes, so a
         * null string prints as 'null', while desc and dwPrice print through their own toString
         * and a null shows as null without quotes.
         */
        @Override
        public String toString() {
            return "DcListBean{" +
                    "boxCount='" + boxCount + '\'' +
                    ", desc=" + desc +
                    ", createDate=" + createDate +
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
                    '}';
        }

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

        /**
         * No-arg constructor for building an instance through the setters; the Parcel constructor
         * below is used only by CREATOR.
         */
        public DcListBean() {
        }

        /**
         * Used by DwIndexBean's Parcel constructor to rebuild each dcList element from the typed
         * list.
         */
        public static final Creator<DcListBean> CREATOR = new Creator<DcListBean>() {
            @Override
            public DcListBean createFromParcel(Parcel in) {
                return new DcListBean(in);
            }

            @Override
            public DcListBean[] newArray(int size) {
                return new DcListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * boxCount and desc go first, ahead of the shared fields. The constructor below reads them
         * in that same leading position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.boxCount);
            // Writes the element count and then each string. A null list is written as a count of
            // -1 so the reader can return null.
            dest.writeStringList(this.desc);
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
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

        /**
         * Mirrors writeToParcel exactly, starting with boxCount and desc.
         */
        protected DcListBean(Parcel in) {
            this.boxCount = in.readString();
            // Creates a new ArrayList from the parcel rather than filling an existing one, so desc
            // is replaced outright, or set to null when the writer had null.
            this.desc = in.createStringArrayList();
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
    }

    /**
     * No-arg constructor for code that fills the bean through its setters, as opposed to restoring
     * it from a parcel.
     */
    public DwIndexBean() {
    }

    /**
     * Returns 0 because no field, at this level or in any nested bean, is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is scalars, then rec, then the five sizes, then the five lists. The Parcel constructor
     * depends on this order and nothing else, since the parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isHtml);
        // Passes flags through so rec is written under the same context flags as the outer bean.
        dest.writeParcelable(this.rec, flags);
        dest.writeString(this.banHtml);
        dest.writeString(this.banImg);
        dest.writeString(this.userTips);
        // The sizes are written from the stored ints, not from the lists, so they can disagree
        // with the lists' actual lengths after a round trip.
        dest.writeInt(this.mfListSize);
        dest.writeInt(this.zxListSize);
        dest.writeInt(this.phListSize);
        dest.writeInt(this.ffListSize);
        dest.writeInt(this.dcListSize);

        // Lists go in the order dc, mf, ff, ph, zx, which differs from their declaration order.
        // The constructor must follow this write order.
        dest.writeTypedList(this.dcList);
        dest.writeTypedList(this.mfList);
        dest.writeTypedList(this.ffList);
        dest.writeTypedList(this.phList);
        dest.writeTypedList(this.zxList);
    }

    /**
     * Reads every value in the order writeToParcel wrote it. Adding a field means inserting one
     * read here at the matching position.
     */
    protected DwIndexBean(Parcel in) {
        this.isHtml = in.readString();
        // The class loader is needed so that readParcelable can resolve the class name it finds in
        // the parcel. The RecBean loader is used because it is the type that was written.
        this.rec = in.readParcelable(RecBean.class.getClassLoader());
        this.banHtml = in.readString();
        this.banImg = in.readString();
        this.userTips = in.readString();
        this.mfListSize = in.readInt();
        this.zxListSize = in.readInt();
        this.phListSize = in.readInt();
        this.ffListSize = in.readInt();
        this.dcListSize = in.readInt();
        // Each call consumes one typed list from the parcel, so the CREATOR passed must match the
        // element type written at that position. Here that means DcListBean first, then
        // MfListBean.
        this.dcList = in.createTypedArrayList(DcListBean.CREATOR);
        this.mfList = in.createTypedArrayList(MfListBean.CREATOR);
        // The same FfListBean.CREATOR serves these three reads, because ffList, phList and zxList
        // were all written as lists of FfListBean.
        this.ffList = in.createTypedArrayList(FfListBean.CREATOR);
        this.phList = in.createTypedArrayList(FfListBean.CREATOR);
        this.zxList = in.createTypedArrayList(FfListBean.CREATOR);
    }

    /**
     * Parcelable requires this exact public static field name, CREATOR. getCREATOR returns this
     * same object.
     */
    public static final Creator<DwIndexBean> CREATOR = new Creator<DwIndexBean>() {
        @Override
        public DwIndexBean createFromParcel(Parcel in) {
            return new DwIndexBean(in);
        }

        @Override
        public DwIndexBean[] newArray(int size) {
            return new DwIndexBean[size];
        }
    };

    /**
     * 福方列表
     */
    public static class FfListBean implements Parcelable {

        /**
         * remindUrl is declared first but parceled third, after boxCount and desc. The parcel
         * order is fixed by writeToParcel, not by the order of these declarations.
         */
        private String remindUrl;
        private String boxCount;
        private List<String> desc;
        private long createDate;
        private String dwIcon;
        private String dwName;
        private BigDecimal dwPrice;
        private String dwType;
        private String feeInstructions;
        private String forwardUrl;
        private String htmlUrl;
        private int id;
        private String isForward;
        private String isHidden;
        private String isRecommend;
        private String isTeach;
        private int sortOrder;
        private String teachUrl;
        private int useCount;

        public String getRemindUrl() {
            return remindUrl;
        }

        public void setRemindUrl(String remindUrl) {
            this.remindUrl = remindUrl;
        }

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

        public FfListBean() {
        }

        public static final Creator<FfListBean> CREATOR = new Creator<FfListBean>() {
            @Override
            public FfListBean createFromParcel(Parcel in) {
                return new FfListBean(in);
            }

            @Override
            public FfListBean[] newArray(int size) {
                return new FfListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes boxCount, desc and remindUrl, then the shared fields. If the constructor read
         * remindUrl before boxCount, boxCount's text would land in remindUrl and remindUrl's text
         * in the string-list read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.boxCount);
            dest.writeStringList(this.desc);
            // The third value in the parcel, placed between desc and createDate; the constructor
            // reads it at that same position.
            dest.writeString(this.remindUrl);
            dest.writeLong(this.createDate);
            dest.writeString(this.dwIcon);
            dest.writeString(this.dwName);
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

        /**
         * Follows writeToParcel read for read, not the field declarations. remindUrl is therefore
         * read third here even though it is declared first.
         */
        protected FfListBean(Parcel in) {
            this.boxCount = in.readString();
            this.desc = in.createStringArrayList();
            // Read after desc because it was written after desc. Moving this line alone shifts
            // every later read by one value.
            this.remindUrl = in.readString();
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
            // The last value written by writeToParcel, so the read of this bean ends here and the
            // outer createTypedArrayList goes on to the next element.
            this.useCount = in.readInt();
        }
    }
}
