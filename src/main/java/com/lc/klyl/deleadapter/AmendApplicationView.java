/*
 * One section of the after-sale screen: it shows the negotiation text from a TextItem given at
 * construction, under a fixed title.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 修改申请的协商记录
 */
public class AmendApplicationView extends OrderSectionView {

    private RefundDetailInfo.TextItem item;

    public AmendApplicationView(Context context, RefundDetailInfo.TextItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("协商记录");
        holder.content.setText(item.text);
    }
}
