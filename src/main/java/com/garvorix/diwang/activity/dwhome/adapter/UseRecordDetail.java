/*
 * Holds a single DwUserRecordBean, a plain record of one use with its creation time, icon, id and
 * num, each reached through a getter and setter pair.
 */
package com.garvorix.diwang.activity.dwhome.adapter;

public class UseRecordDetail {

    private DwUserRecordBean dwUserRecord;

    public DwUserRecordBean getDwUserRecord() {
        return dwUserRecord;
    }

    public void setDwUserRecord(DwUserRecordBean dwUserRecord) {
        this.dwUserRecord = dwUserRecord;
    }

    public static class DwUserRecordBean {

        /**
         * createDate holds the raw long value; no date formatting is applied here.
         */
        private long createDate;
        private String dwDataIcon;
        private int id;
        /**
         * num is stored as a String, so any arithmetic on it needs parsing first.
         */
        private String num;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getDwDataIcon() {
            return dwDataIcon;
        }

        public void setDwDataIcon(String dwDataIcon) {
            this.dwDataIcon = dwDataIcon;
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
    }
}
