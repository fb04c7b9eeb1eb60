/*
 * The Application subclass. In onCreate it stores itself as INSTANCE, creates the payment and
 * location helpers, initialises the toast and utility libraries, and sets the shared Http client's
 * service address and loading dialog. Other classes reach these through the static fields, so none
 * of them is ready before onCreate has run. BasePreferences keeps user, location, color and
 * search-history values in one private SharedPreferences file, which it reaches through INSTANCE.
 * initAppRoot, retainActivity and finishActivity are thin wrappers over a main-thread handler and
 * the activity stack.
 */
package com.lc.klyl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilToast;
import com.lc.klyl.conn.ColorMatchingGet;
import com.lc.klyl.dialog.LoadingDialog;
import com.lc.klyl.location.LocationModular;
import com.lc.klyl.pay.WXPayAction;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseApplication extends Application {

    /**
     * Set in onCreate. BasePreferences reads preferences through it, so no preference call may
     * come before the application is created.
     */
    public static BaseApplication INSTANCE;

    /** 后台的功能开关, 启动时由配色接口取得 */
    public static ColorMatchingGet.ShowSwitch swichInfo;

    /** 定位 */
    public static LocationModular locationModular;

    /** 微信支付 */
    public static WXPayAction WXPayAction;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        WXPayAction = new WXPayAction(this);
        locationModular = new LocationModular(this);
        UtilToast.init(this);
        Utils.init(this);
        // 服务地址可由系统属性 klyl.service 指定
        Http.getInstance().setService(System.getProperty("klyl.service", "http://www.app-host.example/v2.0/"));
        // A constructor reference is passed, so Http builds the dialog itself when it needs one.
        Http.getInstance().setLoading(LoadingDialog::new);
    }

    /**
     * 初始化完成后, 等待 delayed 毫秒再回到主线程执行 runnable
     */
    public void initAppRoot(Activity activity, Runnable runnable, int delayed) {
        // A new Handler on the main looper makes runnable run on the UI thread after delayed
        // milliseconds, whichever thread calls this. For example, 2000 waits about two seconds.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayed);
    }

    /** 只保留这个类的界面, 其余关闭 */
    public void retainActivity(Class<? extends Activity> cls) {
        ActivityStack.finishOthers(cls);
    }

    /** 关闭当前界面 */
    public void finishActivity() {
        // This finishes whatever ActivityStack reports as the top activity, which is not
        // necessarily the caller.
        ActivityStack.top().finish();
    }

    /** 手机上是否装有这个应用 (导航用) */
    public static boolean isNavigationApk(Activity activity, String packageName) {
        try {
            // getPackageInfo throws when the package is not installed, and the catch below turns
            // that into false.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static class BasePreferences {

        private static SharedPreferences preferences() {
            // The file is looked up on every call, and every key lives in the one private file
            // named klyl.
            return INSTANCE.getSharedPreferences("klyl", Context.MODE_PRIVATE);
        }

        private static void put(String key, String value) {
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right after a put already sees the new value.
            preferences().edit().putString(key, value).apply();
        }

        private static String get(String key) {
            // A missing string key reads as an empty string, never as null.
            return preferences().getString(key, "");
        }

        public static boolean readIsAgreement() {
            return preferences().getBoolean("isAgreement", false);
        }

        public static void saveIsAgreement(boolean isAgreement) {
            preferences().edit().putBoolean("isAgreement", isAgreement).apply();
        }

        public static boolean readIsGuide() {
            return preferences().getBoolean("isGuide", false);
        }

        public static void saveIsGuide(boolean isGuide) {
            preferences().edit().putBoolean("isGuide", isGuide).apply();
        }

        public static void saveContact(String contact) {
            put("contact", contact);
        }

        public static String readContact() {
            return get("contact");
        }

        public static void saveMainTextColor(String color) {
            put("mainTextColor", color);
        }

        public static String getMainTextColorString() {
            return get("mainTextColor");
        }

        public static void saveImageColor(String color) {
            put("imageColor", color);
        }

        public static String getImageColor() {
            return get("imageColor");
        }

        public static void saveSecondColor(String color) {
            put("secondColor", color);
        }

        public static void saveJianbianColor(String color) {
            put("jianbianColor", color);
        }

        public static String getToken() {
            return get("token");
        }

        public static void saveToken(String token) {
            put("token", token);
        }

        public static void saveUid(String uid) {
            put("uid", uid);
        }

        public static void saveMemberId(String memberId) {
            put("memberId", memberId);
        }

        public static void savePhone(String phone) {
            put("phone", phone);
        }

        public static String getPhone() {
            return get("phone");
        }

        public static void saveAvatar(String avatar) {
            put("avatar", avatar);
        }

        public static void saveNickname(String nickname) {
            put("nickname", nickname);
        }

        public static void saveParamter(String paramter) {
            put("paramter", paramter);
        }

        public static String getParamter() {
            return get("paramter");
        }

        public static void saveIsDistribution(boolean isDistribution) {
            preferences().edit().putBoolean("isDistribution", isDistribution).apply();
        }

        public static void saveDistributionId(String distributionId) {
            put("distributionId", distributionId);
        }

        public static String getDistributionId() {
            return get("distributionId");
        }

        /** 邀请人的分销 id, 登录时作为上级提交 */
        public static void saveSuid(String suid) {
            put("suid", suid);
        }

        /** 未登录用户的标识, 第一次读取时生成 */
        public static String readUUID() {
            // An empty stored value is treated like a missing one, so a new random id is stored.
            // Later calls return that same id for as long as the stored data stays.
            if (get("uuid").equals("")) put("uuid", UUID.randomUUID().toString());
            return get("uuid");
        }

        public static String readUid() {
            return get("uid");
        }

        public static String readMemberId() {
            return get("memberId");
        }

        public static void saveLat(String lat) {
            put("lat", lat);
        }

        public static String readLat() {
            return get("lat");
        }

        public static void saveLng(String lng) {
            put("lng", lng);
        }

        public static String readLng() {
            return get("lng");
        }

        public static void saveProvince(String province) {
            put("province", province);
        }

        public static void saveCity(String city) {
            put("city", city);
        }

        public static String readCity() {
            return get("city");
        }

        public static void saveCountry(String country) {
            put("country", country);
        }

        /** 定位到的区县 */
        public static void saveDistrict(String district) {
            put("district", district);
        }

        public static String readDistrict() {
            return get("district");
        }

        /** 定位到的地址 */
        public static void saveAddress(String address) {
            put("address", address);
        }

        public static String readAddress() {
            return get("address");
        }

        /** 选择城市时最近选的城市 */
        public static void saveNearCity(String city) {
            put("nearCity", city);
        }

        public static String readNearCity() {
            return get("nearCity");
        }

        /** 搜索历史, 最近的在前 */
        public static List<String> getHistory(String key) {
            List<String> list = new ArrayList<>();
            try {
                // History is stored as a JSON array string under history_ plus the key. A missing
                // entry reads as "[]" and gives an empty list.
                JSONArray array = new JSONArray(preferences().getString("history_" + key, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return list;
        }

        /** 记入一条搜索历史: 放到最前, 去掉重复, 最多 max 条 */
        public static void putHistory(String text, String key, int max) {
            List<String> list = getHistory(key);
            // Removing the old copy first keeps each text only once. For example, [b, a, c] plus a
            // with max 2 becomes [a, b, c] and is then trimmed to [a, b].
            list.remove(text);
            list.add(0, text);
            // A max of 0 trims the list to empty.
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
            put("history_" + key, new JSONArray(list).toString());
        }

        public static void clearHistory(String key) {
            // The key is removed entirely, so the next getHistory returns an empty list.
            preferences().edit().remove("history_" + key).apply();
        }
    }
}
