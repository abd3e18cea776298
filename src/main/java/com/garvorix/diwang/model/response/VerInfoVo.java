/*
 * Details of a newer app version from the version check: its number, release notes and download
 * address, all as strings.
 */
package com.garvorix.diwang.model.response;

/**
 * 新版本信息
 */
public class VerInfoVo {

    private String version_num;
    private String version_content;
    private String version_url;

    public String getVersion_num() {
        return version_num;
    }

    public String getVersion_content() {
        return version_content;
    }

    public String getVersion_url() {
        return version_url;
    }
}
