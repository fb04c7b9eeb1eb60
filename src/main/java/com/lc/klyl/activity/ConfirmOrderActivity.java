/*
 * Cart checkout screen. StartActivity passes the cart ids, and a preview request then fills in the
 * address, a row per shop with its goods, freight and coupon picker, and the number of usable red
 * packets. Picking a coupon or red packet updates the selection and recomputes the total in
 * accounting. Submitting checks that there is an address, builds one JSON entry per shop, and
 * sends the order. On success the cart is refreshed and the cashier screen opens. currentInfo
 * holds the preview data, and every later step reads it.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ConfirmOrderCarPost;
import com.lc.klyl.conn.ConfirmOrderPost;
import com.lc.klyl.dialog.ConfirmOrderCouponDialog;
import com.lc.klyl.dialog.ConfirmOrderPocketDialog;
import com.lc.klyl.dialog.ConformOrderInvoiceDialog;
import com.lc.klyl.eventbus.CarRefresh;
import com.lc.klyl.eventbus.Invoice;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.lc.klyl.recycler.item.OrderGoodItem;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.RedPocketItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单 (购物车结算): 收货地址, 各店铺的商品、运费和店铺优惠券, 红包, 发票; 提交后去收银台
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The cart ids travel as a single string extra and are copied unchanged into the preview
     * request.
     */
    public static void StartActivity(Context context, String cart_id) {
        context.startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("cart_id", cart_id));
    }

    private TextView addressName, addressDetail, pocketText, invoiceText, price;
    private LinearLayout shops;

    /**
     * Null until the preview response arrives. onClick returns early while it is null, and
     * accounting and submit read the shops, red packets and address from it.
     */
    public ConfirmOrderCarPost.Info currentInfo;
    /**
     * Null means no red packet, so accounting subtracts nothing and submit sends an empty
     * red_packet_id.
     */
    private RedPocketItem pocket;//选用的红包
    /**
     * One Invoice object is shared: the invoice dialog gets this instance, and afterwards both the
     * label and submit read its fields.
     */
    private Invoice invoice = new Invoice();

    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<ConfirmOrderCarPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ConfirmOrderCarPost.Info info) throws Exception {
            // Stored before the views are filled, so that accounting, called at the end, sums this
            // response's shop list.
            currentInfo = info;
            if (info.address != null) {
                addressName.setText(info.address.name + "  " + info.address.phone);
                addressDetail.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
            } else {
                addressName.setText("请添加收货地址");
            }
            // Removes the shop rows from any earlier response, so a repeated load does not
            // duplicate them.
            shops.removeAllViews();
            for (OrderShopItem shop : info.list) {
                addShop(shop);
            }
            pocketText.setText(info.pockets.size() + "个可用");
            accounting();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object pay_channel, ConfirmOrderPost.Info info) throws Exception {
            // On code 0 the cart is told to refresh, this screen closes, and the cashier opens
            // with the new order's number, id and total. Any other code only toasts the message,
            // and the order screen stays open.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                finish();
                // 1 商城订单, 3 快递配送
                ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "1", "3", "0", "");
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.confirm_order));
        addressName = findViewById(R.id.confirm_order_address_name);
        addressDetail = findViewById(R.id.confirm_order_address_detail);
        pocketText = findViewById(R.id.confirm_order_pocket_text);
        invoiceText = findViewById(R.id.confirm_order_invoice_text);
        price = findViewById(R.id.confirm_order_price);
        shops = findViewById(R.id.confirm_order_shops);
        findViewById(R.id.confirm_order_pocket).setOnClickListener(this);
        findViewById(R.id.confirm_order_invoice).setOnClickListener(this);
        findViewById(R.id.confirm_order_submit).setOnClickListener(this);
        ChangeUtils.setTextColor(price);
        ChangeUtils.setViewBackground(findViewById(R.id.confirm_order_submit));
        // The cart ids, token and request are set up here, after the views are found, so the
        // callback can fill views that already exist.
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmOrderCarPost.refreshToken(BaseApplication.BasePreferences.getToken());
        confirmOrderCarPost.execute(context);
    }

    /**
     * Inflates one shop row with a nested row for each of its goods. The coupon row opens a dialog
     * over this shop's coupons and writes the choice back into shop.coupon, which both accounting
     * and submit read.
     */
    private void addShop(final OrderShopItem shop) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_confirm_order_shop, shops, false);
        ((TextView) view.findViewById(R.id.confirm_shop_name)).setText(shop.shop_name);
        ((TextView) view.findViewById(R.id.confirm_shop_freight)).setText("¥" + shop.freight);
        LinearLayout goods = view.findViewById(R.id.confirm_shop_goods);
        for (OrderGoodItem good : shop.goods) {
            View goodView = LayoutInflater.from(this).inflate(R.layout.item_confirm_order_good, goods, false);
            GlideLoader.getInstance().get(this, good.file, (ImageView) goodView.findViewById(R.id.confirm_good_image));
            ((TextView) goodView.findViewById(R.id.confirm_good_name)).setText(good.title);
            ((TextView) goodView.findViewById(R.id.confirm_good_attr)).setText(good.attr);
            ((TextView) goodView.findViewById(R.id.confirm_good_price)).setText("¥" + good.price);
            ((TextView) goodView.findViewById(R.id.confirm_good_number)).setText("x" + good.number);
            goods.addView(goodView);
        }
        final TextView couponText = view.findViewById(R.id.confirm_shop_coupon_text);
        // For example, three coupons show "3张可用"; none shows "暂无可用".
        couponText.setText(shop.coupons.size() > 0 ? shop.coupons.size() + "张可用" : "暂无可用");
        view.findViewById(R.id.confirm_shop_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmOrderCouponDialog(context, shop.coupons) {
                    @Override
                    public void onComplete(List<GoodCouponItem.Coupon> items) {
                        // A null list leaves the chosen coupon as it was. An empty list clears it,
                        // and the label goes back to the available count. Otherwise only the first
                        // coupon in the list is used.
                        if (items != null) {
                            shop.coupon = items.size() > 0 ? items.get(0) : null;
                            couponText.setText(shop.coupon != null ? "-¥" + shop.coupon.actual_price : shop.coupons.size() + "张可用");
                            accounting();
                        }
                    }
                }.show();
            }
        });
        shops.addView(view);
    }

    /** 应付: 商品 + 运费 - 店铺优惠券 - 红包 */
    private void accounting() {
        // The total is rebuilt from scratch each time. For example, goods at "10.50" x 2 give
        // 21.00; freight "5" makes 26.00; a shop coupon of "3" makes 23.00; and a red packet of
        // "30" leaves -7, which is shown as 0.
        float money = 0;
        for (OrderShopItem shop : currentInfo.list) {
            for (OrderGoodItem good : shop.goods) {
                // Prices are strings parsed as floats, so an empty or non-numeric price throws
                // NumberFormatException. Freight is checked with TextUtil.isNull first and counts
                // as 0 when empty.
                money += Float.parseFloat(good.price) * good.number;
            }
            money += TextUtil.isNull(shop.freight) ? 0 : Float.parseFloat(shop.freight);
            if (shop.coupon != null) {
                money -= Float.parseFloat(shop.coupon.actual_price);
            }
        }
        if (pocket != null) {
            money -= Float.parseFloat(pocket.actual_price);
        }
        // Negative totals are clamped to 0, and the amount is shown with two decimals.
        price.setText("合计: ¥" + String.format("%.2f", Math.max(money, 0)));
    }

    @Override
    public void onClick(View v) {
        // Before the preview arrives there are no red packets or address to work with, so all
        // three buttons do nothing.
        if (currentInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_order_pocket:
                new ConfirmOrderPocketDialog(context, currentInfo.pockets) {
                    @Override
                    public void onComplete(List<RedPocketItem> items) {
                        if (items != null) {
                            // As with shop coupons, null keeps the current red packet, an empty
                            // list clears it, and otherwise the first one is used.
                            pocket = items.size() > 0 ? items.get(0) : null;
                            pocketText.setText(pocket != null ? "-¥" + pocket.actual_price : currentInfo.pockets.size() + "个可用");
                            accounting();
                        }
                    }
                }.show();
                break;
            case R.id.confirm_order_invoice:
                new ConformOrderInvoiceDialog(context, invoice) {
                    @Override
                    public void onComplete() {
                        // If the invoice type is "2", the label shows a special VAT invoice; any
                        // other type shows an ordinary invoice. The invoice title name follows the
                        // type. When isChoose is false, the label shows no invoice.
                        invoiceText.setText(invoice.isChoose
                                ? (invoice.choose_invoice_type.equals("2") ? "增值税专用发票" : "普通发票") + " " + invoice.rise_name : "不开发票");
                    }
                }.show();
                break;
            case R.id.confirm_order_submit:
                // Checked before submit, so a missing address or address id stops the order before
                // any JSON is built.
                if (currentInfo.address == null || TextUtil.isNull(currentInfo.address.member_address_id)) {
                    ToastUtils.showShort("会员地址不可为空");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Sends pay channel "1", the address id and the red packet id. store_set gets one JSON object
     * per shop, holding that shop's coupon id, store id and joined cart ids.
     */
    private void submit() {
        try {
            confirmOrderPost.pay_channel = "1";
            confirmOrderPost.member_address_id = currentInfo.address.member_address_id;
            confirmOrderPost.red_packet_id = pocket != null ? pocket.id : "";
            confirmOrderPost.store_set = new JSONArray();
            for (OrderShopItem shop : currentInfo.list) {
                StringBuilder cartIds = new StringBuilder();
                for (OrderGoodItem good : shop.goods) {
                    // The separator goes in only after the first id, so cart ids 11 and 12 become
                    // "11,12".
                    cartIds.append(cartIds.length() == 0 ? "" : ",").append(good.cart_id);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("member_shop_coupon_id", shop.coupon != null ? shop.coupon.coupon_id : "");
                jsonObject.put("store_id", shop.shop_id);
                jsonObject.put("cart_id", cartIds.toString());
                jsonObject.put("message", "");
                // Every store is sent with distribution type "3" and an empty message and take_id.
                jsonObject.put("distribution_type", "3");
                jsonObject.put("take_id", "");
                jsonObject.put("is_invoice", invoice.isChoose ? "1" : "0");
                // When an invoice is chosen, the same invoice block is attached to every store's
                // entry.
                if (invoice.isChoose) {
                    JSONObject inv = new JSONObject();
                    inv.put("invoice_type", invoice.choose_invoice_type);
                    inv.put("rise", invoice.rise_type);
                    inv.put("rise_name", invoice.rise_name);
                    inv.put("detail_type", invoice.detail_type);
                    inv.put("company", invoice.company);
                    inv.put("identification", invoice.identification);
                    inv.put("invoice_address", invoice.invoice_address);
                    inv.put("invoice_phone", invoice.invoice_phone);
                    inv.put("bank", invoice.bank);
                    inv.put("account", invoice.account);
                    inv.put("person_mobile", invoice.person_mobile);
                    inv.put("person_mail", invoice.person_mail);
                    jsonObject.put("invoice", inv);
                }
                confirmOrderPost.store_set.put(jsonObject);
            }
            confirmOrderPost.refreshToken(BaseApplication.BasePreferences.getToken());
            // A JSONException from any put lands in the catch, and then no order request is sent.
            confirmOrderPost.execute(context, confirmOrderPost.pay_channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
