/*
 * Article entry: int id and status, title, file, pubdate, create time and web_view.
 */
package com.lc.klyl.entity;

/**
 * 资讯
 */
public class ZiXunItem {
    public int information_id;
    public String title;
    public String file;
    public int status;
    public String pubdate;
    public String create_time;
    public String web_view;
}
