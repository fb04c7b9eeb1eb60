/*
 * Upload grid cell item holding a single file path.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 上传图片的一格: path 为空时是添加按钮
 */
public class ButtonVideoItem extends Item {
    public String path;
}
