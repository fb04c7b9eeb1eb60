/*
 * Section header item in the courier list, holding one letter.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流公司列表里的首字母
 */
public class Letter extends Item {
    public String name;
}
