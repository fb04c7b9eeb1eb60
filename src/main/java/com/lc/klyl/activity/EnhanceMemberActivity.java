/*
 * Shows the member's growth value and its counting period, along with the points and completion
 * state of each task. Once the layout has loaded, ButterKnife binds the views. Then the member
 * request and the task request both run, and pull-to-refresh runs both again. Tapping a task row
 * opens the screen where that task is done; the consumption, shopping and similar rows go back to
 * the home tab instead.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralTaskPost;
import com.lc.klyl.conn.MemberPost;
import com.lc.klyl.entity.MemberInfo;
import com.lc.klyl.eventbus.MainItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 提升成长值: 我的成长值和统计时间, 各项任务的完成状态 (与赚积分的任务相同), 点击去完成;
 * 每月/每年消费去首页购物, 余额充值去充值
 */
public class EnhanceMemberActivity extends BaseActivity {

    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    /**
     * Writes the growth value and the start and end times only when code is 0; other responses
     * leave the views unchanged.
     */
    private MemberPost memberPost = new MemberPost(new AsyCallBack<MemberInfo>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfo info) throws Exception {
            if (info.getCode() == 0) {
                value.setText("我的成长值" + info.getResult().getGrowth_value());
                starttime.setText(info.getResult().getStart_time());
                endtime.setText(info.getResult().getEnd_time());
            }
        }
    });

    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralTaskPost.Info info) throws Exception {
            // Six tasks get both their points and a state label. Browsing gets only its points
            // text.
            if (info.code == 0) {
                setTask(mTaskWsgrxxJf, mTaskWsgrxxComplete, info.info_integral, info.info_state);
                setTask(mTaskBdsjhJf, mTaskBdsjhComplete, info.phone_integral, info.phone_state);
                setTask(mTaskBddsfzhJf, mTaskBddsfzhComplete, info.third_integral, info.third_state);
                setTask(mTaskSignJf, mTaskSignComplete, info.sign_integral, info.sign_state);
                // Evaluate and share points are turned into strings with + "", because setTask
                // takes a String.
                setTask(mTaskCommentJf, mTaskCommentComplete, info.evaluate_integral + "", info.evaluate_state);
                setTask(mTaskShareJf, mTaskShareComplete, info.share_integral + "", info.share_state);
                mTaskBrowseJf.setText("+" + info.adv_integral + getString(R.string.integral));
            }
        }

        // The refresh indicator stops when the task request ends. The member request has no effect
        // on it.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Writes the points as "+N" followed by the integral string, and picks the state label.
     */
    private void setTask(TextView jf, TextView complete, String integral, String state) {
        jf.setText("+" + integral + getString(R.string.integral));
        // Only a state of "1" counts as done. Any other value, including null, shows "去完成".
        complete.setText("1".equals(state) ? "已完成" : "去完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is used, which is why it comes first after the layout
        // has loaded.
        ButterKnife.bind(this);
        setTitleName("提升成长值");
        // Load-more is turned off, leaving only pull-down refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resends both requests with false as the second argument, while the
                // first load passes true.
                memberPost.execute(context, false);
                integralTaskPost.execute(context, false);
            }
        });
        memberPost.execute(context, true);
        integralTaskPost.execute(context, true);
    }

    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption, R.id.enhance_shopping, R.id.enhance_more,
            R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment, R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete, R.id.enhance_balance_complete})
    public void onClick(View view) {
        // The account and profile rows open personal info. The phone and third-party binding rows
        // open settings, and sign-in opens the points screen.
        switch (view.getId()) {
            case R.id.enhance_complete_account:
            case R.id.enhance_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
            case R.id.enhance_bddsfzh:
                startVerifyActivity(SettingActivity.class);
                break;
            case R.id.enhance_sign:
                startVerifyActivity(IntegralActivity.class);
                break;
            // Balance recharge opens RechargeActivity with a plain startActivity, not
            // startVerifyActivity.
            case R.id.enhance_balance_complete:
                startActivity(new Intent(context, RechargeActivity.class));
                break;
            default:
                // 消费, 购物, 评价, 分享, 浏览, 每月/每年消费: 回首页
                EventBus.getDefault().post(new MainItem(0));
                // Called after MainItem(0) has been posted.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
        }
    }
}
