/*
 * Runs the invoice checkout screen: it loads an order summary for a store and order attachment,
 * shows it in a list with a bottom total, and submits the order. onAsyLayoutInit copies the
 * store_id, order_attach_id and type extras into the three request objects and runs
 * confirmOrderInvoicePost. That callback feeds the adapter, the total and the pay-type dialog.
 * Address events from EventBus re-run that load. A submit click reads the address and shop items
 * back from the adapter and builds confirmOrderPost.store_set before executing it. The
 * confirmOrderPost callback then either calls invoiceNoFrightGet, opens the cashier screen or
 * returns to the main screen. The request objects are field initialisers, so they exist before
 * onAsyLayoutInit writes to them.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.adapter.ConfirmOrderAdapter;
import com.lc.klyl.conn.ConfirmOrderInvoicePost;
import com.lc.klyl.conn.ConfirmOrderPost;
import com.lc.klyl.conn.InvoiceNoFrightGet;
import com.lc.klyl.dialog.ShopPayTypeDialog;
import com.lc.klyl.entity.Address;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.ConfirmOrderChange;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.recycler.item.InvoiceOrderBottomItem;
import com.lc.klyl.recycler.item.OrderGoodItem;
import com.lc.klyl.recycler.item.OrderInfo;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.ShopPayTypeItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 发票结算
 */
public class InvoiceOrderActivity extends BaseActivity {

    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;

