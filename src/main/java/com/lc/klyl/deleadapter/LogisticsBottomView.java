/*
 * Fills the inherited section holder with one logistics record and adds a back-to-top button. A
 * tap posts the item object itself on the default EventBus, so the scrolling is done by whichever
 * subscriber accepts a LogisticsBottomItem.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.klyl.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 最早的一条物流记录, 下面可以回到顶部
 */
public class LogisticsBottomView extends OrderSectionView {

    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        // The record text goes in the title slot and its time in the content slot, matching the
        // middle record rows.
        holder.title.setText(item.content);
        holder.content.setText(item.time);
        button(holder.button1, "回到顶部", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
