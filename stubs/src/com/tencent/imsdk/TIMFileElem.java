// Stand-in for Tencent Cloud IM SDK (com.tencent.imsdk): plain in-memory stand-in, no network.
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {

    public TIMFileElem() {
        type = TIMElemType.File;
    }
}
