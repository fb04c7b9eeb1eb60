/*
 * Fills one section with the store name as title and, as content, the address followed by a phone
 * line, both taken from the ShopItem.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.UnderOrderInfo;

/**
 * 到店订单的店铺
 */
public class OrderShopView extends OrderSectionView {

    private UnderOrderInfo.ShopItem item;

    public OrderShopView(Context context, UnderOrderInfo.ShopItem item) {
        super(context);
        this.item = item;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(item.store_name);
        holder.content.setText(item.address + "\n电话: " + item.phone);
    }
}
