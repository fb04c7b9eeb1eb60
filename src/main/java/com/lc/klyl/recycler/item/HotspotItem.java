/*
 * Headline entry pointing at an article by id, with its title and web_view value.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页头条
 */
public class HotspotItem extends Item {
    public String article_id;
    public String title;
    public String web_view;
}
