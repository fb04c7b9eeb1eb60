/*
 * Builds the "mine" page from login state. Without a token it shows only the login prompt. With
 * one it shows the user header and two entry rows, and fetches the user data that fills them. The
 * rows are rebuilt from the server's orderStat and assistant lists on every response. Each entry's
 * key picks its activity from SCREENS, and extras() adds data taken from the latest response. The
 * fragment registers on EventBus at creation and unregisters in onDestroy, and every UserInfo
 * event re-runs load.
 */
package com.lc.klyl.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.InvokeDistributionActivity;
import com.lc.klyl.activity.LiftingRecordActivity;
import com.lc.klyl.activity.ExpressMileOrderActivity;
import com.lc.klyl.activity.ContentActivity;
import com.lc.klyl.activity.HelpCenterActivity;
import com.lc.klyl.activity.CouponActivity;
import com.lc.klyl.activity.HorizontalBarCodeActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.LotteryActivity;
import com.lc.klyl.activity.LoginPswActivity;
import com.lc.klyl.activity.MemberActivity;
import com.lc.klyl.activity.MemberExclusiveActivity;
import com.lc.klyl.activity.PayPswActivity;
import com.lc.klyl.activity.PersonalInfoActivity;
import com.lc.klyl.activity.ProfitActivity;
import com.lc.klyl.activity.SericeRecordActivity;
import com.lc.klyl.activity.SetLoginPswActivity;
import com.lc.klyl.activity.SetPayPswActivity;
import com.lc.klyl.activity.SettingActivity;
import com.lc.klyl.conn.MyPost;
import com.lc.klyl.entity.MineModle;
import com.lc.klyl.eventbus.UserInfo;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的: 未登录时去登录; 登录后显示用户, 订单统计和常用功能, 各入口按 key 打开对应界面
 */
public class MyFragment extends AppV4Fragment implements View.OnClickListener {

    /** 入口 key 对应的界面 */
    public static final Map<String, Class<? extends Activity>> SCREENS = new HashMap<>();

    static {
        // Keys here must match the key strings the server sends in orderStat and assistant. An
        // entry whose key is absent does nothing when tapped. Several keys share one activity and
        // are told apart by the extras added in extras().
        SCREENS.put("setting", SettingActivity.class);
        SCREENS.put("login_password", LoginPswActivity.class);
        SCREENS.put("set_login_password", SetLoginPswActivity.class);
        SCREENS.put("pay_password", PayPswActivity.class);
        SCREENS.put("set_pay_password", SetPayPswActivity.class);
        SCREENS.put("profit", ProfitActivity.class);
        SCREENS.put("lifting_record", LiftingRecordActivity.class);
        SCREENS.put("invoke_distribution", InvokeDistributionActivity.class);
        SCREENS.put("distribution_invite", InvokeDistributionActivity.class);
        SCREENS.put("obligation", ExpressMileOrderActivity.class);
        SCREENS.put("send", ExpressMileOrderActivity.class);
        SCREENS.put("receive", ExpressMileOrderActivity.class);
        SCREENS.put("evaluate", ExpressMileOrderActivity.class);
        SCREENS.put("service_record", SericeRecordActivity.class);
        SCREENS.put("help_center", HelpCenterActivity.class);
        SCREENS.put("collect_article", ContentActivity.class);
        SCREENS.put("coupon", CouponActivity.class);
        SCREENS.put("integral", IntegralActivity.class);
        SCREENS.put("payment_code", HorizontalBarCodeActivity.class);
        SCREENS.put("lottery", LotteryActivity.class);
        SCREENS.put("member", MemberActivity.class);
        SCREENS.put("member_exclusive", MemberExclusiveActivity.class);
    }

    private TextView mMyLogin;
    private LinearLayout mMyUser;
    private ImageView mMyAvatar;
    private TextView mMyNickname;
    private LinearLayout mMyOrderStat;
    private LinearLayout mMyAssistant;
    /** 最近一次的我的数据, 入口用它带上分销信息 */
    private MineModle mine;

