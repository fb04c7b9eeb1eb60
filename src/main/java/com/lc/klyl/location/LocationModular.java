/*
 * Wraps an AMap location client set to single-shot mode and passes each result to the callbacks
 * registered at that moment. Adding a callback also starts a new location request, so every
 * registering page triggers a fix. A successful fix stores district and address in BaseApplication
 * preferences before any callback runs. Callbacks stay registered until they are removed.
 */
package com.lc.klyl.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.klyl.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德定位: 有页面要位置时开始定位, 每次结果交给当时登记的回调; 定位成功时存下区县和地址
 */
public class LocationModular implements AMapLocationListener {

    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        void onLocationError(AMapLocation aMapLocation);
    }

    private final AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // In one-shot mode each startLocation yields one result, which is why adding a callback
        // starts the client again.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(this);
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
        // The list allows duplicates, so a callback added twice is held twice and is called twice
        // per result.
        client.startLocation();
    }

    /**
     * Removing a callback that is not registered changes nothing, and the client is not stopped
     * when the list becomes empty.
     */
    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks success. Only then are district and address saved, so a failed fix
        // leaves the previously stored values in place.
        if (aMapLocation.getErrorCode() == 0) {
            BaseApplication.BasePreferences.saveDistrict(aMapLocation.getDistrict());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
        }
        // 回调里会注销自己
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            // The loop walks a snapshot, so a callback can remove itself without a
            // ConcurrentModificationException. A callback added during the loop waits for the next
            // result. Each callback gets exactly one of the two methods, chosen by the same
            // error-code test.
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }
}
