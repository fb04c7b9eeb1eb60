/*
 * Drives the member screens from the my tab and the home grid, against the stub server started in
 * @Before and closed in @After. Each test starts on the home page with the popup closed and no
 * account; login() signs in from the my tab, and memberInfoNeedsLogin and rechargeEndsUnpaid make
 * their first taps without it. Checks are on the front activity, view texts, list children and
 * toasts.
 */
package com.lc.klyl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.activity.EnhanceMemberActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.MemberActivity;
import com.lc.klyl.activity.MemberExclusiveActivity;
import com.lc.klyl.activity.MemberInfomationActivity;
import com.lc.klyl.activity.PersonalInfoActivity;
import com.lc.klyl.activity.RechargeActivity;
import com.lc.klyl.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member jobs, from the my tab and the home grid on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    @After
    public void stopStub() throws Exception {
        stub.close();
    }

    /**
     * Reads only from the front activity; an absent id throws NullPointerException.
     */
    private String text(int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    private void assertToast(String toast) {
        assertEquals(toast, Driver.toastText(toast));
    }

    private void login() {
        // Leaves the app logged in on whatever the login returns to; later steps tap tabs or
        // entries by name from there.
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @Test
    public void memberLevelShowsGrowthAndRanks() {
        login();
        steps("tap \"会员等级\"", "wait");
        // The level page shows V1银卡会员, a growth of 120 and 380 still needed for the next level.
        assertEquals("V1银卡会员", text(R.id.member_mylevel_tv));
        assertEquals("我的成长值120", text(R.id.member_mymember));
        assertEquals("距下一等级还需380成长值,  提升成长值>", text(R.id.member_nextgrade));
        RecyclerView ranks = d.front().findViewById(R.id.member_rec);
        // The rank list has 3 items; the first cell's progress head is gone.
        assertEquals(3, ranks.getAdapter().getItemCount());
        // 我的等级 (第二个) 那一格显示进度头
        assertEquals(View.VISIBLE, ranks.getChildAt(1).findViewById(R.id.level_pro_bg2).getVisibility());
        assertEquals(View.GONE, ranks.getChildAt(0).findViewById(R.id.level_pro_bg2).getVisibility());
        // rl_member opens a web page, and member_nextgrade opens the growth page.
        steps("tap rl_member");
        assertTrue(d.front() instanceof WebActivity);
        steps("back", "tap member_nextgrade", "wait");
        assertTrue(d.front() instanceof EnhanceMemberActivity);
    }

    @Test
    public void growthTasksOpenTheirScreens() {
        login();
        steps("tap \"会员等级\"", "wait", "tap member_nextgrade", "wait");
        // The growth page repeats the value 120 and marks the personal info task as done.
        assertEquals("我的成长值120", text(R.id.enhance_complete_value));
        assertEquals("已完成", text(R.id.enhance_wsgrxx_complete));
        steps("tap enhance_wsgrxx", "wait");
        assertTrue(d.front() instanceof PersonalInfoActivity);
        steps("back", "tap enhance_sign", "wait");
        assertTrue(d.front() instanceof IntegralActivity);
        steps("back", "tap enhance_balance_complete", "wait");
        assertTrue(d.front() instanceof RechargeActivity);
        // The monthly task opens no new screen; it returns to MainActivity with the home tab
        // selected.
        steps("back", "tap enhance_month_complete");
        assertTrue(d.front() instanceof MainActivity);
        assertTrue(d.front().findViewById(R.id.main_home).isSelected());
    }

    @Test
    public void exclusivePriceTable() {
        login();
        steps("tap \"会员专享价\"", "wait");
        assertTrue(d.front() instanceof MemberExclusiveActivity);
        LinearLayout table = d.front().findViewById(R.id.member_exclusive_list);
        // The exclusive price table has 4 child rows, and row index 2 shows 9.8折 in its second
        // column.
        assertEquals(4, table.getChildCount());
        assertEquals("9.8折", ((TextView) table.getChildAt(2).findViewById(R.id.exclusive_tv_2)).getText().toString());
    }

    @Test
    public void memberInfoNeedsLogin() {
        // Without login the 会员信息 entry, reached by swiping the home grid left, leads to the login
        // screen; after logging in it opens the member info page with the nickname.
        steps("swipe recyclerview left", "tap \"会员信息\"");
        assertTrue(d.front() instanceof LoginActivity);
        steps("back");
        login();
        steps("tap main_home", "swipe recyclerview left", "tap \"会员信息\"", "wait");
        assertTrue(d.front() instanceof MemberInfomationActivity);
        assertEquals("测试用户", text(R.id.member_info_nickname));
    }

    @Test
    public void rechargeEndsUnpaid() {
        // Recharge is reached without login; submitting with no amount shows 请选择充值金额, and paying
        // by 微信 or by 支付宝 each ends with 支付已取消 while RechargeActivity stays in front.
        steps("swipe recyclerview left", "tap \"余额充值\"", "wait", "tap recharge_submit");
        assertToast("请选择充值金额");
        steps("tap \"充100元 送10元\"", "tap \"微信支付\"", "tap recharge_submit", "wait");
        assertToast("支付已取消");
        steps("tap \"支付宝支付\"", "tap recharge_submit", "wait");
        assertToast("支付已取消");
        assertTrue(d.front() instanceof RechargeActivity);
    }
}
