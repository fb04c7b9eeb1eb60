/*
 * Ad entry with file, content and type strings; extends the helper library's Item type.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

/**
 * 积分首页(签到)底部的广告
 */
public class Adv extends Item {
    public String file;
    public String content;
    public String type;
}
