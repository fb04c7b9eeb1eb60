/*
 * Shows one middle logistics record in the inherited section holder, with the record text as title
 * and its time as content.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.recycler.item.LogisticsMiddleItem;

/**
 * 中间的一条物流记录
 */
public class LogisticsMiddleView extends OrderSectionView {

    private LogisticsMiddleItem item;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(item.content);
        holder.content.setText(item.time);
    }
}
