/*
 * Drives the app through scripted Driver steps under Robolectric and checks what the front
 * activity shows, which requests were printed and which toasts appeared. Each test starts in
 * start(): the output capture and server are started first, the agreement and guide flags are
 * stored, then the app is launched and its first popup is closed. The helpers login(), myTab() and
 * extendApp() chain step sequences, so each helper expects the screen the previous one left.
 */
package com.lc.klyl;

import android.view.View;
import android.widget.TextView;

import com.lc.klyl.activity.ApplyEndorsementActivity;
import com.lc.klyl.activity.CreateStoreActivity;
import com.lc.klyl.activity.EndorsementActivity;
import com.lc.klyl.activity.EndorsementGoodActivity;
import com.lc.klyl.activity.ExtendAppActivity;
import com.lc.klyl.activity.FansActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.ProfitActivity;
import com.lc.klyl.activity.ProfitRecoverdActivity;
import com.lc.klyl.activity.ShopAdmissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The distribution and invitation jobs, from the home page and the my tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        // This must run before launch(), because it resets the printed buffer; assertSent then
        // sees only this test's output.
        stub = Driver.stub();
        // Stored before launch() so that the first activity already reads both flags as set.
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        // If new_person_delete is not on screen, Driver only prints a not-found line and the test
        // goes on.
        d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    @After
    public void stop() throws Exception {
        // This stops the server and restores System.out; otherwise the next test's capture would
        // wrap this test's still-teed stream.
        stub.close();
    }

    private String text(int id) {
        // This reads the front activity's own views, not a dialog's. It throws if the id is
        // missing or does not belong to a TextView.
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    private void steps(String... lines) {
        // Each step settles the looper and prints the screen, so a later step sees the effects of
        // the earlier ones.
        for (String line : lines) d.step(line);
    }

    private void assertSent(String request) throws Exception {
        // This searches all output since stub(), so a matching request from any earlier step
        // passes. The request text doubles as the failure message.
        assertTrue(request, Driver.printed().contains(request));
    }

    private void login() {
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    private void myTab() {
        // This ends on the login screen that login() fills in.
        steps("tap main_my", "tap my_login");
        login();
    }

    private void extendApp() {
        // The swipe reveals the entry that the tap then finds by its text.
        steps("swipe recyclerview left", "wait", "tap \"推广应用\"");
        // The entry requires login before ExtendAppActivity opens.
        assertTrue(d.front() instanceof LoginActivity);
        login();
        assertTrue(d.front() instanceof ExtendAppActivity);
    }

    @Test
    public void promoteTheAppSharesThePosterAndOpensTheLinks() throws Exception {
        extendApp();
        assertEquals("目前已邀请 3 人", text(R.id.invite_num_tv));
        assertEquals("120", text(R.id.jifen_tv_1));
        // Row numbers are adapter positions from 0, so 2 is the third row.
        steps("item rv 2");
        assertEquals("获得30积分", text(R.id.gift_des_tv));
        steps("tap invite_tv", "tap share_quan_tv");
        assertSent("[share] WechatMoments {imageUrl=https://example.com/share/poster.png");
        assertEquals(View.GONE, d.front().findViewById(R.id.dialog_fl).getVisibility());
        steps("tap invite_tv", "tap share_code_tv");
        assertEquals(View.VISIBLE, d.front().findViewById(R.id.code_ll).getVisibility());
        steps("tap code_ll", "tap jifen_det_tv");
        assertEquals("推广规则", text(R.id.title_name));
        steps("back", "tap fans_ll");
        assertTrue(d.front() instanceof FansActivity);
    }

    @Test
    public void fansTabsAndSorting() throws Exception {
        extendApp();
        steps("tap fans_ll", "wait", "tap \"直属粉丝\"", "wait", "tap fans_order_number", "wait", "tap fans_order_number", "wait");
        assertEquals("2位", text(R.id.fans_number));
        assertSent("/distribution/my_fans {type=1, page=1, order=1, sort=1}");
        assertSent("/distribution/my_fans {type=1, page=1, order=1, sort=2}");
        steps("tap fans_recommended_date", "wait");
        assertSent("/distribution/my_fans {type=1, page=1, order=3, sort=1}");
    }

    @Test
    public void profitChartWithdrawAndRecords() throws Exception {
        myTab();
        steps("tap \"我的收益\"", "wait");
        assertEquals("128.50", text(R.id.profit_now));
        assertTrue(text(R.id.profit_chart).endsWith(": 12.00"));
        assertEquals(7, text(R.id.profit_chart).split("\n").length);
        // 500 is more than the 128.50 shown, so submitting should only raise a toast.
        steps("tap profit_tx", "wait", "type cash_drawal_money 500", "tap cash_drawal_submit");
        // toastText(expected) returns expected only if that toast appeared after the last one it
        // matched; otherwise it returns the latest toast's text, which makes the assert fail with
        // that text.
        assertEquals("超出可提现金额", Driver.toastText("超出可提现金额"));
        // 100 is within the balance, so this submission goes through and returns to
        // ProfitActivity.
        steps("wait", "type cash_drawal_money 100", "tap \"支付宝\"", "tap cash_drawal_submit", "wait");
        assertSent("/distribution_withdrawal/apply {distribution_id=1, price=100, type=支付宝}");
        assertTrue(d.front() instanceof ProfitActivity);
        steps("tap profit_ljsy_yjs", "wait");
        assertTrue(d.front() instanceof ProfitRecoverdActivity);
        assertEquals("累计已结算", text(R.id.title_name));
        assertEquals("单号: W202003180001", text(R.id.cash_con_order));
    }

    @Test
    public void upgradeRecordsLoadMore() throws Exception {
        myTab();
        steps("tap \"升级记录\"", "wait");
        assertEquals("2020年03月", text(R.id.lifting_time));
        assertEquals("初级 → 中级", text(R.id.lifting_con_level));
        // Two upward swipes on the refresh layout trigger a load of the next page, so the request
        // carries page=2.
        steps("swipe lifting_recoverd_refreshLayout up", "swipe lifting_recoverd_refreshLayout up", "wait");
        assertSent("/distribution_my/change_record {distribution_id=1, page=2}");
    }

    @Test
    public void inviteADistributorSharesThePosterAndAcceptsAnInvitation() throws Exception {
        myTab();
        steps("tap \"邀请代言人\"", "wait", "tap title_right_name", "tap share_image_wechat");
        assertSent("/distribution_share/to_invite {distribution_id=1, type=1}");
        assertEquals("分享成功", Driver.toastText("分享成功"));
        steps("back", "tap \"代言邀请 1\"", "wait");
        assertEquals("王五邀请您成为代言人", text(R.id.good_recommend_name_1));
        steps("tap good_recommend_cwdyr_1", "wait");
        assertTrue(d.front() instanceof EndorsementGoodActivity);
    }

    @Test
    public void inviteFriendsSharesTheLink() throws Exception {
        steps("tap \"邀请有礼\"");
        login();
        steps("tap invitation_share", "item share_grid_view 0");
        assertSent("/share/brand_image");
        // The token is compared in its URL-encoded form, exactly as it appears in the printed
        // request.
        assertSent("url=http://www.invite-host.example/v2.0/register/invite?token=p1a2%2Bb3%2Fc4%3D");
        // Grid item 4 is the entry whose action produces the copy toast checked next.
        steps("wait", "tap invitation_share", "item share_grid_view 4");
        assertEquals("复制成功，可以发给朋友们了。", Driver.toastText("复制成功，可以发给朋友们了。"));
    }

    @Test
    public void merchantAdmissionLogsInThenOpensTheStoreForm() {
        // This starts from the home page without myTab(), so the login prompt comes from the
        // admission entry.
        steps("tap \"商家入驻\"");
        login();
        assertTrue(d.front() instanceof ShopAdmissionActivity);
        steps("tap join_home_now", "wait");
        assertTrue(d.front() instanceof CreateStoreActivity);
    }

    @Test
    public void endorsementApplyStatusAndGoods() {
        myTab();
        // Submitting with empty fields keeps EndorsementActivity in front and raises the name
        // toast.
        steps("tap main_home", "wait", "swipe recyclerview left", "wait", "tap \"申请代言人\"", "wait", "tap endorsement_submit");
        assertTrue(d.front() instanceof EndorsementActivity);
        assertEquals("请填写真实姓名", Driver.toastText("请填写真实姓名"));
        steps("wait", "type endorsement_real_name_et 张三", "type endorsement_phone_et 13800138000", "tap endorsement_submit", "wait");
        assertTrue(d.front() instanceof ApplyEndorsementActivity);
        assertEquals("您的申请正在审核中，请耐心等待", text(R.id.apply_endorsement_state));
        steps("back", "wait", "tap \"代言商品\"", "wait");
        assertEquals("耳内式助听器 B2", text(R.id.endorsement_good_name));
    }
}
