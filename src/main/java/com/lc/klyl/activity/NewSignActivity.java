/*
 * Runs a daily sign-in screen: once the layout is bound, it sends a sign-in request, then loads a
 * reward summary that fills a grid of daily rewards. The sign-in callback shows the server message
 * and always requests the summary, whatever the result code. Only on code 0 does it also post an
 * IntegralBean event. The summary callback fills the grid from every entry except the last, which
 * goes to a separate highlighted block. It also writes the rule texts and the streak count, and
 * hides the reward banner after three seconds. Views are bound in onAsyLayoutInit before the first
 * request is sent, so both callbacks find their views set.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralHomePost;
import com.lc.klyl.conn.SignInPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.IntegralHomeInfo;
import com.lc.klyl.entity.SignBean;
import com.lc.klyl.eventbus.IntegralBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewSignActivity extends BaseActivity {


    private Adapter adapter;
    /**
     * Rows for the grid, built in the summary callback from the server list with display suffixes
     * already added, then handed to the adapter.
     */
    private List<SignBean> list = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.dialog_ll)
    LinearLayout dialogLl;
    @BindView(R.id.dialog_jifen_tv)
    TextView dialogJifenTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.jifen_tv)
    TextView jifenTv;
    @BindView(R.id.seven_rl)
    RelativeLayout sevenRl;

    @BindView(R.id.c_day_tv)
    TextView cDayTv;

    @BindView(R.id.show_rule_tv)
    TextView showRuleTv;
    @BindView(R.id.show_rule_tv_2)
    TextView showRuleTv2;

    /*奖励积分详情*/
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {

                // An empty or null value counts as 0; text that is not a number makes parseInt
                // throw and skips the rest of this callback.
                Integer integral_inc = 0;
                if (info.memberInfo.integral_inc != null && !TextUtils.isEmpty(info.memberInfo.integral_inc)) {
                    integral_inc = Integer.parseInt(info.memberInfo.integral_inc);
                }

                Integer continuous_days = 0;
                if (info.memberInfo.continuous_days != null && !TextUtils.isEmpty(info.memberInfo.continuous_days)) {
                    continuous_days = Integer.parseInt(info.memberInfo.continuous_days);
                }

                // The banner reward is the daily increment times the streak, capped at seven days'
                // worth. For example, increment 5 and streak 10 give 50, which is above 35, so
                // "+35" is shown; a streak of 3 shows "+15".
                Integer ji = integral_inc * continuous_days;

                if (ji > integral_inc * 7) {
                    dialogJifenTv.setText("+" + (integral_inc * 7) + "积分");
                } else {
                    dialogJifenTv.setText("+" + ji + "积分");
                }

                // Hides the reward banner 3000 ms after the summary arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogLl.setVisibility(View.GONE);
                    }
                }, 3000);

                showRuleTv.setText("连续签到7天以上-天天得" + (integral_inc * 7) + "积分");


                // Stops one short of the end, so the last entry is left out of the grid and shown
                // in the seven-day block below. For example, a list of 7 puts indexes 0 to 5 in
                // the grid and index 6 in the block. An empty list makes the get(size()-1) calls
                // below throw.
                for (int i = 0; i < info.list.size()-1; i++) {
                    SignBean bean = new SignBean();
                    bean.day = info.list.get(i).day+"天";
                    bean.integral = "+" + info.list.get(i).integral + "积分";
                    bean.select = info.list.get(i).select;
                    list.add(bean);
                }

                // The adapter takes the list as its data before the redraw is requested.
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();

                dayTv.setText(info.list.get(info.list.size()-1).day+"天");
                jifenTv.setText("+" + info.list.get(info.list.size()-1).integral + "积分");
                // The selected state of the block marks whether the last day has been reached,
                // matching how grid cells use select.
                sevenRl.setSelected(info.list.get(info.list.size()-1).select);

                showRuleTv2.setText("连续7天以上\n天天得" + (integral_inc * 7) + "积分");

                cDayTv.setText(info.memberInfo.continuous_days+"天");


            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }
    });

    /*
        签到
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        // The summary is requested even when sign-in fails, so the grid still shows the current
        // state.
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            //签到后获取列表
            integralHomePost.execute(context, false, 0);
            if (info.code == 0) {
                //刷新首页积分
                EventBus.getDefault().post(new IntegralBean(4));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_sign);
    }

    @OnClick({R.id.back_iv, R.id.jifen_det_tv, R.id.sign_zhuan_tv})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.jifen_det_tv:
                startActivity(new Intent(this, IntegralDetailsActivity.class));
                break;
            case R.id.sign_zhuan_tv:
                context.startActivity(new Intent(context, IntegralTaskActivity.class));
                break;
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Four cells per row.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter = new Adapter());

        //签到
        signInPost.execute(context, false, 0);

    }

    private class Adapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_new_sign_jifen);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            final ViewGroup viewGroup = (ViewGroup) holder.itemView;
            // Scales the item's view tree before the base adapter binds data into it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup(viewGroup);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignBean item) {
            helper.setText(R.id.day_tv, item.day)
                    .setText(R.id.jifen_tv, item.integral);

            LinearLayout pLl = (LinearLayout) helper.getView(R.id.p_ll);

            TextView dayTv = (TextView) helper.getView(R.id.day_tv);
            TextView jifenTv = (TextView) helper.getView(R.id.jifen_tv);

            // The selected state drives the cell background; selected cells use white text, the
            // others dark day text and grey reward text.
            pLl.setSelected(item.select);
            if (item.select) {
                dayTv.setTextColor(Color.WHITE);
                jifenTv.setTextColor(Color.WHITE);
            } else {
                dayTv.setTextColor(Color.parseColor("#222222"));
                jifenTv.setTextColor(Color.parseColor("#999999"));
            }

        }
    }
}
