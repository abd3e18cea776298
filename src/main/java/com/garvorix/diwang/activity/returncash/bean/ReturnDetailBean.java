/*
 * Plain holder for a cash-back detail response: a header with a count, a cash amount and a fan
 * count, and a list of ListBean entries. Each entry describes one shop offer with its dates,
 * status, contact details, ticket link and images. The classes have no logic of their own. Values
 * only move in through the setters and out through the getters, and no parsing happens here.
 */
package com.garvorix.diwang.activity.returncash.bean;

import java.util.List;

public class ReturnDetailBean {

    private int count;
    /**
     * Held as a String here, while each ListBean keeps its own amount as an int in cashMoney, so
     * the two cannot be swapped without converting.
     */
    private String        cashMoeny;
    private String        fanCount;
    /**
     * Stays null until setList is called. getList then returns that same list object, so a caller
     * that edits it changes this bean.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCashMoeny() {
        return cashMoeny;
    }

    public void setCashMoeny(String cashMoeny) {
        this.cashMoeny = cashMoeny;
    }

    public String getFanCount() {
        return fanCount;
    }

    public void setFanCount(String fanCount) {
        this.fanCount = fanCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One shop entry of the detail list. Unlike UserCashBackList.ListBean it is neither Parcelable
     * nor Serializable, so it cannot be put in an Intent or Bundle as is.
     */
    public static class ListBean {

        private String cashDesc;
        private String desc;
        /**
         * Kept as a String, while UserCashBackList.ListBean stores the same-named coordinate as a
         * double.
         */
        private String earthLng;
        private String endDateStr;
        private int    id;
        private String isStatus;
        private String shopAddress;
        private String shopId;
        private String shopName;
        private String stratDate;
        private String telephone;
        private String ticketUrl;
        private int cashMoney;
        private String isOld;
        /**
         * Stored by reference: setShopImgList does not copy the list, so later changes to the
         * passed list show through getShopImgList.
         */
        private List<String> shopImgList;

        public String getCashDesc() {
            return cashDesc;
        }

        public void setCashDesc(String cashDesc) {
            this.cashDesc = cashDesc;
        }


        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getEarthLng() {
            return earthLng;
        }

        public void setEarthLng(String earthLng) {
            this.earthLng = earthLng;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(String isStatus) {
            this.isStatus = isStatus;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStratDate() {
            return stratDate;
        }

        public void setStratDate(String stratDate) {
            this.stratDate = stratDate;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTicketUrl() {
            return ticketUrl;
        }

        public void setTicketUrl(String ticketUrl) {
            this.ticketUrl = ticketUrl;
        }

        public int getCashMoney() {
            return cashMoney;
        }

        public void setCashMoney(int cashMoney) {
            this.cashMoney = cashMoney;
        }

        public String getIsOld() {
            return isOld;
        }

        public void setIsOld(String isOld) {
            this.isOld = isOld;
        }

        public List<String> getShopImgList() {
            return shopImgList;
        }

        public void setShopImgList(List<String> shopImgList) {
            this.shopImgList = shopImgList;
        }

    }
}
