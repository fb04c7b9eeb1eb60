/*
 * Fills the single section row with one logistics record: the record's content becomes the title,
 * recolored through ChangeUtils.setTextColor, and its time becomes the content line below it.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.recycler.item.LogisticsTopItem;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 最新的一条物流记录, 用主色显示
 */
public class LogisticsTopView extends OrderSectionView {

    private LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(item.content);
        ChangeUtils.setTextColor(holder.title);
        holder.content.setText(item.time);
    }
}
