package com.lc.klyl.utils;

/**
 * 文字工具
 */
public class TextUtil {

    /** null、空串或只有空白时为 true; 后台返回的 "null" 也算空 */
    public static boolean isNull(String text) {
        return text == null || text.trim().length() == 0 || "null".equals(text);
    }
}
