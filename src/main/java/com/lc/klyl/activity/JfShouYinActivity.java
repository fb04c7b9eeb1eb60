/*
 * Checkout screen for an order: it reads the order number and price from the launching intent,
 * fetches the available payment methods, and pays with the one the user picks. Tapping the bottom
 * price first asks the server for the order status. Only status code 0 goes on to goToPay, which
 * branches on the chosen method's name into WeChat Pay, Alipay, or balance payment through a
 * password keyboard. typeItem, passType and keyboardDialog are shared between the network
 * callbacks and the click path.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.BalancePayIntGoodPost;
import com.lc.klyl.conn.GetOrderStatus;
import com.lc.klyl.conn.RechargeTypePost;
import com.lc.klyl.deleadapter.RechargetypeAdapter;
import com.lc.klyl.dialog.KeyboardDialog;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.IntegralBean;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.eventbus.SecurityType;
import com.lc.klyl.pay.ALiPayAction;
import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付台
 */

public class JfShouYinActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    RecyclerView recyclerView;
    public RechargetypeAdapter adapter;

    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    public String price;
    public String order_number;
    public String goods_id;//商品编号
    /**
     * Payment method currently chosen. It stays null until the server list flags one as chosen or
     * the user taps one, and the pay button refuses to go on while it is null.
     */
    public RechargeTypeItem typeItem;
    /**
     * Pay-password flag handed to KeyboardDialog. It starts as "1", then takes the server's
     * has_pay_password value, and is reset to "1" on a SecurityType event.
     */
    public String passType;

    public KeyboardDialog keyboardDialog;

    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            // The adapter's callback writes the tapped method straight into typeItem, so the last
            // tap is what goToPay uses.
            recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem typeItem) {
                    JfShouYinActivity.this.typeItem = typeItem;
                }
            }));
            //默认选中的支付方式
            for (int i = 0; i < info.list.size(); i++) {
                // Every flagged entry overwrites typeItem, so if several are flagged the last one
                // wins. If none is flagged, typeItem keeps whatever it held before.
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    public BalancePayIntGoodPost balancePayIntGoodPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code is. The follow-up steps run only on
            // code 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On success the screen broadcasts, posts IntegralBean(4), closes the password
                // keyboard if it is still open, closes ExchangeActivity and opens
                // IntegralRecordActivity.
                setBroad(1);
                EventBus.getDefault().post(new IntegralBean(4));
                if (keyboardDialog != null) {
                    if (keyboardDialog.isShowing()) {
                        keyboardDialog.dismiss();
                    }
                }
                ActivityStack.finishActivity(ExchangeActivity.class);
                startVerifyActivity(IntegralRecordActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewAsy(R.layout.activity_shouyintai);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        // Binding must happen before any of the @BindView fields are touched below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this); //订阅
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        order_number = getIntent().getStringExtra("order_number");
        price = getIntent().getStringExtra("price");
        mSytTvPrice.setText("¥" + price);
        passType = "1";//初始
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Loads the payment methods. The result arrives in rechargeTypePost's callback, which
        // installs the adapter and the default choice.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";//初始
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅
    }

    public void setType(RelativeLayout view, boolean bool) {
        ((ImageView) view.getChildAt(2)).setImageResource(bool ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (bool) {
            ChangeUtils.setImageColor(((ImageView) view.getChildAt(2)));
        }
    }


    public void checkOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {

            @Override
            public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                super.onSuccess(toast, type, baseModle);
                // Code 0 means the order can still be paid and leads straight into goToPay. Code
                // -1 shows the server message, posts OrderItem and closes the screen. Any other
                // code does nothing.
                switch (baseModle.code) {
                    case 0:
                        goToPay();
                        break;
                    case -1:
                        ToastUtils.showShort(baseModle.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = order_number;
        getOrderStatus.price = price;
        getOrderStatus.type = "2";
        getOrderStatus.execute();
    }


    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // This guard is needed because goToPay reads typeItem.name without a null check.
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                checkOrderStatus();
                break;
            default:
                break;
        }
    }

    private void goToPay() {
        // Branches on text contained in the method's display name, checked in this order. A name
        // that matches none of the three labels does nothing.
        if (typeItem.name.contains("微信")) {
            // Stored in WXPayEntryActivity's static fields before the payment starts, so they hold
            // this order's values while it runs.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.out_trade_no = order_number;
            // The attach string is built as exchange|1|<uid>, for example "exchange|1|42" for uid
            // 42. The amount passes through MoneyUtils.getWXPrice, while the Alipay branch sends
            // price unchanged.
            BaseApplication.WXPayAction.pay(
                    getResources().getString(R.string.app_name) + "支付",
                    "exchange"
                            + "|"
                            + "1"
                            + "|"
                            + BaseApplication.BasePreferences.readUid(),
                    order_number,
                    "" + MoneyUtils.getWXPrice(("" + price)));
        } else if (typeItem.name.contains("支付宝")) {
            // Any exception from creating or starting the Alipay payment is only printed, and the
            // user sees no message.
            try {
                new ALiPayAction(this, "http://pay.example/v2.0/ali/notifyurl") {

                    @Override
                    protected void onEnd() {
                    }

                    @Override
                    protected void onSuccess() {
                        // On Alipay success, the result screen receives goods_type "0" and the
                        // original price string as money.
                        JfShouYinActivity.this.startActivity(new Intent(JfShouYinActivity.this.context, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", JfShouYinActivity.this.price));
                        JfShouYinActivity.this.setBroad(1);
                    }
                }.pay(
                        getResources().getString(R.string.app_name) + "支付",
                        "exchange"
                                + "|"
                                + "1"
                                + "|"
                                + BaseApplication.BasePreferences.readUid(),
                        order_number,
                        price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // A new keyboard dialog is built on each attempt, passing passType, the fixed type "4"
            // and the price.
            keyboardDialog = new KeyboardDialog(context, passType, "4",price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String input) {
                    // The typed password and order number are set on the shared
                    // balancePayIntGoodPost just before each execute, so a retry reuses the same
                    // request object.
                    balancePayIntGoodPost.order_number = order_number;
                    balancePayIntGoodPost.pay_pass = input;
                    balancePayIntGoodPost.execute();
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

    @Override
    public void onBackPressed() {
        if (keyboardDialog != null) {
            if (keyboardDialog.isShowing()) {
                keyboardDialog.dismiss();
            }
        }
        // Back also closes ExchangeActivity, and this screen finishes directly instead of going
        // through the default back handling.
        ActivityStack.finishActivity(ExchangeActivity.class);
        finish();
    }
}