    /**
     * On success this stores the response for later entry taps, saves its encrypt parameter, and
     * redraws the avatar, nickname and both entry rows.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle mineModle) throws Exception {
            mine = mineModle;
            BaseApplication.BasePreferences.saveParamter(mineModle.data.encrypt.parameter);
            GlideLoader.getInstance().get(getContext(), mineModle.data.userInfo.avatar, mMyAvatar, R.mipmap.my_default_big);
            mMyNickname.setText(mineModle.data.userInfo.nickname);
            // Existing entries are removed first, because every load adds a full new set of views.
            mMyOrderStat.removeAllViews();
            for (MineModle.OrderStatData data : mineModle.data.orderStat) {
                addEntry(mMyOrderStat, data.key, data.title, data.count);
            }
            mMyAssistant.removeAllViews();
            for (MineModle.AssistantData data : mineModle.data.assistant) {
                addEntry(mMyAssistant, data.key, data.title, data.count);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMyLogin = getView().findViewById(R.id.my_login);
        mMyUser = getView().findViewById(R.id.my_user);
        mMyAvatar = getView().findViewById(R.id.my_avatar);
        mMyNickname = getView().findViewById(R.id.my_nickname);
        mMyOrderStat = getView().findViewById(R.id.my_order_stat);
        mMyAssistant = getView().findViewById(R.id.my_assistant);
        mMyLogin.setOnClickListener(this);
        mMyUser.setOnClickListener(this);
        getView().findViewById(R.id.my_setting).setOnClickListener(this);
        EventBus.getDefault().register(this);
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        load();
    }

    /** 按登录状态刷新 */
    private void load() {
        // An empty token string counts as logged out; anything else counts as logged in.
        boolean login = !BaseApplication.BasePreferences.getToken().equals("");
        mMyLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        mMyUser.setVisibility(login ? View.VISIBLE : View.GONE);
        mMyOrderStat.setVisibility(login ? View.VISIBLE : View.GONE);
        mMyAssistant.setVisibility(login ? View.VISIBLE : View.GONE);
        // When logged out, no request is made; the rows are only hidden, and mine keeps the last
        // response.
        if (login) {
            myPost.refreshToken(BaseApplication.BasePreferences.getToken());
            myPost.execute(getContext(), true);
        }
    }

    private void addEntry(LinearLayout group, final String key, String title, String count) {
        TextView entry = (TextView) getLayoutInflater().inflate(R.layout.item_my_entry, group, false);
        // A null, empty or "0" count shows only the title. For example, title "待付款" with count "3"
        // shows "待付款 3", and with count "0" shows "待付款".
        entry.setText(count == null || count.equals("") || count.equals("0") ? title : title + " " + count);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A key not in SCREENS makes the tap do nothing.
                if (SCREENS.containsKey(key)) startActivity(extras(key, new Intent(getContext(), SCREENS.get(key))));
            }
        });
        group.addView(entry);
    }

    /** 分销的入口带上自己的分销 id; 收到的代言邀请带上邀请我的上级的名称; 订单的入口带上所点的状态 */
    private Intent extras(String key, Intent intent) {
        // Before the first response arrives, mine is null and the intent goes out with no extras.
        if (mine == null) return intent;
        switch (key) {
            case "profit":
            case "lifting_record":
            case "invoke_distribution":
                // The distribution id is added only when the response has a distribution object;
                // otherwise the activity gets no "id".
                if (mine.data.distribution != null) intent.putExtra("id", mine.data.distribution.distribution_id);
                break;
            case "distribution_invite":
                //distribution_superior 是上级名称
                intent.putExtra("receive", true).putExtra("nickname", mine.data.userInfo.distribution_superior);
                break;
            // The position is the key's index in the tab list: obligation 1, send 2, receive 3,
            // evaluate 4. Index 0, the empty string, is the "all" tab, which none of these keys
            // select.
            case "obligation":
            case "send":
            case "receive":
            case "evaluate":
                //订单的标签: 全部, 待付款, 待发货, 待收货, 待评价
                intent.putExtra("position", Arrays.asList("", "obligation", "send", "receive", "evaluate").indexOf(key));
                break;
        }
        return intent;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.my_user:
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                break;
            case R.id.my_setting:
                // Settings opens only with a token; without one the user is sent to login.
                if (BaseApplication.BasePreferences.getToken().equals("")) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
