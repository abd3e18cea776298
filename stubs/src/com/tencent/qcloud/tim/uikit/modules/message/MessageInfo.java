// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

/** One displayable message made from an IM message. */
public class MessageInfo {

    private final TIMMessage timMessage;
    private final boolean group;

    public MessageInfo(TIMMessage timMessage, boolean group) {
        this.timMessage = timMessage;
        this.group = group;
    }
}
