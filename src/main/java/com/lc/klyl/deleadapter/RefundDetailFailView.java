/*
 * Fills one section with a fixed refusal heading and the refusal text from its TextItem, shown as
 * given.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 商家拒绝的原因
 */
public class RefundDetailFailView extends OrderSectionView {

    private RefundDetailInfo.TextItem item;

    public RefundDetailFailView(Context context, RefundDetailInfo.TextItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("拒绝原因");
        holder.content.setText(item.text);
    }
}
