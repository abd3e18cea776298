/*
 * Wraps a shop detail response: one ShopDetailBean with lists of shop and licence image addresses
 * and a service-items text.
 */
package com.garvorix.diwang.activity.returncash.bean;

import java.util.List;

/**
 * 店铺详情返回
 */
public class ShopDetailEntity {

    private ShopDetailBean shopDetail;

    public ShopDetailBean getShopDetail() {
        return shopDetail;
    }

    /** 店铺详情 */
    public static class ShopDetailBean {

        private List<String> shopImgList;
        private List<String> licenseImgList;
        /**
         * Kept as an unparsed string; rendering it as markup is left to whatever displays it.
         */
        private String shopServiceItem; // html

        public List<String> getShopImgList() {
            return shopImgList;
        }

        public List<String> getLicenseImgList() {
            return licenseImgList;
        }

        public String getShopServiceItem() {
            return shopServiceItem;
        }
    }
}
