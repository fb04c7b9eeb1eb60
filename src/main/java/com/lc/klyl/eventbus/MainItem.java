package com.lc.klyl.eventbus;

/**
 * 切换首页底部标签: 0 首页, 1 产品, 2 购物车, 3 我的
 */
public class MainItem {

    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
