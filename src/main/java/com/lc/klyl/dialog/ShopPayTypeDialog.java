/*
 * Bottom sheet for choosing one shop's payment method from a ShopPayTypeItem. The option rows are
 * rebuilt on every show, so they always reflect the shop item's current payType, and the matching
 * row is coloured. Tapping a row writes its type into the shared shopItem and then passes that
 * same object to onComplete, so the caller sees the change in place. The close button calls
 * onComplete(null) instead. Subclasses supply onComplete.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.ShopPayTypeItem;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 选店铺的支付方式: 点一种即选中并关闭, 回调选过的店铺; 关闭不选回调 null
 */
public abstract class ShopPayTypeDialog extends BaseDialog {

    /**
     * Called exactly once before dismiss on either path; a null argument means the sheet was
     * closed without picking anything.
     */
    public abstract void onComplete(OrderShopItem shopItem);

    private ShopPayTypeItem shopPayTypeItem;
    private LinearLayout list;

    public ShopPayTypeDialog(Context context, ShopPayTypeItem shopPayTypeItem) {
        super(context);
        setContentView(R.layout.dialog_shop_pay_type);
        getWindow().setGravity(Gravity.BOTTOM);
        this.shopPayTypeItem = shopPayTypeItem;
        list = findViewById(R.id.shop_pay_type_list);
        findViewById(R.id.shop_pay_type_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onComplete(null);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Cleared first because show can run many times on the same dialog instance; without it,
        // old rows would pile up under the new ones.
        list.removeAllViews();
        for (final ShopPayTypeItem.PayType payType : shopPayTypeItem.list) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_shop_pay_type, list, false);
            view.setText(payType.name);
            // Only the row whose type equals the shop's current payType is coloured; if none
            // match, no row is highlighted.
            if (payType.type.equals(shopPayTypeItem.shopItem.payType)) {
                ChangeUtils.setTextColor(view);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assigned before the callback so the receiver already sees the new type on
                    // the object it gets.
                    shopPayTypeItem.shopItem.payType = payType.type;
                    onComplete(shopPayTypeItem.shopItem);
                    dismiss();
                }
            });
            list.addView(view);
        }
        super.show();
    }
}