    /**
     * Rebuilt on every successful confirmOrderInvoicePost load, so it stays null until the first
     * load succeeds and always holds that load's shopPayTypeItem.
     */
    private ShopPayTypeDialog shopPayTypeDialog;
    public ConfirmOrderAdapter adapter;
    /**
     * Holds the last OrderInfo whose code was 0; a failed reload leaves the previous one in place.
     */
    public OrderInfo currentInfo;
    /**
     * Replaced with a new object for each shop during submit, so each entry put into store_set is
     * a separate JSON object.
     */
    private JSONObject jsonObject = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_confirm_order_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the two @Subscribe handlers below only receive
        // events between these calls.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        // The adapter is assigned inline so the next line can ask it for its vertical layout
        // manager.
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        confirmOrderInvoicePost.store_id = getIntent().getStringExtra("store_id");
        invoiceNoFrightGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.order_type = "1";
        // The Intent must carry a type extra: "0" maps to invoice_attr "2", any other value to
        // "3", and a missing extra makes equals throw on null.
        confirmOrderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";
        // First load; the screen stays empty until its callback hands the list to the adapter.
        confirmOrderInvoicePost.execute();
    }

    /**
     * Shows only the freight of the last list item as the total, with negatives clamped to zero
     * (freight -3 is shown as 0, freight 12.5 as 12.5). The last item must be an
     * InvoiceOrderBottomItem, and the list must not be empty.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        InvoiceOrderBottomItem item = (InvoiceOrderBottomItem) orderInfo.list.get(orderInfo.list.size() - 1);
        float f = item.freight;
        if (f <= 0) {
            f = 0;
        }
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: " + "¥" + UtilFormat.getInstance().formatPrice(f), this));
    }

    @OnClick({R.id.invoice_confirm_order_submit_order})
    public void onClick(View view) {
        if (view.getId() == R.id.invoice_confirm_order_submit_order) {
            // Reset on each click so entries from an earlier or aborted submit are not sent again.
            confirmOrderPost.store_set = new JSONArray();
            // The address is fetched from the adapter with a callback built with 0. Without a
            // member_address_id a toast is shown and no request is sent.
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                @Override
                public void onItem(Address item) {
                    if (TextUtil.isNull(item.member_address_id)) {
                        ToastUtils.showShort("会员地址不可为空");
                    } else {
                        confirmOrderPost.member_address_id = item.member_address_id;
                        // This callback takes the adapter's OrderShopItem entries as a list
                        // through onItemList and turns each shop into one store_set entry.
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> list) {
                                try {
                                    for (int i = 0; i < list.size(); i++) {
                                        OrderShopItem shopItem = list.get(i);
                                        try {
                                            // Only the first goods entry of each shop is sent, and
                                            // id_set is overwritten per shop, so it ends up
                                            // holding the last shop's first goods_id.
                                            OrderGoodItem orderGoodItem = (OrderGoodItem) shopItem.goods.get(0);
                                            confirmOrderPost.id_set = orderGoodItem.goods_id;
                                            jsonObject = new JSONObject();
                                            jsonObject.put("member_shop_coupon_id", "");
                                            jsonObject.put("store_id", shopItem.shop_id);
                                            jsonObject.put("pay_type", shopItem.payType);
                                            jsonObject.put("products_id", shopItem.products_id);
                                            jsonObject.put("goods_attr", orderGoodItem.goods_attr);
                                            jsonObject.put("quantity", orderGoodItem.number + "");
                                            InvoiceOrderBottomItem invoiceOrderBottomItem = (InvoiceOrderBottomItem) shopItem.bottomItem;
                                            jsonObject.put("message", invoiceOrderBottomItem.message);
                                            jsonObject.put("distribution_type", "3");
                                            jsonObject.put("take_id", "");
                                            jsonObject.put("invoice_order_id", getIntent().getStringExtra("order_attach_id"));
                                            jsonObject.put("is_invoice_template", "1");
                                            jsonObject.put("is_invoice", "0");
                                            // A shop with paytype "0" aborts the whole submit: the
                                            // return leaves onItemList before execute, and any
                                            // entries already added wait in store_set until the
                                            // next click clears them.
                                            if (invoiceOrderBottomItem.paytype.equals("0")) {
                                                ToastUtils.showShort(orderGoodItem.title + "暂无配送方式");
                                                return;
                                            }
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Sends the request with the last shop's payType, which
                                    // arrives as pay_channel in the confirmOrderPost callback. An
                                    // empty list makes get(-1) throw into the outer catch, and
                                    // nothing is sent.
                                    confirmOrderPost.execute(list.get(list.size() - 1).payType);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange orderChange) {
        // Only a non-null address counts: it updates both requests and reloads the summary so
        // freight follows the new address.
        if (orderChange.address != null) {
            confirmOrderPost.member_address_id = orderChange.address.member_address_id;
            confirmOrderInvoicePost.member_address_id = orderChange.address.member_address_id;
            confirmOrderInvoicePost.execute();
        }
    }

    public ConfirmOrderInvoicePost confirmOrderInvoicePost = new ConfirmOrderInvoicePost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo obj) throws Exception {
            // Non-zero codes are ignored without a message. setBottomMoney runs before setList,
            // and both read the same currentInfo.list.
            if (obj.code == 0) {
                currentInfo = obj;
                setBottomMoney(currentInfo);
                ChangeUtils.setTextColor(mConfirmOrderPrice);
                ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
                shopPayTypeDialog = new ShopPayTypeDialog(InvoiceOrderActivity.this, currentInfo.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem shopItem) {
                        // Only a non-null selection redraws the list and runs accounting.
                        if (shopItem != null) {
                            adapter.notifyDataSetChanged();
                            adapter.accounting();
                        }
                    }
                };
                adapter.setList(currentInfo.list);
            }
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        // Any ShopPayTypeItem event opens the dialog, which needs an earlier successful summary
        // load to have created it.
        shopPayTypeDialog.show();
    }

    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {

        @Override
        public void onSuccess(String toast, int what, Object pay_channel, ConfirmOrderPost.Info info) throws Exception {
            // Three outcomes on code 0. A total that parses to zero (for example "0.00") calls
            // invoiceNoFrightGet. A pay_channel of "1" opens the cashier. Any other channel posts
            // MainItem(3) and keeps only MainActivity. A total_price that is not numeric makes
            // Float.valueOf throw.
            if (info.code == 0) {
                if (Float.valueOf(info.total_price) == 0) {
                    ToastUtils.showShort(info.message);
                    // The 0 passed here matches the what == 0 check in the invoiceNoFrightGet
                    // callback, which opens the success screen.
                    invoiceNoFrightGet.execute(true, 0);
                } else if (((String) pay_channel).equals("1")) {
                    // finish is called first, but context stays usable for the start call that
                    // follows.
                    finish();
                    ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                } else {
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // Only calls made with what 0 open InvoiceSuccessActivity, send setBroad(2) and
                // close this screen; other successful calls do nothing.
                if (what == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    setBroad(2);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
}
