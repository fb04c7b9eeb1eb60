/*
 * Item for a shop choice in an adapter list: id, name, number and a selection flag.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

public class MultipleShopView extends Item {
    public int id;
    public String name;
    public String number;
    public boolean isSelect;

    /**
     * Has no no-argument constructor, so every instance must supply all four values.
     */
    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
