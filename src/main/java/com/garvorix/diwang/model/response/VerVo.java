/*
 * Version check answer: a status code and, beside it, the newer version's details.
 */
package com.garvorix.diwang.model.response;

/**
 * 版本检查返回
 */
public class VerVo {

    private String status; // 3不更新
    private VerInfoVo ver_info;

    public String getStatus() {
        return status;
    }

    public VerInfoVo getVer_info() {
        return ver_info;
    }
}
