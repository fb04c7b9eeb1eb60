// Stand-in for PermissionGen: asks the system for permissions and runs the activity's @PermissionSuccess
// method for the request code once all of them are granted.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class PermissionGen {
    private final Activity activity;
    private int requestCode;
    private String[] permissions;

    private PermissionGen(Activity activity) {
        this.activity = activity;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        needPermission(activity, requestCode, permissions);
    }

    public static void needPermission(Activity activity, int requestCode, String... permissions) {
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, requestCode);
                return;
            }
        }
        success(activity, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A denial makes this stub return with nothing run, whereas PermissionGen itself then
        // calls the activity's @PermissionFail method for the request code.
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return;
        if (grantResults.length > 0) success(activity, requestCode);
    }

    private static void success(Activity activity, int requestCode) {
        for (Method m : activity.getClass().getMethods()) {
            PermissionSuccess s = m.getAnnotation(PermissionSuccess.class);
            if (s == null || s.requestCode() != requestCode) continue;
            try {
                m.invoke(activity);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
