/*
 * Lazy singleton that formats prices with exactly two decimals under the China locale, e.g. 12.5
 * becomes 12.50.
 */
package com.fenrilio.helper.util;

import java.util.Locale;

/**
 * 格式化: 价格保留两位小数
 */
public class UtilFormat {

    private static UtilFormat instance;

    public static UtilFormat getInstance() {
        if (instance == null) {
            instance = new UtilFormat();
        }
        return instance;
    }

    public String formatPrice(float price) {
        return String.format(Locale.CHINA, "%.2f", price);
    }
}
