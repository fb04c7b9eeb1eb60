/*
 * Robolectric tests that drive the app through Driver step strings, from the order list on the my
 * tab into order detail, search history, after-sale, logistics, reviews and two dialogs. Each test
 * checks the activity or dialog in front and the text the stub server and the driver printed.
 * start() stubs the server and saves the agreement and guide flags before launch. It then logs in
 * and opens the order list on a status tab, and stop() closes the stub. printed() keeps a running
 * offset into Driver.printed(), so each check sees only output since the previous call. A call
 * whose result is dropped just moves that offset forward.
 */
package com.lc.klyl;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.klyl.activity.EvaluateSuccessActivity;
import com.lc.klyl.activity.ExpressMileOrderActivity;
import com.lc.klyl.activity.InstructionsOrderDetailsActivity;
import com.lc.klyl.activity.LogisticsDetailsActivity;
import com.lc.klyl.activity.OrderSearchResaultActivity;
import com.lc.klyl.activity.RefundActivity;
import com.lc.klyl.activity.RefundDetailsActivity;
import com.lc.klyl.activity.RefundTypeActivity;
import com.lc.klyl.conn.DaDaExpressPost;
import com.lc.klyl.dialog.AffirmDialog;
import com.lc.klyl.dialog.CityOrderDialog;
import com.lc.klyl.dialog.OrdermanagerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order jobs, from the my tab's order entries on, against the stand-in server (what it was sent is read from the console). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Handle from Driver.stub(), closed after every test in stop().
     */
    private AutoCloseable stub;
    private Driver d;
    /**
     * Characters of Driver.printed() already handed out by printed(); it starts at 0 because JUnit
     * makes a new instance for each test method.
     */
    private int seen;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        // Both flags are saved before Driver.launch(), so the launched app already finds them set.
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        d = Driver.launch();
        // Leaves every test on ExpressMileOrderActivity after login, with the list opened from a
        // tab label that carries a count of 2.
        steps("wait", "tap new_person_delete", "tap main_my", "tap my_login", "type login_name_zh 13800138000",
                "type login_name_password 123456", "tap login_login", "wait", "tap \"待收货 2\"", "wait");
    }

    @After
    public void stop() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /** what the stand-in server and the driver printed since the last call */
    private String printed() {
        // Returns only the tail past the offset. For example, with 120 characters printed and seen
        // at 80, it returns the last 40 and seen becomes 120. If the printed text were ever
        // shorter than seen, substring would throw.
        String s = Driver.printed().substring(seen);
        seen += s.length();
        return s;
    }

    private String text(int id) {
        // A wrong id gives null from findViewById, so the test fails with an exception, not an
        // assertion message.
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    private int rows(int id) {
        // Counts the adapter's items, not the visible child views, so rows scrolled off screen
        // still count.
        return ((RecyclerView) d.front().findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void orderListTabsAndTheOrderDetail() {
        assertTrue(d.front() instanceof ExpressMileOrderActivity);
        // This first printed() call covers everything since launch, including the list request
        // sent by the tab tap in start().
        assertTrue("the tapped status", printed().contains("[stub] /order/order_list {status=2, page=1, distribution_type=3}"));
        steps("tap \"待付款\"", "wait");
        assertTrue(printed().contains("[stub] /order/order_list {status=0, page=1, distribution_type=3}"));
        assertEquals("待付款", text(R.id.my_order_status));
        // The stub returns two orders for this status.
        assertEquals(2, rows(R.id.express_mile_order_rec));
        steps("item express_mile_order_rec 0", "wait");
        assertTrue(d.front() instanceof InstructionsOrderDetailsActivity);
        // The first row opens the detail, and the detail is fetched by the row's order_attach_id
        // of 1.
        assertTrue(printed().contains("[stub] /order/under_details {order_attach_id=1}"));
    }

    @Test
    public void searchKeepsAHistoryAndClearsIt() {
        steps("tap express_mile_order_search", "tap search_order_search", "wait");
        assertTrue(d.front() instanceof OrderSearchResaultActivity);
        steps("back");
        // Searching with an empty field still opens the results, but nothing is written to the
        // history.
        assertTrue("an empty keyword is not kept", BasePreferences.getHistory("order").isEmpty());
        steps("type search_order_ed 耳机", "tap search_order_search", "wait", "back", "type search_order_ed ");
        // After one search, the stored history holds exactly that one keyword.
        assertEquals(Collections.singletonList("耳机"), BasePreferences.getHistory("order"));
        // Drops earlier output, so the next check only matches the request sent by tapping the
        // history tag.
        printed();
        steps("tap \"耳机\"", "wait");
        assertTrue(printed().contains("keyword=耳机}"));
        // a tapped tag moves to the front, and the tags shown follow
        steps("back", "type search_order_ed 助听器", "tap search_order_search", "wait", "back", "type search_order_ed ", "tap \"耳机\"", "wait", "back");
        // The result is dropped again, so the check below matches only the next tag tap.
        printed();
        steps("tap \"助听器\"", "wait");
        assertTrue(printed().contains("keyword=助听器}"));
        steps("back", "tap search_order_delete");
        // The delete button empties the stored history and also removes every tag view from the
        // list container.
        assertTrue(BasePreferences.getHistory("order").isEmpty());
        assertEquals(0, ((android.view.ViewGroup) d.front().findViewById(R.id.search_order_list)).getChildCount());
    }

    @Test
    public void offlineOrderDetailCallsAndDeletes() {
        // Row 1's contact tap gives only a toast and no request. Row 0's tap, once the permission
        // is allowed, starts a DIAL intent that the driver prints.
        steps("tap \"全部\"", "wait", "item express_mile_order_rec 1", "wait", "tap \"联系商家\"");
        assertEquals("该店铺未设置联系电话", Driver.toastText("该店铺未设置联系电话"));
        steps("back", "item express_mile_order_rec 0", "wait", "tap \"联系商家\"", "allow");
        assertTrue(printed().contains("act=android.intent.action.DIAL"));
        steps("tap \"联系平台\"");
        // printed() was already advanced past the first dial, so this match proves that a second,
        // separate DIAL intent was started.
        assertTrue(printed().contains("act=android.intent.action.DIAL"));
        steps("tap instruction_details_scdd");
        assertTrue(d.dialog() instanceof AffirmDialog);
        // Confirming the AffirmDialog sends a delete for the same order id that was opened, then
        // returns to the order list.
        steps("tap affirm_iv_bg", "wait");
        assertTrue(printed().contains("[stub] /order/delete {order_attach_id=1}"));
        assertEquals("订单已删除", Driver.toastText("订单已删除"));
        assertTrue(d.front() instanceof ExpressMileOrderActivity);
    }

    @Test
    public void afterSaleApplicationListAndDetail() {
        steps("tap \"待收货\"", "wait", "tap my_order_good_refund");
        assertTrue(d.front() instanceof RefundTypeActivity);
        // The note on the refund type screen must be the string resource R.string.wsdh.
        assertEquals("the shipped note", d.front().getString(R.string.wsdh), text(R.id.tv_msg));
        steps("tap refund_type_th");
        assertTrue(d.front() instanceof RefundActivity);
        // An empty form is refused with a toast before any request is made.
        steps("tap refund_commit");
        assertEquals("请选择退款原因", Driver.toastText("请选择退款原因"));
        steps("tap refund_yyzt", "tap \"与商品描述不符\"", "tap refund_wsdh", "tap \"已收到货\"", "type refund_tkmoney 50", "tap refund_commit");
        // 50 exceeds the 35.00 cap on the refund amount, so it is refused. The 30 entered next is
        // under the cap and passes.
        assertEquals("退款金额不能超过 ¥35.00", Driver.toastText("退款金额不能超过 ¥35.00"));
        steps("type refund_tkmoney 30", "tap \"+ 添加图片\"", "pick src/main/res/mipmap/my_default_big.png", "tap refund_commit", "wait");
        String sent = printed();
        // The picked image is uploaded through /image/app_upload before /refund/apply. The apply
        // request carries order_goods_id 31, type 2, both chosen texts and the amount 30.
        assertTrue(sent.contains("[stub] /image/app_upload {0=<"));
        assertTrue(sent.contains("[stub] /refund/apply {order_goods_id=31, type=2, reason=与商品描述不符, goods_state=已收到货, refund_price=30"));
        assertEquals("售后申请已提交", Driver.toastText("售后申请已提交"));
        assertTrue(d.front() instanceof ExpressMileOrderActivity);

        // The first row of the after-sale list opens its detail, which builds one row for each of
        // its nine sections.
        steps("tap express_mile_order_shorder", "wait", "item order_list_rec 0", "wait");
        assertTrue(d.front() instanceof RefundDetailsActivity);
        assertEquals("every section", 9, rows(R.id.refund_detail_rec));
        steps("tap refund_detail_lxkf", "allow");
        assertTrue(printed().contains("act=android.intent.action.DIAL"));
        steps("tap refund_detail_bddh", "wait");
        // toastText() with no argument must not be the no-phone toast, and a DIAL intent must
        // follow.
        assertFalse("a known platform number is called, not refused", "暂无客服电话".equals(Driver.toastText()));
        assertTrue(printed().contains("act=android.intent.action.DIAL"));
    }

    @Test
    public void logisticsTimelineEmptyPageAndCompanyPicker() {
        steps("tap \"待收货\"", "wait", "tap my_order_logistics", "wait");
        assertTrue(d.front() instanceof LogisticsDetailsActivity);
        assertEquals("header and three records", 4, rows(R.id.logostics_details_rec));
        steps("back", "tap \"待评价\"", "wait", "tap my_order_logistics", "wait");
        // The order on the other tab gets an empty timeline, and its empty-state text appears in
        // the printed output.
        assertEquals(0, rows(R.id.logostics_details_rec));
        assertTrue(printed().contains("] 暂无物流信息"));
        // Picking a company returns to RefundActivity and puts the chosen name into
        // refund_tkwl_name.
        steps("back", "tap \"待收货\"", "wait", "tap my_order_good_refund", "tap refund_type_th", "tap refund_tkwl", "wait", "tap \"圆通速递\"");
        assertTrue(d.front() instanceof RefundActivity);
        assertEquals("圆通速递", text(R.id.refund_tkwl_name));
    }

    @Test
    public void reviewsAreListed() {
        steps("tap \"待评价\"", "wait", "tap my_order_evaluate", "wait");
        assertTrue(d.front() instanceof EvaluateSuccessActivity);
        assertEquals("header and two reviews", 3, rows(R.id.evaluate_success_rec));
        // The review's text appears in what was printed.
        assertTrue(printed().contains("面料舒服, 尺码合适"));
    }

    /** No screen opens these two (the pickup voucher of OrderTitleView is in PointsTest). */
    @Test
    public void cityExpressAndTravelModeDialogs() {
        // The dialog is built directly from two items with only content set; no screen is used to
        // reach it.
        List<DaDaExpressPost.CityExpressItem> list = new ArrayList<>();
        for (String s : new String[]{"骑手已接单", "骑手已取货"}) {
            DaDaExpressPost.CityExpressItem item = new DaDaExpressPost.CityExpressItem();
            item.content = s;
            list.add(item);
        }
        new CityOrderDialog(d.front(), list).show();
        // The "screen" step prints the visible texts, so the second item's text shows that both
        // items were bound.
        steps("screen");
        assertTrue(printed().contains("] 骑手已取货"));
        steps("tap city_order_close");

        // A one-element array lets the anonymous subclass write the chosen mode from inside its
        // methods.
        final String[] mode = {null};
        // Each override records which of the three options was tapped.
        OrdermanagerDialog dialog = new OrdermanagerDialog(d.front()) {
            protected void onWalk() { mode[0] = "walk"; }
            protected void onCar() { mode[0] = "car"; }
            protected void onCycling() { mode[0] = "cycling"; }
        };
        dialog.show();
        steps("tap tv_walk");
        assertEquals("walk", mode[0]);
        // Tapping tv_walk both calls onWalk and dismisses the dialog, so no dialog is left in
        // front.
        assertTrue(d.dialog() == null);
    }
}
