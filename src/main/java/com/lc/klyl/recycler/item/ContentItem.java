/*
 * Favourite-article record holding the collection entry id, the article id, a title, an image file
 * and a creation time.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * 收藏的一篇内容(文章)
 */
public class ContentItem extends GoodItem {

    public String collect_article_id;
    public String article_id;
    public String title;
    public String file;
    public String create_time;
}
