/*
 * The outer class only scopes the nested coupon bean and has no fields of its own.
 */
package com.garvorix.diwang.model.response;

/**
 * 出摊券
 */
public class ChuTDtlVo {

    /** 出摊券 */
    public static class ListBean {

        private String tkName;
        private String overDesc;
        private String tkMoneyStr;
        /**
         * sel is read through isSel(), and the class gives no way to change it.
         */
        private boolean sel;

        public String getTkName() {
            return tkName;
        }

        public String getOverDesc() {
            return overDesc;
        }

        public String getTkMoneyStr() {
            return tkMoneyStr;
        }

        public boolean isSel() {
            return sel;
        }
    }
}
