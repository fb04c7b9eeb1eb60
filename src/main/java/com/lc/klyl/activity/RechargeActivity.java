package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.RechargePost;
import com.lc.klyl.conn.RechargeTypePost;
import com.lc.klyl.recycler.item.RechargeTypeItem;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 余额充值: 充值金额和支付方式
 */
public class RechargeActivity extends BaseActivity {

    private RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RechargePost.Info info) throws Exception {
            LinearLayout money = findViewById(R.id.recharge_money_list);
            money.removeAllViews();
            for (RechargePost.Info.RechargeMoney item : info.list1) {
                addRow(money, "充" + item.money + "元 送" + item.jlj + "元");
            }
        }
    });

    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RechargeTypePost.Info info) throws Exception {
            ((TextView) findViewById(R.id.recharge_desc)).setText(info.recharge_desc);
            LinearLayout type = findViewById(R.id.recharge_type_list);
            type.removeAllViews();
            for (RechargeTypeItem item : info.list) {
                addRow(type, item.name);
            }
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
        rechargePost.execute(context, true);
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    private void addRow(LinearLayout layout, String text) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_recharge_row, layout, false);
        row.setText(text);
        layout.addView(row);
    }
}
