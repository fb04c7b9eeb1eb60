/*
 * Fills one section with the refund number as title and the application time as content, each
 * prefixed by a fixed label; neither button is used.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退款编号和申请时间
 */
public class RefundDetailBottomView extends OrderSectionView {

    private RefundDetailInfo.BottomItem item;

    public RefundDetailBottomView(Context context, RefundDetailInfo.BottomItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("退款编号: " + item.refund_number);
        holder.content.setText("申请时间: " + item.create_time);
    }
}
