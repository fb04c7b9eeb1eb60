/*
 * Base adapter that holds the caller's list by reference, so later changes to that list show up on
 * the next setAdapter. Subclasses build each tag view from its item and the screen width.
 */
package com.lc.klyl.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 流式标签的数据和每个标签的 view
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(MyFlowLayout parent, int position, T t, int screenWidth);
}
