/*
 * Renders the confirmation list of an invoice-mailing order. The row layout and holder are picked
 * by the item's class: address, shop, goods, payment method or the bottom freight-and-message row.
 * Rows do not change the order themselves. A newly picked address and a tapped payment method are
 * posted on the default EventBus, while the message EditText writes straight into its
 * InvoiceOrderBottomItem. accounting() rebinds every row so that changed payment data shows up.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.activity.AddressActivity;
import com.lc.klyl.entity.Address;
import com.lc.klyl.eventbus.ConfirmOrderChange;
import com.lc.klyl.recycler.item.InvoiceOrderBottomItem;
import com.lc.klyl.recycler.item.OrderGoodItem;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.ShopPayTypeItem;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票邮寄订单的确认列表: 收货地址 (点选换地址)、店铺、商品、支付方式 (点选弹框) 和运费留言
 */
public class ConfirmOrderAdapter extends AppRecyclerAdapter {

    public ConfirmOrderAdapter(Context context) {
        super(context);
    }

    /** 支付方式换了: 重新显示各店铺的支付方式和运费 */
    public void accounting() {
        // Rebinds all rows, not just the payment ones; no item data is changed here.
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateHolder(ViewGroup parent, Class<?> type) {
        // Items are matched by exact class. Anything other than the four classes listed gets the
        // bottom-row holder.
        if (type == Address.class) {
            return new AddressHolder(inflate(R.layout.item_confirm_address, parent));
        } else if (type == OrderShopItem.class) {
            return new ShopHolder(inflate(R.layout.item_invoice_order_shop, parent));
        } else if (type == OrderGoodItem.class) {
            return new GoodHolder(inflate(R.layout.item_confirm_order_good, parent));
        } else if (type == ShopPayTypeItem.class) {
            return new PayTypeHolder(inflate(R.layout.item_invoice_order_pay_type, parent));
        }
        return new BottomHolder(inflate(R.layout.item_invoice_order_bottom, parent));
    }

    /**
     * Inflates against parent without attaching, so the RecyclerView adds the row itself.
     */
    private View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    private class AddressHolder extends ViewHolder<Address> {
        TextView name, address;

        AddressHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.confirm_address_name);
            address = itemView.findViewById(R.id.confirm_address_address);
        }

        @Override
        public void load(int position, final Address item) {
            // An address with no member_address_id shows the prompt and an empty second line.
            if (TextUtil.isNull(item.member_address_id)) {
                name.setText("请选择收货地址");
                address.setText("");
            } else {
                name.setText(item.name + "  " + item.phone);
                // The parts are joined without separators: province, city, area, street and detail
                // address run together in that order.
                address.setText(item.province + item.city + item.area + item.street + item.address);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes true with a callback. The picked address is not applied here; it is
                    // posted as a ConfirmOrderChange.
                    AddressActivity.StartActivity(context, true, new AddressActivity.AddressCallBack() {
                        @Override
                        public void onAddress(Address address) {
                            EventBus.getDefault().post(new ConfirmOrderChange(address));
                        }
                    });
                }
            });
        }
    }

    private class ShopHolder extends ViewHolder<OrderShopItem> {
        TextView name;

        ShopHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.invoice_order_shop_name);
        }

        @Override
        public void load(int position, OrderShopItem item) {
            name.setText(item.shop_name);
        }
    }

    private class GoodHolder extends ViewHolder<OrderGoodItem> {
        ImageView image;
        TextView name, attr, price, number;

        GoodHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.confirm_good_image);
            name = itemView.findViewById(R.id.confirm_good_name);
            attr = itemView.findViewById(R.id.confirm_good_attr);
            price = itemView.findViewById(R.id.confirm_good_price);
            number = itemView.findViewById(R.id.confirm_good_number);
        }

        @Override
        public void load(int position, OrderGoodItem item) {
            GlideLoader.getInstance().get(context, item.file, image);
            name.setText(item.title);
            attr.setText(item.attr);
            price.setText("¥" + item.price);
            number.setText("x" + item.number);
        }
    }

    private class PayTypeHolder extends ViewHolder<ShopPayTypeItem> {
        TextView type;

        PayTypeHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.invoice_order_pay_type);
        }

        @Override
        public void load(int position, final ShopPayTypeItem item) {
            type.setText(item.chooseName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the tapped item itself on the default EventBus; this adapter opens no
                    // dialog.
                    EventBus.getDefault().post(item);
                }
            });
        }
    }

    private class BottomHolder extends ViewHolder<InvoiceOrderBottomItem> {
        TextView distribution, freight;
        EditText message;
        /**
         * The item currently bound to this holder. The text watcher writes the typed message into
         * it.
         */
        InvoiceOrderBottomItem item;

        BottomHolder(View itemView) {
            super(itemView);
            distribution = itemView.findViewById(R.id.invoice_order_distribution);
            freight = itemView.findViewById(R.id.invoice_order_freight);
            message = itemView.findViewById(R.id.invoice_order_message);
            message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the message in the model, so it survives the row being recycled and
                    // bound again.
                    item.message = s.toString();
                }
            });
        }

        @Override
        public void load(int position, InvoiceOrderBottomItem item) {
            // Must be set before message.setText below. setText fires afterTextChanged, which
            // writes into this.item, so with the old item still set, a recycled holder would copy
            // the new item's text into the previous item.
            this.item = item;
            // A paytype of "0" shows that there is no delivery method; any other value shows
            // courier.
            distribution.setText(item.paytype.equals("0") ? "暂无配送方式" : "快递");
            // Freight is shown through formatPrice with a ¥ prefix.
            freight.setText("¥" + UtilFormat.getInstance().formatPrice(item.freight));
            message.setText(item.message);
        }
    }
}
