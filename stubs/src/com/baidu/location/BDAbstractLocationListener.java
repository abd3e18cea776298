// Stand-in for Baidu location SDK (com.baidu.location): plain in-memory stand-in that reports a configured
// position (system properties diwang.lat / diwang.lng / diwang.addr / diwang.locdesc), no GPS or network.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
