/*
 * Wraps a list of parse results; each DataBean holds four string fields for a type code, a value,
 * a description and an image address.
 */
package com.garvorix.diwang.activity.dwhome.entity;

import java.util.List;

/**
 * 解析结果
 */
public class JieXiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 解析结果项 */
    public static class DataBean {

        /**
         * The type code is a string, so compare it with equals against "1" to "4", not as an int.
         */
        private String typeStr; // 1文本,2图片,3视频,4文档
        private String valueStr;
        private String descStr;
        private String imgUrl;

        public String getTypeStr() {
            return typeStr;
        }

        public String getValueStr() {
            return valueStr;
        }

        public String getDescStr() {
            return descStr;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
