/*
 * Runs a points lottery screen. On create it loads the lottery home data (balance, cost per draw,
 * rules, prizes) into a three-column grid. The start button sends a draw request carrying the
 * activity id from that home data. The draw callback matches the returned prize id against the
 * home prize list and stores it in drawnPrizeId so the grid highlights that cell. It then reloads
 * the home data to show the reduced balance and picks a dialog by prize_type. Because the draw
 * callback reads homeInfo.list, it relies on a home response having arrived first.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.LotteryHomePost;
import com.lc.klyl.conn.LotteryResultPost;
import com.lc.klyl.dialog.ExchangeSuccessDialog;
import com.lc.klyl.dialog.LetteryGoodDialog;
import com.lc.klyl.dialog.LotteryCouponDialog;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分抽奖: 奖品九宫格, 每次抽奖消耗积分. 抽中后按奖品类型弹窗:
 * 1 优惠券和 2 未中奖用 LotteryCouponDialog, 3 实物用 LetteryGoodDialog(填收货地址), 4 积分用 ExchangeSuccessDialog
 */
public class LotteryActivity extends BaseActivity implements View.OnClickListener {

    private TextView mPoints;
    private TextView mCost;
    private TextView mRule;
    private Adapter adapter;
    /**
     * Last home response with code 0; supplies activity_id for each draw and the prize list used
     * to resolve draw results.
     */
    private LotteryHomePost.Info homeInfo;
    /** 抽中的奖品, 在九宫格里高亮 */
    private String drawnPrizeId;

    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LotteryHomePost.Info info) throws Exception {
            // A non-zero code leaves the previous text, grid and homeInfo unchanged.
            if (info.code == 0) {
                homeInfo = info;
                mPoints.setText("我的积分: " + info.pay_points);
                mCost.setText("每次抽奖消耗" + info.integral + "积分");
                mRule.setText(info.rule);
                adapter.setNewData(info.list);
            }
        }
    });

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LotteryResultPost.Info info) throws Exception {
            // On failure only the server message is shown; the highlight and balance stay as they
            // were.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // The scan has no break, so if prize ids repeat the last match wins; prize stays null
            // when the result id is not in the grid.
            LotteryHomePost.Prize prize = null;
            for (LotteryHomePost.Prize item : homeInfo.list) {
                if (item.prize_id.equals(info.prize_id)) prize = item;
            }
            drawnPrizeId = info.prize_id;
            // Rebinding every item lets convert() move the selected state from the old prize to
            // the new one.
            adapter.notifyDataSetChanged();
            // 积分已扣除, 重新取一次我的积分
            lotteryHomePost.execute(context, false);
            // Type "3" opens the goods dialog, "4" the success dialog with sharing, and any other
            // value (including "1", "2" or null) the coupon dialog.
            if ("3".equals(info.prize_type)) {
                new LetteryGoodDialog(context, info, prize).show();
            } else if ("4".equals(info.prize_type)) {
                // The title comes from the matched grid item, so this branch needs the result's
                // prize_id to be in the home list.
                final String title = prize.prize_title;
                new ExchangeSuccessDialog(context) {
                    @Override
                    public void share() {
                        // Shares plain text through the system chooser rather than a fixed app.
                        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, "我在积分抽奖中抽中了" + title);
                        context.startActivity(Intent.createChooser(intent, "分享"));
                    }
                }.show();
            } else {
                new LotteryCouponDialog(context, info, prize).show();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        setTitleName("积分抽奖");
        mPoints = findViewById(R.id.lottery_points);
        mCost = findViewById(R.id.lottery_cost);
        mRule = findViewById(R.id.lottery_rule);
        RecyclerView recyclerView = findViewById(R.id.lottery_prize_rec);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter = new Adapter());
        findViewById(R.id.lottery_start).setOnClickListener(this);
        findViewById(R.id.lottery_record).setOnClickListener(this);
        // Both requests read the stored token once here, before the first call; a later login on
        // another screen does not reach these objects.
        lotteryHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
        lotteryResultPost.refreshToken(BaseApplication.BasePreferences.getToken());
        lotteryHomePost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lottery_start:
                // If the home data has not loaded yet, the draw is sent with a null activity_id.
                lotteryResultPost.activity_id = homeInfo == null ? null : homeInfo.activity_id;
                lotteryResultPost.execute(context, true);
                break;
            case R.id.lottery_record:
                startActivity(new Intent(context, MyLuckDrawActivity.class));
                break;
        }
    }

    private class Adapter extends BaseQuickAdapter<LotteryHomePost.Prize, BaseViewHolder> {

        Adapter() {
            super(R.layout.item_lottery_prize);
        }

        @Override
        protected void convert(BaseViewHolder helper, LotteryHomePost.Prize item) {
            helper.setText(R.id.lottery_prize_title, item.prize_title);
            // Every cell sets its selected flag explicitly, so a recycled view that highlighted
            // the previous prize is cleared.
            helper.getView(R.id.lottery_prize_ll).setSelected(item.prize_id.equals(drawnPrizeId));
            GlideLoader.getInstance().get(context, item.file, helper.getView(R.id.lottery_prize_iv));
        }
    }
}
