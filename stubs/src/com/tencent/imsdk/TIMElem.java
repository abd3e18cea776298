// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

public class TIMElem {

    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
