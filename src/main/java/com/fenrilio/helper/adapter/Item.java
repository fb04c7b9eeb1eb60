package com.fenrilio.helper.adapter;

/**
 * 列表项的基类: 一个列表里可以放不同种类的项, 适配器按项的类型决定怎样显示
 */
public class Item {

    public Item() {
    }
}
