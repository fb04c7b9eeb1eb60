/*
 * Section title item built with a title and subtitle.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页推荐的标题
 */
public class HomeWntjItem extends Item {
    public String title;
    public String subtitle;

    /**
     * Both values are stored exactly as given, and null is accepted.
     */
    public HomeWntjItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
