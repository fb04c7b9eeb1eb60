/*
 * Shows commission records for one distribution id, split into settled or unsettled and optionally
 * limited to today. onAsyLayoutInit reads status, order and id from the intent, sets the title and
 * fires one request. The callback filters the returned list with those same two fields and hands
 * the result to an inner quick adapter, showing a placeholder when nothing is left. Each row maps
 * a numeric state code to a label from STATES.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionRecoverdPost;
import com.lc.klyl.recycler.item.CashConItem;
import com.lc.klyl.view.AsyActivityView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益记录
 * status: 0 累计, 1 今日; order: 2 已结算(可提现佣金), 1 未结算(冻结佣金)
 */
public class ProfitRecoverdActivity extends BaseActivity {

    //提现状态(1:待审核 2:通过 3:驳回 4:待打款 5:已打款 6:已到账 7:手动处理)
    private static final String[] STATES = {"", "待审核", "通过", "驳回", "待打款", "已打款", "已到账", "手动处理"};

    /**
     * "1" limits rows to today; any other value, null included, keeps all dates.
     */
    private String status;
    /**
     * "2" selects settled rows (type 0); any other value, null included, selects unsettled ones
     * (type 1).
     */
    private String order;
    private Adapter adapter = new Adapter();

    private DistributionRecoverdPost recoverdPost = new DistributionRecoverdPost(new AsyCallBack<DistributionRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionRecoverdPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // Today's date as yyyy-MM-dd, compared against the start of each item's time string.
            String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
            List<CashConItem> list = new ArrayList<>();
            // Filtering happens here on the client. With order "2" only type "0" items pass,
            // otherwise only type "1" items pass. With status "1", an item's time must also start
            // with today's date.
            for (CashConItem item : info.list) {
                //已结算为可提现佣金(type 0), 未结算为冻结佣金(type 1)
                if (!item.type.equals("2".equals(order) ? "0" : "1")) continue;
                if ("1".equals(status) && !item.time.startsWith(today)) continue;
                list.add(item);
            }
            adapter.setNewData(list);
            // setNewData runs before the placeholder check, so rows from any earlier response are
            // replaced even when nothing matches.
            if (list.size() == 0) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.order_no);
                asyList.list.add(R.string.no_recoverd);
                AsyActivityView.nothing(context, DistributionRecoverdPost.class, asyList);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        status = getIntent().getStringExtra("status");
        order = getIntent().getStringExtra("order");
        // For example, status "1" with order "2" gives 今日已结算, and both extras missing give 累计未结算.
        setTitleName(("1".equals(status) ? "今日" : "累计") + ("2".equals(order) ? "已结算" : "未结算"));
        RecyclerView recyclerView = findViewById(R.id.profit_recoverd_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recoverdPost.distribution_id = getIntent().getStringExtra("id");
        recoverdPost.execute(context, true);
    }

    private class Adapter extends BaseQuickAdapter<CashConItem, BaseViewHolder> {

        Adapter() {
            super(R.layout.item_cash_con);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashConItem item) {
            int state;
            try {
                // A state that is not a number becomes 0, which shows an empty label, as does any
                // value outside 1 to 7; "3" shows 驳回.
                state = Integer.parseInt(item.state);
            } catch (NumberFormatException e) {
                state = 0;
            }
            helper.setText(R.id.cash_con_order, "单号: " + item.order);
            helper.setText(R.id.cash_con_time, item.time);
            helper.setText(R.id.cash_con_money, "¥" + item.money);
            helper.setText(R.id.cash_con_state, state > 0 && state < STATES.length ? STATES[state] : "");
        }
    }
}
