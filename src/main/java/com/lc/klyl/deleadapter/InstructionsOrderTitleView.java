/*
 * Fills the inherited section holder with a fixed title and a fixed completion message, reading no
 * order data.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

/**
 * 到店订单详情的头部
 */
public class InstructionsOrderTitleView extends OrderSectionView {

    public InstructionsOrderTitleView(Context context) {
        super(context);
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("到店消费订单");
        holder.content.setText("订单已完成, 感谢您的光临");
    }
}
