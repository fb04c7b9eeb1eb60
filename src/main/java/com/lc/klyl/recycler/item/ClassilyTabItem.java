/*
 * Category bar item holding the categories to show and a click callback of ClassilyTabView's
 * callback type.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.view.ClassilyTabView;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品分类栏
 */
public class ClassilyTabItem extends Item {
    public List<ClassilyItem> list = new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
