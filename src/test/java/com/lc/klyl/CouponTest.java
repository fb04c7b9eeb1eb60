/*
 * Drives the coupon screens: my coupons with tab counts, refresh, load more and delete, plus the
 * more menu, the coupon centre and exchange for points. It also reads the red packet list through
 * PocketListPost directly and opens the claim-now dialog. It waits for the home page popup before
 * closing it. waitFor repeats wait until a condition holds, because replies may take several
 * waits.
 */
package com.lc.klyl;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.klyl.activity.CouponActivity;
import com.lc.klyl.activity.GetCouponActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.MessageActivity;
import com.lc.klyl.conn.PocketListPost;
import com.lc.klyl.dialog.ImmediatelyReceiveDialog;
import com.lc.klyl.dialog.InteChangeGoodDialog;
import com.lc.klyl.dialog.PrizeDialog;
import com.lc.klyl.entity.PocketInfo;
import com.fenrilio.helper.http.AsyCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The coupon jobs, from the launcher on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        d = Driver.launch().step("wait");
        waitFor(() -> d.dialog() != null); // the home page's gift popup
        d.step("tap new_person_delete");
    }

    @After
    public void stopStub() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /** More "wait" steps while the condition does not hold yet: a busy machine answers slowly. */
    private void waitFor(BooleanSupplier done) {
        // Gives up silently after ten waits, so a condition that never holds shows up as the next
        // assertion failing.
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) d.step("wait");
    }

    private int rows(int list) {
        RecyclerView rv = d.front().findViewById(list);
        // Returns 0 while the list is not in the front activity, so waitFor can poll before the
        // screen opens.
        return rv == null ? 0 : rv.getAdapter().getItemCount();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void myCoupons() {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login");
        // Waits until the my tab has filled its my_assistant entries before the coupon entry is
        // tapped.
        waitFor(() -> d.front() instanceof MainActivity && ((ViewGroup) d.front().findViewById(R.id.my_assistant)).getChildCount() > 0);
        steps("tap \"优惠券 3\"");
        assertTrue(d.front() instanceof CouponActivity);
        waitFor(() -> rows(R.id.coupon_rec) > 0);
    }

    @Test
    public void myCouponsTabsCountsRefreshAndLoadMore() {
        myCoupons();
        ViewGroup tabs = d.front().findViewById(R.id.coupon_tab);
        // Only tabs 0 and 2 are checked; the unused count 3 matches the rows loaded.
        assertEquals("未使用(3)", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("已过期(2)", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(3, rows(R.id.coupon_rec));
        steps("tap \"未使用(3)\"");
        waitFor(() -> d.dialog() == null);
        steps("swipe coupon_rec down", "wait");
        assertEquals(3, rows(R.id.coupon_rec));
        // Swipes up at most five times and stops as soon as the row count leaves 3; the next page
        // must bring it to 6.
        for (int i = 0; i < 5 && rows(R.id.coupon_rec) == 3; i++) steps("swipe coupon_rec up", "wait"); // to the end, then past it
        assertEquals(6, rows(R.id.coupon_rec));
    }

    @Test
    public void deleteNeedsASelectionAndLogsTheChosenIds() {
        myCoupons();
        steps("tap title_right_image", "tap coupon_more_delete", "tap all_bar_delete");
        assertEquals("请选择优惠券", Driver.toastText("请选择优惠券"));
        steps("item coupon_rec 1", "tap all_bar_delete", "tap affirm_iv_bg");
        // Choosing row 1 and confirming must log 302 under the tag "onAffirm: ", read back through
        // ShadowLog.
        assertEquals("302", ShadowLog.getLogsForTag("onAffirm: ").get(0).msg);
        steps("tap all_bar_cancel");
        // Cancel hides the selection bar again.
        assertFalse(d.front().findViewById(R.id.coupon_alllbar).isShown());
    }

    @Test
    public void moreMenuShowsUnreadMessagesAndGoesHome() {
        myCoupons();
        steps("tap title_right_image");
        // The unread count may fill in after the menu opens, so it is polled first.
        waitFor(() -> text(d.dialog(), R.id.coupon_more_messagenumber).equals("3"));
        assertEquals("3", text(d.dialog(), R.id.coupon_more_messagenumber));
        steps("tap coupon_more_message", "wait");
        assertTrue(d.front() instanceof MessageActivity);
        steps("back", "tap title_right_image", "tap coupon_more_home");
        assertTrue(d.front() instanceof MainActivity);
        assertTrue(d.front().findViewById(R.id.main_home).isSelected());
    }

    @Test
    public void claimACouponInTheCouponCentre() {
        steps("tap \"领券中心\"");
        assertTrue(d.front() instanceof GetCouponActivity);
        waitFor(() -> rows(R.id.get_coupon_get_rec) > 0);
        steps("tap \"立即领取\"");
        // Driver.toastText() is polled until the success toast appears.
        waitFor(() -> "领取成功".equals(Driver.toastText()));
        assertEquals("领取成功", Driver.toastText("领取成功"));
    }

    @Test
    public void exchangeACouponForPoints() {
        myCoupons();
        steps("tap coupon_changecoupon");
        waitFor(() -> rows(R.id.get_coupon_change_rec) > 0);
        steps("tap \"200积分兑换\"");
        waitFor(() -> d.dialog() instanceof InteChangeGoodDialog);
        // The dialog's button repeats the 200-point price from the tapped label.
        assertEquals("花200积分兑换", text(d.dialog(), R.id.change_good_dia_duihuan));
        steps("tap change_good_dia_duihuan");
        waitFor(() -> "兑换成功".equals(Driver.toastText()));
        assertEquals("兑换成功", Driver.toastText("兑换成功"));
    }

    @Test
    public void redPacketListIsRead() {
        final PocketInfo[] got = {null};
        // Calls the red packet list request directly, with no screen; the one-slot array receives
        // the parsed PocketInfo.
        PocketListPost post = new PocketListPost(new AsyCallBack<PocketInfo>() {
            @Override
            public void onSuccess(String toast, int type, PocketInfo info) {
                got[0] = info;
            }
        });
        // status is sent as "0", and the reply must hold two rows and an unused count of 2.
        post.status = "0";
        post.execute();
        waitFor(() -> got[0] != null);
        assertEquals(2, got[0].list.size());
        assertEquals("2020.01.01", got[0].list.get(0).start_time);
        assertEquals("2", got[0].unused);
    }

    @Test
    public void claimNowOpensThePrize() {
        // The dialog is shown over the front activity without navigation; claiming opens
        // PrizeDialog and closing it leaves no dialog.
        new ImmediatelyReceiveDialog(d.front()).show();
        steps("screen", "tap receive_ljlq");
        assertTrue(d.dialog() instanceof PrizeDialog);
        steps("tap prize_delete");
        assertNull(d.dialog());
    }
}
