// Stand-in for AMap's location SDK: the client's options. The stand-in always reports once a start.
package com.amap.api.location;

public class AMapLocationClientOption {
    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
