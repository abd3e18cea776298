// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {

    private static final TIMManager instance = new TIMManager();
    /** Conversations, most recently active first. */
    private final List<TIMConversation> conversations = new ArrayList<>();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return instance;
    }

    /** Signs in user; an empty user id is refused. */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        callBack.onSuccess();
    }

    /** The signed-in user id, "" when signed out. */
    public String getLoginUser() {
        return loginUser;
    }

    /** No messages arrive from outside, so listeners are never called. */
    public void addMessageListener(TIMMessageListener listener) {
    }

    public void removeMessageListener(TIMMessageListener listener) {
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    /** The conversation with peer, made (empty) when there is none yet. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = find(type, peer);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.add(c);
        }
        return c;
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return conversations.remove(find(type, peer));
    }

    private TIMConversation find(TIMConversationType type, String peer) {
        for (TIMConversation c : conversations) {
            if (c.getType() == type && c.getPeer().equals(peer)) {
                return c;
            }
        }
        return null;
    }

    void moveToTop(TIMConversation c) {
        conversations.remove(c);
        conversations.add(0, c);
    }
}
