/*
 * Fills one section with a fixed heading about revoking or changing the application, plus the
 * explanatory text from its TextItem.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 撤销或修改申请的说明
 */
public class RevokeAndChangeView extends OrderSectionView {

    private RefundDetailInfo.TextItem item;

    public RevokeAndChangeView(Context context, RefundDetailInfo.TextItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("撤销或修改申请");
        holder.content.setText(item.text);
    }
}
