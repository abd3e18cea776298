/*
 * Holds a total count and a list of entries; each entry has an int id, a job name or user name,
 * and a selection flag.
 */
package com.garvorix.diwang.model.response;

import java.util.List;

/**
 * 招聘/求职管理列表
 */
public class RecuitMangeRecuitVo {

    private int count;
    /**
     * count is a separate field and need not match list.size().
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** 招聘(jobName)/求职(userName) */
    public static class ListBean {

        private int id;
        private String jobName;
        private String userName;
        private boolean sel; // 本地: 是否勾选

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSel() {
            return sel;
        }

        /**
         * setSel is the only setter, so selection is the only state that can change on an entry.
         */
        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
