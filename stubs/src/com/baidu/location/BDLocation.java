// Stand-in for Baidu location SDK (com.baidu.location): plain in-memory stand-in that reports a configured
// position (system properties diwang.lat / diwang.lng / diwang.addr / diwang.locdesc), no GPS or network.
package com.baidu.location;

/** One position fix. */
public class BDLocation {

    private double latitude;
    private double longitude;
    private String addrStr;
    private String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Full address, e.g. 中国四川省成都市武侯区天府大道中段. */
    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    /** Short description of the place, e.g. 在天府广场附近. */
    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    /** The road part of the address ("" when there is none). */
    public String getRoadLocString() {
        return "";
    }
}
