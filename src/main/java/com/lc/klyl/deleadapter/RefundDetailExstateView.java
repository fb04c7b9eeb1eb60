/*
 * Fills one section with a fixed goods-state heading and the free text held in a TextItem, shown
 * unchanged.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退货的货物状态
 */
public class RefundDetailExstateView extends OrderSectionView {

    private RefundDetailInfo.TextItem item;

    public RefundDetailExstateView(Context context, RefundDetailInfo.TextItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("货物状态");
        holder.content.setText(item.text);
    }
}
