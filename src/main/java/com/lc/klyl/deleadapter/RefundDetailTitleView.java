/*
 * Fills the top section with the refund's status name as title and its reminder text as content,
 * both taken directly from the TitleItem.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退款详情的头部: 退款状态和提示
 */
public class RefundDetailTitleView extends OrderSectionView {

    private RefundDetailInfo.TitleItem item;

    public RefundDetailTitleView(Context context, RefundDetailInfo.TitleItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(item.status_name);
        holder.content.setText(item.remind);
    }
}
