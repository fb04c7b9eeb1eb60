/*
 * Fills one section with the refund amount as title and four labelled lines as content: service
 * type, reason, goods state and explanation, each printed as stored.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退款信息: 金额, 类型, 原因, 货物状态和说明
 */
public class RefundDetailMoneyView extends OrderSectionView {

    private RefundDetailInfo.MoneyItem item;

    public RefundDetailMoneyView(Context context, RefundDetailInfo.MoneyItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("退款金额: ¥" + item.refund_price);
        holder.content.setText("服务类型: " + item.type_name + "\n退款原因: " + item.reason + "\n货物状态: " + item.goods_state + "\n退款说明: " + item.explain);
    }
}
