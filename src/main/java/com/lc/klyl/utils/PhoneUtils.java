/*
 * Validates, cleans and masks 11-digit mobile numbers. checkPhone shows its own toast on failure,
 * so callers only branch on the result.
 */
package com.lc.klyl.utils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 手机号工具
 */
public class PhoneUtils {

    /** 1 开头的 11 位数字 */
    private static final String PHONE = "^1\\d{10}$";

    /**
     * 检查手机号, 不对时自己提示并返回 false
     */
    public static boolean checkPhone(String phone) {
        if (phone == null || phone.length() == 0) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches(PHONE)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 通讯录里的号码去掉空格、横线和 +86 前缀
     */
    public static String formatPhoneNum(String phone) {
        // Spaces and dashes go first so "+86 138-0000-1111" still starts with "+86" and ends as
        // "13800001111". A null phone throws.
        phone = phone.replace(" ", "").replace("-", "");
        if (phone.startsWith("+86")) {
            phone = phone.substring(3);
        }
        return phone;
    }

    /**
     * 中间四位打星号: 13800138000 -> 138****8000
     */
    public static String getAsteriskPhone(String phone) {
        // Shorter strings come back unmasked; longer ones keep everything after index 7.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
