/*
 * Fills one section with a fixed heading and three lines: order number, creation time and pay
 * type, each shown as stored in the ExpressItem. A null field prints as "null".
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.UnderOrderInfo;

/**
 * 到店订单的订单信息: 单号, 下单时间和支付方式
 */
public class OrderOfflineExpressView extends OrderSectionView {

    private UnderOrderInfo.ExpressItem item;

    public OrderOfflineExpressView(Context context, UnderOrderInfo.ExpressItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("订单信息");
        holder.content.setText("订单编号: " + item.order_number + "\n下单时间: " + item.create_time + "\n支付方式: " + item.pay_type);
    }
}
