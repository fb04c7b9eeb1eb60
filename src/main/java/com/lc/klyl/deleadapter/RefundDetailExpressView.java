/*
 * Fills one section with a fixed heading and the return shipment, shown as courier name and
 * tracking number separated by two spaces.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退货物流
 */
public class RefundDetailExpressView extends OrderSectionView {

    private RefundDetailInfo.ExpressItem item;

    public RefundDetailExpressView(Context context, RefundDetailInfo.ExpressItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("退货物流");
        holder.content.setText(item.express_name + "  " + item.express_number);
    }
}
