/*
 * Runs the cashier step for a shop order: it shows the amount, loads the payment methods, checks
 * that the order can still be paid and then pays by WeChat, Alipay or account balance. Intent
 * extras are read into fields in onAsyLayoutInit. The method list comes from RechargeTypePost, and
 * the chosen RechargeTypeItem is held in typeItem. Tapping the price bar runs checkOrderStatus,
 * whose code 0 leads to goToPay. The Alipay and balance paths end in paySuccess, which opens the
 * success page and closes this one. Back never closes the screen directly; it goes through a
 * confirmation dialog.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.BalancePayPost;
import com.lc.klyl.conn.GetOrderStatus;
import com.lc.klyl.conn.RechargeTypePost;
import com.lc.klyl.deleadapter.RechargetypeAdapter;
import com.lc.klyl.dialog.Affirm2Dialog;
import com.lc.klyl.dialog.KeyboardDialog;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.pay.ALiPayAction;
import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 收银台 (商城订单): 选支付方式后支付. 支付成功进入支付成功页;
 * 未支付时返回, 确认离开后回到"我的"查看订单
 */
public class ShouYinActivity extends BaseActivity {

    /**
     * @param goods_type        商品类型, 传给支付成功页
     * @param pay_order_type    订单类型, 查询订单状态和支付时带上
     * @param distribution_type 配送方式
     */
    public static void StartActivity(Context context, String goods_type, String order_number, String order_id, String price,
                                     String pay_order_type, String distribution_type, String order_type, String group_activity_attach_id) {
        // price travels as a string and is shown and sent to the payment calls as received.
        context.startActivity(new Intent(context, ShouYinActivity.class)
                .putExtra("goods_type", goods_type)
                .putExtra("order_number", order_number)
                .putExtra("order_id", order_id)
                .putExtra("price", price)
                .putExtra("pay_order_type", pay_order_type)
                .putExtra("distribution_type", distribution_type)
                .putExtra("order_type", order_type)
                .putExtra("group_activity_attach_id", group_activity_attach_id));
    }

    private RecyclerView recyclerView;
    public String price;
    public String order_number;
    public String goods_type;
    public String pay_order_type;
    /**
     * Stays null until the list arrives with a preselected entry or the user taps one. The pay
     * button refuses to go on while it is null.
     */
    public RechargeTypeItem typeItem;//选中的支付方式
    public String passType;//是否设置过支付密码, "1" 已设置
    /**
     * Kept in a field so that balancePayPost's callback can dismiss it after a successful payment.
     */
    public KeyboardDialog keyboardDialog;
    /**
     * Handed to Affirm2Dialog when the user tries to leave.
     */
    private long startTime;//进入收银台的时间

    /**
     * The response also says whether a pay password exists. That value replaces the default held
     * in passType.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            recyclerView.setAdapter(new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem typeItem) {
                    ShouYinActivity.this.typeItem = typeItem;
                }
            }));
            // If several entries come back with isChoose set, the loop leaves the last one
            // selected. If none is set, typeItem keeps its earlier value.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    /**
     * The server message is shown whatever the code. Only code 0 closes the password keyboard and
     * moves on to paySuccess, so a rejected password leaves the dialog open for another try.
     */
    public BalancePayPost balancePayPost = new BalancePayPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                paySuccess();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.syt));
        startTime = System.currentTimeMillis();
        TextView mSytTvPrice = findViewById(R.id.syt_tv_price);
        TextView mSytBottomPrice = findViewById(R.id.syt_bottom_price);
        recyclerView = findViewById(R.id.syt_tv_rec);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        goods_type = getIntent().getStringExtra("goods_type");
        order_number = getIntent().getStringExtra("order_number");
        price = getIntent().getStringExtra("price");
        pay_order_type = getIntent().getStringExtra("pay_order_type");
        mSytTvPrice.setText("¥" + price);
        // Defaults to "1" so the keyboard dialog has a value even before the method-list response
        // overwrites it.
        passType = "1";
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        rechargeTypePost.type = "0";
        // The token is read from preferences right before each request in this class, so the
        // current login is used.
        rechargeTypePost.refreshToken(BaseApplication.BasePreferences.getToken());
        rechargeTypePost.execute();
        mSytBottomPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                // The order is checked with the server on every tap, not once on entry.
                checkOrderStatus();
            }
        });
    }

    /** 订单还能支付 (code 0) 才去支付; -1 订单已失效 */
    public void checkOrderStatus() {
        // A new request object is built for each check. Code -1 posts OrderItem on the default
        // EventBus and closes the screen. Codes other than 0 and -1 do nothing, so the user stays
        // here.
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                switch (baseModle.code) {
                    case 0:
                        goToPay();
                        break;
                    case -1:
                        ToastUtils.showShort(baseModle.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                // A failed request only shows its toast, and the user can tap again.
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = order_number;
        getOrderStatus.price = price;
        getOrderStatus.type = pay_order_type;
        getOrderStatus.refreshToken(BaseApplication.BasePreferences.getToken());
        getOrderStatus.execute();
    }

    private void goToPay() {
        // Joins a fixed "order" tag, the order type and the user id with "|". For example, type
        // "2" and uid "15" give "order|2|15". The result goes unchanged to the WeChat and Alipay
        // calls.
        String attach = "order" + "|" + pay_order_type + "|" + BaseApplication.BasePreferences.readUid();
        // The method is chosen by a substring of its display name, tested in this order: WeChat,
        // Alipay, balance. A name that matches none of them makes the tap do nothing.
        if (typeItem.name.contains("微信")) {
            // Price and order number are left in static fields of WXPayEntryActivity before
            // paying. This branch does not call paySuccess itself.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.out_trade_no = order_number;
            // The amount goes through MoneyUtils.getWXPrice and is turned into a string, while the
            // Alipay call below takes price as received.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", attach, order_number,
                    "" + MoneyUtils.getWXPrice(price));
        } else if (typeItem.name.contains("支付宝")) {
            new ALiPayAction(this, "http://pay.example/v2.0/ali/notifyurl") {
                @Override
                protected void onSuccess() {
                    paySuccess();
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "支付", attach, order_number, price);
        } else if (typeItem.name.contains("余额")) {
            // passType tells the dialog whether a pay password exists. The typed password is sent
            // with the order number through balancePayPost, whose callback handles the result.
            keyboardDialog = new KeyboardDialog(context, passType, pay_order_type, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String input) {
                    balancePayPost.order_number = order_number;
                    balancePayPost.pay_pass = input;
                    balancePayPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    balancePayPost.execute();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {
                }
            }).show();
        }
    }

    /**
     * The order number is passed on as out_trade_no and the price as money. finish() removes the
     * cashier from the back stack.
     */
    private void paySuccess() {
        startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", goods_type).putExtra("money", price)
                .putExtra("out_trade_no", order_number).putExtra("pay_order_type", pay_order_type));
        setBroad(1);
        finish();
    }

    @Override
    public void onBack(View view) {
        onBackPressed();
    }

    /** 未支付就离开: 提示订单会保留 15 分钟, 确认离开后到"我的"查看订单 */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the only way out is the dialog. Confirming posts
        // MainItem(3) and calls retainActivity(MainActivity.class); dismissing the dialog keeps
        // the user here.
        new Affirm2Dialog(context, startTime) {
            @Override
            public void onAffirm() {
                EventBus.getDefault().post(new MainItem(3));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        }.show();
    }
}
