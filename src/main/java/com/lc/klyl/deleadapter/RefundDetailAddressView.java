/*
 * Fills one section with a fixed return-address heading, then the contact name and phone on one
 * line and the address on the next.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.RefundDetailInfo;

/**
 * 退货地址
 */
public class RefundDetailAddressView extends OrderSectionView {

    private RefundDetailInfo.AddressItem item;

    public RefundDetailAddressView(Context context, RefundDetailInfo.AddressItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("退货地址");
        holder.content.setText(item.name + "    " + item.phone + "\n" + item.address);
    }
}
