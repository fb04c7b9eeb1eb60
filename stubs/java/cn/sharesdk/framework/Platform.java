// Stand-in for ShareSDK's Platform (sign-in service, not rebuilt here). showUser() signs in the account that
// the settings name (sharesdk.<platform>.userid, .unionid, .name, .icon) and answers the listener on the main
// thread: onComplete with that account, or onCancel when no account is set. share() hands the content over and
// answers onComplete on the main thread, as the service does once the person has sent it; it prints what is shared.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** What is shared: type, title, text, link and picture. */
    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }
    }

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

    public void share(final ShareParams params) {
        System.out.println("[share] " + name + " " + params.values);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>(params.values));
            }
        });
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
