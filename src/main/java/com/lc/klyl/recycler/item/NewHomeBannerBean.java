/*
 * Nav button record; type and tel are strings and is_lgn is a boolean flag.
 */
package com.lc.klyl.recycler.item;

/**
 * 首页导航按钮
 */
public class NewHomeBannerBean {
    public String name;
    public String title;
    public String type;//2 进商品列表
    public String img;
    public String tel;
    public boolean is_lgn;//点击前需要登录
}
