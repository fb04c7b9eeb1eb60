/*
 * Points-task screen: it loads the points offered for each task and whether each is done, then
 * routes a tap to the screen where that task can be completed. One request fills the page both on
 * entry and on pull-to-refresh, and its end callback stops the refresh spinner. The latest
 * successful response is kept so that the header image tap can read its ad type and content.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralTaskPost;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 赚积分: 各项任务可得的积分和完成状态(state "1" 已完成), 点击去完成
 */
public class IntegralTaskActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;

    /**
     * Replaced only by responses with code 0; it stays null until then, which disables the header
     * tap.
     */
    private IntegralTaskPost.Info currentInfo;

    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralTaskPost.Info info) throws Exception {
            // Responses with a non-zero code leave the views and currentInfo untouched.
            if (info.code == 0) {
                currentInfo = info;
                GlideLoader.getInstance().get(context, info.head_file, headPic);
                setTask(mTaskWsgrxxJf, mTaskWsgrxxComplete, info.info_integral, info.info_state);
                setTask(mTaskBdsjhJf, mTaskBdsjhComplete, info.phone_integral, info.phone_state);
                setTask(mTaskBddsfzhJf, mTaskBddsfzhComplete, info.third_integral, info.third_state);
                setTask(mTaskSignJf, mTaskSignComplete, info.sign_integral, info.sign_state);
                // The `+ ""` turns the evaluate and share values into Strings for setTask.
                setTask(mTaskCommentJf, mTaskCommentComplete, info.evaluate_integral + "", info.evaluate_state);
                setTask(mTaskShareJf, mTaskShareComplete, info.share_integral + "", info.share_state);
                // Browsing shows only its points here; no completion label is set for it.
                mTaskBrowseJf.setText("+" + info.adv_integral + getString(R.string.integral));
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every request, including the first load, so the pull-to-refresh spinner
            // always stops.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Produces "+" followed by the points and the integral label; for example "10" gives "+10"
     * plus that label. State "1" shows 已完成, and any other value, null included, shows 去完成.
     */
    private void setTask(TextView jf, TextView complete, String integral, String state) {
        jf.setText("+" + integral + getString(R.string.integral));
        complete.setText("1".equals(state) ? "已完成" : "去完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.zjf));
        // Only pull-to-refresh is enabled; the task list has no further pages to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh re-runs the same request with false as the second argument, whereas the
                // first load passes true.
                integralTaskPost.execute(context, false);
            }
        });
        // Runs after binding so the callback's views exist when the response arrives.
        integralTaskPost.execute(context, true);
    }

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_headpic:
                // 广告类型 "0" 为网页
                if (currentInfo != null && "0".equals(currentInfo.head_type) && !TextUtil.isNull(currentInfo.head_content)) {
                    WebActivity.startActivitys(context, getString(R.string.zjf), currentInfo.head_content);
                }
                break;
            case R.id.task_complete_account:
            case R.id.task_wsgrxx:
                // Profile tasks open PersonalInfoActivity and the phone and third-party binding
                // tasks open SettingActivity, all through startVerifyActivity.
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.task_bdsjh:
            case R.id.task_bddsfzh:
                startVerifyActivity(SettingActivity.class);
                break;
            case R.id.task_sign:
                startVerifyActivity(IntegralActivity.class);
                break;
            // task_more also falls through to here; the remaining ids post MainItem(0) and call
            // retainActivity with MainActivity.
            default:
                // 消费, 购物, 评价, 分享, 浏览: 回首页
                EventBus.getDefault().post(new MainItem(0));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
        }
    }
}
