/*
 * Courier company record with an id, a display name and a code.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 物流公司
 */
public class Company extends Item {
    public String id;
    public String name;
    public String code;
}
