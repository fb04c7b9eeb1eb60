/*
 * Category entry holding an integer id, a title and a web_file string.
 */
package com.lc.klyl.entity;

/**
 * 首页分类目录
 */
public class CateItem {
    public int goods_classify_id;
    public String title;
    public String web_file;
}
