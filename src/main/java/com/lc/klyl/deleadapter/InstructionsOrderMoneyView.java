/*
 * Renders the shop name and money breakdown of an in-store order into the inherited section
 * holder, and wires two contact buttons. Neither button contacts anyone itself: each only posts an
 * event on the default EventBus, and whichever subscribers take those event types do the
 * contacting.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.klyl.entity.UnderOrderInfo;
import com.lc.klyl.eventbus.ContactItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 到店订单的店铺和金额, 可联系商家或平台
 */
public class InstructionsOrderMoneyView extends OrderSectionView {

    private UnderOrderInfo.MoneyItem item;
    private UnderOrderInfo info;

    public InstructionsOrderMoneyView(Context context, UnderOrderInfo.MoneyItem item, UnderOrderInfo info) {
        super(context);
        this.item = item;
        this.info = info;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        // When the order carries no shop item, the title is left empty instead of throwing.
        holder.title.setText(info.orderShopItem == null ? "" : info.orderShopItem.store_name);
        // The three values are concatenated as stored and are not computed here. For example,
        // total 100, discount 10 and pay 90 give the lines "订单金额: ¥100", "优惠: -¥10" and "实付: ¥90".
        holder.content.setText("订单金额: ¥" + item.total_price + "\n优惠: -¥" + item.discount_price + "\n实付: ¥" + item.pay_price);
        button(holder.button1, "联系商家", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the whole order info object, so it reaches subscribers that accept
                // UnderOrderInfo.
                EventBus.getDefault().post(info);
            }
        });
        button(holder.button2, "联系平台", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap posts a fresh ContactItem made with its no-argument constructor, with
                // no order data attached.
                EventBus.getDefault().post(new ContactItem());
            }
        });
    }
}
