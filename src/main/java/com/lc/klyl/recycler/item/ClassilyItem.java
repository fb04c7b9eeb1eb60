/*
 * Category record with id, parent id, title and a selection flag.
 */
package com.lc.klyl.recycler.item;

/**
 * 积分商品分类
 */
public class ClassilyItem {
    public String id;
    public String parenTid;
    public String title;
    public boolean isSelect;
}
