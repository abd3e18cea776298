// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {

    /** The displayable messages of msg: one per IM message, none for null. */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        if (msg != null) {
            list.add(new MessageInfo());
        }
        return list;
    }
}
