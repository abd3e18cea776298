// Stand-in for Baidu location SDK (com.baidu.location): plain in-memory stand-in that reports a configured
// position (system properties diwang.lat / diwang.lng / diwang.addr / diwang.locdesc), no GPS or network.
package com.baidu.location;

/** One position fix. */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final String locationDescribe;

    BDLocation(double latitude, double longitude, String addrStr, String locationDescribe) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.locationDescribe = locationDescribe;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Full address, e.g. 中国四川省成都市武侯区天府大道中段. */
    public String getAddrStr() {
        return addrStr;
    }

    /** Short description of the place, e.g. 在天府广场附近. */
    public String getLocationDescribe() {
        return locationDescribe;
    }

    /** The road part of the address ("" when there is none). */
    public String getRoadLocString() {
        return "";
    }
}
