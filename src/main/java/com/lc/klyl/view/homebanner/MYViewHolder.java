/*
 * One banner page: createView builds its view, then onBind fills it for a position.
 */
package com.lc.klyl.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页: 创建页面, 放入数据
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
