/*
 * An ArrayList of GoodItem with an extra two-argument add overload.
 */
package com.lc.klyl.recycler;

import com.lc.klyl.entity.GoodItem;

import java.util.ArrayList;

/**
 * 分页加载的列表数据
 */
public class BaseArrayList extends ArrayList<GoodItem> {

    /**
     * @param last 是否是这一页的最后一项
     */
    public boolean add(GoodItem item, boolean last) {
        // Appends exactly as add(item) does; the last flag does not affect the result.
        return add(item);
    }
}
