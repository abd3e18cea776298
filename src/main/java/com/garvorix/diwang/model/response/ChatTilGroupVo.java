/*
 * Holds only the icon image string for a group chat's title bar.
 */
package com.garvorix.diwang.model.response;

/**
 * 群聊标题栏
 */
public class ChatTilGroupVo {

    private String icoImg;

    public String getIcoImg() {
        return icoImg;
    }
}
