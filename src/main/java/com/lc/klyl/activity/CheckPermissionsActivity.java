/*
 * On its first resume, asks for whichever location and storage permissions are not yet granted.
 * Subclasses get this check by extending the class.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入时申请定位和存储权限
 */
public class CheckPermissionsActivity extends BaseActivity {

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Cleared before the check runs, so later onResume calls on the same instance never ask again.
     * A new instance starts at true.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            isNeedCheck = false;
            List<String> denied = new ArrayList<>();
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // Only the missing permissions are requested. For example, with both location
            // permissions granted, the array holds just the two storage permissions. Nothing is
            // requested when all four are granted.
            if (!denied.isEmpty()) {
                ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 0);
            }
        }
    }
}
