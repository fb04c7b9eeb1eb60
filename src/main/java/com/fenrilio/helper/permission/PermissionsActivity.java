/*
 * Activity launched over the newest tracked activity to check and request runtime permissions,
 * reporting only full success. StartActivity stores the callback in a static field and passes the
 * permissions in the intent. onCreate grants at once when every permission is held or the system
 * is below API 23; otherwise it requests them all. onRequestPermissionsResult finishes silently on
 * any denial, while onGranted finishes and then runs and drops the callback.
 */
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.fenrilio.helper.activity.ActivityStack;

/**
 * 申请权限的透明界面: 全部同意后回调 onSuccess, 然后关闭
 */
public class PermissionsActivity extends Activity {

    /**
     * Static, so only one pending callback is kept; a second StartActivity before the first
     * completes replaces it.
     */
    private static PermissionsCallBack callBack;

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        PermissionsActivity.callBack = callBack;
        // Needs an activity tracked in ActivityStack to launch from.
        Activity top = ActivityStack.top();
        top.startActivity(new Intent(top, PermissionsActivity.class).putExtra("permissions", permissions));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for the whole array once any permission is missing; the request code is not
                // checked in the result.
                requestPermissions(permissions, 1);
                return;
            }
        }
        onGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, finishes without calling back.
        if (grantResults.length == 0) {
            finish();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
        onGranted();
    }

    private void onGranted() {
        finish();
        if (callBack != null) callBack.onSuccess();
        callBack = null;
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
