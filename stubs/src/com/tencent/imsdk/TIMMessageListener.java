// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Return true to stop later listeners from seeing the messages. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
