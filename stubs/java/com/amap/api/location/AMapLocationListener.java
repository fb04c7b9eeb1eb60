// Stand-in for AMap's location SDK (com.amap.api:location; it locates by the phone's radios and AMap's service, which
// cannot be had here): the listener that a fix or an error is handed to.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
