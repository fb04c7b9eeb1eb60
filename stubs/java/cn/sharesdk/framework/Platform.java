// Stand-in for ShareSDK's Platform (sign-in service, not rebuilt here). showUser() signs in the account that
// the settings name (sharesdk.<platform>.userid, .unionid, .name, .icon) and answers the listener on the main
// thread: onComplete with that account, or onCancel when no account is set.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.values.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String key = "sharesdk." + name.toLowerCase() + ".";
        final String userId = System.getProperty(key + "userid");
        if (userId != null) {
            db.values.put("userID", userId);
            db.values.put("unionid", System.getProperty(key + "unionid", userId));
            db.values.put("nickname", System.getProperty(key + "name", ""));
            db.values.put("icon", System.getProperty(key + "icon", ""));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (userId == null) listener.onCancel(Platform.this, ACTION_USER_INFOR);
                else listener.onComplete(Platform.this, ACTION_USER_INFOR, new HashMap<String, Object>(db.values));
            }
        });
    }
}
