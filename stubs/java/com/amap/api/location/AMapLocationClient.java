// Stand-in for AMap's location SDK (a device's position, not rebuilt): reports the phone's position from the setting
// phone.location ("latitude,longitude,province,city,district,address"), later and on the main thread as a real fix
// arrives. Without the setting it reports error 12 (no location permission or service), as a phone that cannot locate.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final String position = System.getProperty("phone.location", "");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onLocationChanged(position.isEmpty() ? new AMapLocation(12) : new AMapLocation(position));
            }
        }, 500);
    }
}
