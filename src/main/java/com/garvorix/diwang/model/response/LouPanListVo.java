/*
 * The outer class only scopes the nested building bean and holds no fields itself.
 */
package com.garvorix.diwang.model.response;

/**
 * 楼盘列表
 */
public class LouPanListVo {

    /** 楼盘 */
    public static class ListBean {

        /**
         * Each building has a name, image, type, area description, location and price, all
         * read-only strings.
         */
        private String buildName;
        private String buildImg;
        private String buildType;
        private String buildAreaDesc;
        private String buildLocation;
        /**
         * buildPrice is text, not a number, so format or parse it as a string.
         */
        private String buildPrice;

        public String getBuildName() {
            return buildName;
        }

        public String getBuildImg() {
            return buildImg;
        }

        public String getBuildType() {
            return buildType;
        }

        public String getBuildAreaDesc() {
            return buildAreaDesc;
        }

        public String getBuildLocation() {
            return buildLocation;
        }

        public String getBuildPrice() {
            return buildPrice;
        }
    }
}
