/*
 * Title row item that keeps the second-level category id alongside its title.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 分类页右侧的二级分类标题
 */
public class ClssfyThreeTitleItem extends Item {
    public String goods_classify_id;
    public String title;
}
