// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/** What a chat screen is opened with: peer or group id and title (the screen's class tells the type). */
public class ChatInfo implements Serializable {

    private String id;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(TIMConversationType type) {
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
