/*
 * Keeps a process-wide list of live activities, in the order they were added, so helpers can find
 * the newest one or finish activities by exact class. add and remove are package-private, and
 * AppV4Activity calls them from onCreate and onDestroy.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的界面, 按打开的顺序
 */
public class ActivityStack {

    private static final List<Activity> STACK = new ArrayList<>();

    static void add(Activity activity) {
        STACK.add(activity);
    }

    static void remove(Activity activity) {
        STACK.remove(activity);
    }

    /** 最上面的界面, 没有时为 null */
    public static Activity top() {
        return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
    }

    /** 关闭这个类的所有界面 */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Loops over a copy so that removals made while activities finish cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(STACK)) {
            // Compares exact classes, so subclasses of cls stay open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** 关闭除这个类以外的所有界面, cls 为 null 时全部关闭 */
    public static void finishOthers(Class<?> cls) {
        for (Activity activity : new ArrayList<>(STACK)) {
            // When cls is null no class equals it, so every tracked activity is finished.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
