/*
 * One row of the message list, assembled on the device, with every field settable. msgType picks
 * the kind of row, and type holds a conversation type from the IM SDK. A row has two image fields,
 * an int img and a string imImg, plus a title, content, a count and a time string.
 */
package com.garvorix.diwang.model.response;

import com.tencent.imsdk.TIMConversationType;

/**
 * 消息列表行(会话/通知), 本地组装, 不来自接口
 */
public class MsgContVo {

    private String id;
    /**
     * type uses TIMConversationType from the IM SDK, so this class depends on that library.
     */
    private TIMConversationType type;
    private int msgType; // 1系统通知,2会话,3支付通知
    private String til;
    private String content;
    private int img;
    private String imImg;
    /**
     * count is a long, unlike the int counts in the other message types.
     */
    private long count;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTil() {
        return til;
    }

    public void setTil(String til) {
        this.til = til;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getImImg() {
        return imImg;
    }

    public void setImImg(String imImg) {
        this.imImg = imImg;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
