/*
 * Maps JSON text onto a class through one shared Gson instance, which Gson allows across threads.
 */
package com.lc.klyl.utils;

import com.google.gson.Gson;

/**
 * json 转实体
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    /** 类型不符时抛出异常, 由调用处处理 */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
