/*
 * Drives the cart from its tab, logged out and logged in: listing, quantities, selection totals
 * and edit mode. It goes on to shop coupons, settlement through order confirmation, invoice and
 * cashier, and the order success page. texts walks the view tree of whichever window is in front,
 * a dialog if one is showing, so one helper reads both activity and dialog views.
 */
package com.lc.klyl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.klyl.activity.ConfirmOrderActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.OrderSuccessActivity;
import com.lc.klyl.activity.ShouYinActivity;
import com.lc.klyl.dialog.Affirm2Dialog;
import com.lc.klyl.dialog.CarCouponDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart jobs, from the cart tab on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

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

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /** The texts of every view with this id in the window in front (dialog or activity). */
    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        // A shown dialog takes precedence over the activity behind it.
        collect(d.dialog() != null ? d.dialog().getWindow().getDecorView() : d.front().getWindow().getDecorView(), id, out);
        return out;
    }

    private void collect(View v, int id, List<String> out) {
        // Depth-first walk: matches are collected in tree order, and only TextViews, subclasses
        // included, are read.
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private String text(int id) {
        // First match in tree order; with no match get(0) throws IndexOutOfBoundsException.
        return texts(id).get(0);
    }

    private void assertToast(String toast) {
        assertEquals(toast, Driver.toastText(toast));
    }

    private void login() {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @Test
    public void cartListLoggedOutByDeviceThenLoggedIn() {
        steps("tap main_car", "wait");
        // Without login, opening the cart leaves a non-empty device UUID in preferences, and the
        // list differs from the logged-in one checked below.
        assertTrue(BasePreferences.readUUID().length() > 0);
        assertEquals("[有机大米 5kg, 纯牛奶 12盒]", texts(R.id.car_good_name).subList(0, 2).toString());
        login();
        steps("tap main_car", "wait");
        assertEquals("[有机大米 5kg, 土鸡蛋 30枚]", texts(R.id.car_good_name).subList(0, 2).toString());
        assertEquals("优链自营店", text(R.id.car_store_name));
    }

    @Test
    public void quantityByPlusMinusAndTyping() {
        steps("tap main_car", "wait", "tap car_good_add", "wait");
        assertEquals("2", text(R.id.car_good_number));
        steps("tap car_good_reduce", "wait");
        assertEquals("1", text(R.id.car_good_number));
        // A blank entry and 0 are refused with different toasts before 5 is accepted.
        steps("tap car_good_number", "type number_title  ", "tap number_affirm");
        assertToast("请输入数量");
        steps("type number_title 0", "tap number_affirm");
        assertToast("输入有误");
        steps("type number_title 5", "tap number_affirm", "wait"); // the dialog stays open to be corrected
        assertEquals("5", text(R.id.car_good_number));
    }

    @Test
    public void selectItemsThenAllUpdatesTheTotal() {
        steps("tap main_car", "wait", "tap car_good_check");
        // One item selected gives 59.00 and a count of 1. Selecting all gives 204.50, and tapping
        // the same layout again clears the total to 0.00.
        assertEquals("合计: ¥59.00", text(R.id.car_shop_allmoney));
        assertEquals("结算(1)", text(R.id.car_shop_settlement));
        steps("tap car_shop_check_layout");
        assertEquals("合计: ¥204.50", text(R.id.car_shop_allmoney));
        assertEquals("●", text(R.id.car_shop_checkall));
        steps("tap car_shop_check_layout");
        assertEquals("合计: ¥0.00", text(R.id.car_shop_allmoney));
    }

    @Test
    public void editModeMovesToFavouritesAndDeletes() {
        login();
        steps("tap main_car", "wait", "tap car_right_name", "tap car_shop_delete_edit");
        assertToast("请选择商品");
        // Edit mode relabels the title button and still refuses a delete with nothing selected.
        assertEquals("完成", text(R.id.car_right_name));
        steps("tap car_good_check", "tap car_shop_colloection_edit", "wait");
        assertToast("已移入收藏");
        steps("tap car_shop_check_layout_edit", "tap car_shop_delete_edit", "wait");
        assertToast("删除成功");
    }

    @Test
    public void getAShopCouponInTheCart() {
        steps("tap main_car", "wait", "tap car_store_coupon");
        assertTrue(d.dialog() instanceof CarCouponDialog);
        // Texts come in list order: only the first coupon can be claimed, and after claiming both
        // read 已领取.
        assertEquals("[领取, 已领取]", texts(R.id.get_coupon_get).toString());
        steps("tap get_coupon_get", "wait");
        assertToast("领取成功");
        assertEquals("[已领取, 已领取]", texts(R.id.get_coupon_get).toString());
    }

    @Test
    public void settleThroughTheDialogsToAnUnpaidPayment() {
        steps("tap main_car", "wait", "tap car_shop_settlement");
        assertToast("请选择商品");
        steps("tap car_shop_check_layout", "tap car_shop_settlement");
        // Settling while logged out opens the login screen; after login the steps select all and
        // settle again.
        assertTrue(d.front() instanceof LoginActivity);
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait",
                "tap car_shop_check_layout", "tap car_shop_settlement", "wait");
        assertTrue(d.front() instanceof ConfirmOrderActivity);
        assertEquals("合计: ¥210.50", text(R.id.confirm_order_price));
        steps("tap confirm_shop_coupon", "item confirm_coupon_rec 0", "tap confirm_coupon_complete",
                "tap confirm_order_pocket", "item confirm_coupon_rec 0", "tap confirm_coupon_complete");
        assertEquals("-¥5", text(R.id.confirm_shop_coupon_text));
        assertEquals("-¥2", text(R.id.confirm_order_pocket_text));
        // The shop coupon and the red packet both apply: 210.50 - 5 - 2 = 203.50.
        assertEquals("合计: ¥203.50", text(R.id.confirm_order_price));
        // The invoice form checks the title first, then the taxpayer number, before the confirm
        // line shows the invoice type and title.
        steps("tap confirm_order_invoice", "tap order_inv_conform");
        assertToast("请填写发票抬头");
        steps("tap invoice_data_company", "type invoice_data_rise_name 某某公司", "tap order_inv_conform");
        assertToast("请填写纳税人识别号");
        steps("type invoice_data_identification 91330000123456789X", "type invoice_data_mobile 13800138000", "tap order_inv_conform");
        assertEquals("普通发票 某某公司", text(R.id.confirm_order_invoice_text));
        steps("tap confirm_order_submit", "wait");
        assertTrue(d.front() instanceof ShouYinActivity);
        steps("tap \"微信支付\"", "tap syt_bottom_price", "wait");
        // WeChat pay here ends in the cancel toast, the same text WXPayEntryActivity shows for
        // ERR_USER_CANCEL, and the cashier stays open.
        assertToast("支付已取消");
        assertTrue(d.front() instanceof ShouYinActivity);
        steps("back");
        assertTrue(d.dialog() instanceof Affirm2Dialog);
        // Leaving the cashier asks for confirmation; confirming lands on MainActivity with the my
        // tab selected.
        steps("tap affirm_iv_bg");
        assertTrue(d.front() instanceof MainActivity);
        assertTrue(d.front().findViewById(R.id.main_my).isSelected());
    }

    @Test
    public void orderSuccessPageLoadsMoreRecommendedGoods() {
        login();
        steps("tap main_car", "wait", "tap car_good_check", "tap car_shop_settlement", "wait", "tap confirm_order_submit", "wait",
                "tap syt_bottom_price", "wait");
        // Six taps on "1" complete the payment and open OrderSuccessActivity.
        for (int i = 0; i < 6; i++) d.step("tap \"1\"");
        d.step("wait");
        assertTrue(d.front() instanceof OrderSuccessActivity);
        assertToast("支付成功");
        RecyclerView list = d.front().findViewById(R.id.order_success_rec);
        int rows = list.getAdapter().getItemCount();
        steps("swipe order_success_refreshLayout up", "wait", "swipe order_success_refreshLayout up", "wait");
        // Two pulls leave the post's page at 2 and exactly two more rows than before.
        assertEquals(2, ((OrderSuccessActivity) d.front()).orderSuccessListPost.page);
        assertEquals(rows + 2, list.getAdapter().getItemCount());
    }
}
