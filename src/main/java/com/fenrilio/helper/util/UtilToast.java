/*
 * Shows short toasts through the application context stored by init, so init must run before show,
 * and no activity is held.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 不用传 Context 的 Toast, 需先 init
 */
public class UtilToast {

    private static Context context;

    public static void init(Context context) {
        UtilToast.context = context.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
