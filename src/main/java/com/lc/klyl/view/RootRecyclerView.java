/*
 * RecyclerView subclass offering only the XML constructor, so it is created from layouts.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 页面最外层的列表 (首页)
 */
public class RootRecyclerView extends RecyclerView {

    public RootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
