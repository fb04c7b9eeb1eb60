/*
 * Drives the invoice and freight-order screens, with @Before starting the stub, launching, closing
 * the new-person popup and logging in from the my tab, so every test starts with an account. The
 * invoice order page is reached either through the orders list and an order's invoice button, or
 * by openFreightOrder starting InvoiceOrderActivity with its extras. Request contents are checked
 * through requests(), which filters the log printed by Driver.
 * freeFreightGoesToTheSuccessPageWhichShowsTheOrder also registers the test with EventBus to see
 * that an OrderItem is posted.
 */
package com.lc.klyl;

import android.content.Intent;
import android.widget.TextView;

import com.lc.klyl.activity.InvoiceOrderActivity;
import com.lc.klyl.activity.InvoiceSuccessActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.OrderSearchResaultActivity;
import com.lc.klyl.activity.ShouYinActivity;
import com.lc.klyl.dialog.BillDialog;
import com.lc.klyl.dialog.ShopPayTypeDialog;
import com.lc.klyl.eventbus.OrderItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The invoice jobs against the stand-in server (whose printed requests are read back). The invoice form opens from a
 * received order's 开具发票; the other freight-order tests open that order as the form does, for another type.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        d = Driver.launch().step("wait").step("tap new_person_delete");
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @After
    public void stop() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    private String text(int id) {
        // An open dialog is always searched instead of the page, with no fallback: if the dialog
        // lacks the id, findViewById returns null and getText throws.
        return ((TextView) (d.dialog() != null ? d.dialog().findViewById(id) : d.front().findViewById(id))).getText().toString();
    }

    /**
     * Keeps only the log lines for one endpoint; the trailing space in the prefix stops
     * "order/submit" from also matching a longer path that starts the same way. With no match the
     * result is empty, so any contains check on it fails.
     */
    private String requests(String path) throws Exception {
        StringBuilder s = new StringBuilder();
        for (String line : Driver.printed().split("\n")) if (line.startsWith("[stub] /" + path + " ")) s.append(line).append('\n');
        return s.toString();
    }

    /**
     * Starts the invoice order page from the current screen with the store id, a fixed
     * order_attach_id of 801 and the given type, then waits and checks it is in front.
     */
    private void openFreightOrder(String storeId, String type) {
        d.front().startActivity(new Intent(d.front(), InvoiceOrderActivity.class)
                .putExtra("store_id", storeId).putExtra("order_attach_id", "801").putExtra("type", type));
        steps("wait");
        assertTrue(d.front() instanceof InvoiceOrderActivity);
    }

    @Test
    public void freightOrderAddressPayTypeAndCashOnDelivery() throws Exception {
        // Store 1 with type 0 totals ¥8.00 before any address is chosen.
        openFreightOrder("1", "0");
        assertEquals("合计: ¥8.00", text(R.id.invoice_confirm_order_price));
        // Submitting before an address is set is refused with the 会员地址不可为空 toast.
        steps("tap invoice_confirm_order_submit_order");
        assertToast("会员地址不可为空");
        // Row 0 of the order list leads to the address list; picking address 0 returns to the
        // order page, whose next invoice_confirm request carries member_address_id=11.
        steps("item invoice_confirm_order_rec 0", "wait", "item address_rec 0", "wait");
        assertTrue(d.front() instanceof InvoiceOrderActivity);
        assertEquals("张三  13800138000", text(R.id.confirm_address_name));
        assertTrue(requests("order/invoice_confirm").contains("member_address_id=11"));
        // Row 4 opens the pay type dialog, and choosing 货到付款 there shows it in the row.
        steps("item invoice_confirm_order_rec 4");
        assertTrue(d.dialog() instanceof ShopPayTypeDialog);
        steps("tap \"货到付款\"", "swipe invoice_confirm_order_rec up");
        assertEquals("货到付款", text(R.id.invoice_order_pay_type));
        steps("tap invoice_confirm_order_submit_order", "wait");
        // The submit request carries invoice_attr=2 and a pay_type of "2" in quoted JSON form,
        // after which the app returns to MainActivity on the my tab.
        assertTrue(requests("order/submit").contains("invoice_attr=2"));
        assertTrue(requests("order/submit").contains("\"pay_type\":\"2\""));
        assertTrue(d.front() instanceof MainActivity);
        assertTrue(d.front().findViewById(R.id.main_my).isSelected());
    }

    private void assertToast(String toast) {
        assertEquals(toast, Driver.toastText(toast));
    }

    /**
     * Set only by onEvent, which runs only while this test object is registered with EventBus.
     */
    private boolean orderItemPosted;

    @Subscribe
    public void onEvent(OrderItem item) {
        orderItemPosted = true;
    }

    @Test
    public void freeFreightGoesToTheSuccessPageWhichShowsTheOrder() {
        // Goes to the received orders, searches one order number and taps its invoice button,
        // fills receiver, phone, address and the first province, city and area, then confirms for
        // shop 2.
        steps("tap \"待收货 2\"", "wait", "tap express_mile_order_search", "type search_order_ed D202405010008", "tap search_order_search", "wait",
                "tap my_order_invoice", "wait", "type et_receiver_name 张三", "type et_receiver_phone 13800138000", "type et_detail_address 3号楼",
                "tap tv_suozaidiqu_text", "wait", "item address_choose_privince 0", "wait", "item address_choose_city 0", "wait",
                "item address_choose_area 0", "wait", "tap tv_confirm", "wait"); // the second received order's 开具发票, for shop 2
        assertTrue(d.front() instanceof InvoiceOrderActivity);
        // This order's total is ¥0.00, so submitting shows the free-shipping toast and opens the
        // success page.
        assertEquals("合计: ¥0.00", text(R.id.invoice_confirm_order_price));
        steps("tap invoice_confirm_order_submit_order", "wait");
        assertToast("包邮, 无需支付运费");
        assertTrue(d.front() instanceof InvoiceSuccessActivity);
        assertEquals("开具发票", text(R.id.title_name));
        // Registered just before the tap because EventBus delivers a plain post only to
        // subscribers registered when it is posted.
        EventBus.getDefault().register(this);
        steps("tap invosucc_lookorder");
        assertTrue(orderItemPosted);
        assertTrue("back on the orders", d.front() instanceof OrderSearchResaultActivity);
    }

    @Test
    public void invoiceFormPrefillsChecksAndEditsTheOrderInvoice() throws Exception {
        // The received order's invoice button opens BillDialog with the title prefilled as 张三;
        // tv_no_bill closes it, leaving no dialog.
        steps("tap \"待收货 2\"", "wait", "tap \"待评价\"", "wait", "tap my_order_invoice", "wait"); // a received order's 开具发票
        assertTrue(d.dialog() instanceof BillDialog);
        assertEquals("张三", text(R.id.et_bill_title));
        steps("tap tv_no_bill");
        assertTrue(d.dialog() == null);
        // Company title without a name fails with 请填写单位名称; the VAT type with only name and tax
        // number fails with 请填写完整的增值税发票资料; the full VAT data without a region fails with
        // 请填写完整的收票人信息.
        steps("tap my_order_invoice", "wait", "tap tv_company", "tap tv_confirm");
        assertToast("请填写单位名称");
        steps("tap tv_zzs", "type et_company_name_zzs 某某公司", "type et_nsrsbh_zzs 91330000123456789X", "tap tv_confirm");
        assertToast("请填写完整的增值税发票资料");
        steps("type et_register_address 杭州市文三路1号", "type et_register_phone 0571-88888888", "type et_bank 工商银行",
                "type et_bank_no 6222000000000000", "type et_receiver_name 李四", "type et_receiver_phone 13900139000",
                "type et_detail_address 3号楼", "tap tv_confirm");
        assertToast("请填写完整的收票人信息");
        // Province 0, city 1 and area 0 give the region text 河南省 洛阳市 老城区, after which confirm
        // succeeds.
        steps("tap tv_suozaidiqu_text", "wait", "item address_choose_privince 0", "wait", "item address_choose_city 1", "wait",
                "item address_choose_area 0", "wait");
        assertEquals("河南省 洛阳市 老城区", text(R.id.tv_suozaidiqu_text));
        steps("tap tv_confirm", "wait");
        assertToast("修改成功");
        String edit = requests("invoice_explain/editInvoice");
        // The message is the captured request text, so a failure shows what was actually sent.
        assertTrue(edit, edit.contains("invoice_id=71") && edit.contains("invoice_type=1") && edit.contains("rise=2")
                && edit.contains("rise_name=某某公司") && edit.contains("consignee_name=李四") && edit.contains("address_city=洛阳市"));
        assertTrue(d.front() instanceof InvoiceOrderActivity);
        // After the edit the app is back on the invoice order page, which reloads invoice_confirm
        // for store 1.
        assertTrue(requests("order/invoice_confirm").contains("store_id=1"));
    }

    @Test
    public void cashierForTheFreightEndsUnpaid() {
        openFreightOrder("1", "0");
        // With an address set, submitting the ¥8.00 freight opens the cashier; paying by 支付宝 ends
        // with the 支付已取消 toast and the cashier still in front.
        steps("item invoice_confirm_order_rec 0", "wait", "item address_rec 0", "wait", "tap invoice_confirm_order_submit_order", "wait");
        assertTrue(d.front() instanceof ShouYinActivity);
        assertEquals("¥8.00", text(R.id.syt_tv_price));
        steps("tap \"支付宝支付\"", "tap syt_bottom_price", "wait");
        assertToast("支付已取消");
        assertTrue(d.front() instanceof ShouYinActivity);
    }
}
