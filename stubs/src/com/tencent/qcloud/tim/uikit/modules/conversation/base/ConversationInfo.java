// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** One row of a conversation list: only its title and icon are kept. */
public class ConversationInfo {

    private String title;
    private String iconUrl;

    public void setId(String id) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setGroup(boolean group) {
    }

    public void setUnRead(int unRead) {
    }

    public void setLastMessageTime(long lastMessageTime) {
    }

    public void setLastMessage(MessageInfo lastMessage) {
    }
}
