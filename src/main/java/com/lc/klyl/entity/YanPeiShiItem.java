/*
 * Entry with an int id and sort, title, avatar, position, create time and web_view.
 */
package com.lc.klyl.entity;

/**
 * 验配师
 */
public class YanPeiShiItem {
    public int fitting_id;
    public String title;
    public String avatar;
    public String position;
    public int sort;
    public String create_time;
    public String web_view;
}
