// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> msgs = new ArrayList<>();
    private long unread;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The group's name for a group conversation (groups here are named by their id), else "". */
    public String getGroupName() {
        return type == TIMConversationType.Group ? peer : "";
    }

    public TIMMessage getLastMsg() {
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /** Stores a message in this conversation as sent by sender; unread ones count as unread. */
    public TIMMessage saveMessage(TIMMessage msg, String sender, boolean isReaded) {
        msg.setTimestamp(System.currentTimeMillis() / 1000);
        msgs.add(msg);
        if (!isReaded) {
            unread++;
        }
        TIMManager.getInstance().moveToTop(this);
        return msg;
    }
}
