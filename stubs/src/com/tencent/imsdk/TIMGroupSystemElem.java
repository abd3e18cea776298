// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {

    public TIMGroupSystemElem() {
        type = TIMElemType.GroupSystem;
    }
}
