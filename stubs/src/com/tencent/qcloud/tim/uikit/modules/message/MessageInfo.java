// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): plain in-memory stand-in on the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

/** One displayable message made from an IM message (nothing of it is shown here). */
public class MessageInfo {
}
