/*
 * Lets the user pick a recharge amount and a payment type, then starts WeChat Pay or Alipay for
 * it. Two requests start together in onAsyLayoutInit. One fills a column of tappable amount rows.
 * The other fills a payment type list, drops names containing 余额 and preselects the first entry.
 * Taps store the choices in money and typeItem, and the submit button calls pay only when both are
 * set.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.RechargePost;
import com.lc.klyl.conn.RechargeTypePost;
import com.lc.klyl.deleadapter.RechargetypeAdapter;
import com.lc.klyl.pay.ALiPayAction;
import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额充值: 选充值金额和支付方式 (微信, 支付宝; 余额不能给余额充值) 后去支付
 */
public class RechargeActivity extends BaseActivity {

    private RechargePost.Info.RechargeMoney money;//选中的充值金额
    private RechargeTypeItem typeItem;//选中的支付方式

    /**
     * Each response rebuilds the amount rows, labelled like 充100元 送10元 for money "100" and jlj
     * "10". Tapping a row clears selected on every row, marks that row and makes its tier the
     * current money, so at most one row is selected.
     */
    private RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RechargePost.Info info) throws Exception {
            final LinearLayout moneyList = findViewById(R.id.recharge_money_list);
            moneyList.removeAllViews();
            for (final RechargePost.Info.RechargeMoney item : info.list1) {
                final TextView row = addRow(moneyList, "充" + item.money + "元 送" + item.jlj + "元");
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < moneyList.getChildCount(); i++) {
                            moneyList.getChildAt(i).setSelected(false);
                        }
                        row.setSelected(true);
                        money = item;
                    }
                });
            }
        }
    });

    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RechargeTypePost.Info info) throws Exception {
            ((TextView) findViewById(R.id.recharge_desc)).setText(info.recharge_desc);
            List<RechargeTypeItem> list = new ArrayList<>();
            for (RechargeTypeItem item : info.list) {
                if (!item.name.contains("余额")) {
                    list.add(item);
                }
            }
            // If every type was filtered out, typeItem stays null and submit shows 请选择支付方式.
            if (list.size() > 0) {
                list.get(0).isChoose = true;
                typeItem = list.get(0);
            }
            RecyclerView typeList = findViewById(R.id.recharge_type_list);
            // The adapter's callback replaces typeItem with whichever type the user taps.
            typeList.setAdapter(new RechargetypeAdapter(context, list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem item) {
                    typeItem = item;
                }
            }));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recharge);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("余额充值");
        ((RecyclerView) findViewById(R.id.recharge_type_list)).setLayoutManager(new VirtualLayoutManager(context));
        findViewById(R.id.recharge_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // money has no default, so submit is refused until an amount row has been tapped.
                if (money == null) {
                    ToastUtils.showShort("请选择充值金额");
                    return;
                }
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                pay();
            }
        });
        rechargePost.execute(context, true);
        // type is set before execute so that this request carries it.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    /** 充值单号由本机生成, attach 带上充值档位和用户, 由服务器在支付通知里入账 */
    private void pay() {
        // The order number is CZ plus the current time in milliseconds. attach joins recharge, the
        // tier id and the stored uid with |, for example recharge|7|1001.
        String order_number = "CZ" + System.currentTimeMillis();
        String attach = "recharge" + "|" + money.recharge_id + "|" + BaseApplication.BasePreferences.readUid();
        // The route is chosen by text in the type's name: 微信 goes to WeChat Pay, 支付宝 goes to
        // Alipay, and any other name does nothing. The WeChat branch first stores the amount and
        // order number in static fields of WXPayEntryActivity.
        if (typeItem.name.contains("微信")) {
            WXPayEntryActivity.price = money.money;
            WXPayEntryActivity.out_trade_no = order_number;
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "充值", attach, order_number,
                    "" + MoneyUtils.getWXPrice(money.money));
        } else if (typeItem.name.contains("支付宝")) {
            new ALiPayAction(this, "http://pay.example/v2.0/ali/notifyurl") {
                @Override
                protected void onSuccess() {
                    ToastUtils.showShort("充值成功");
                    setBroad(1);
                    finish();
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "充值", attach, order_number, money.money);
        }
    }

    /**
     * The row is inflated against the list for its layout params but not attached, then added
     * explicitly so the caller gets the TextView back to set its listener.
     */
    private TextView addRow(LinearLayout layout, String text) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_recharge_row, layout, false);
        row.setText(text);
        layout.addView(row);
        return row;
    }
}
