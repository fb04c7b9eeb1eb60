/*
 * Robolectric tests of the points features, driven through Driver steps against the stub server.
 * They cover the mall, daily sign-in, the points detail, the exchange flows, the cashier, the
 * member pay code, tasks, exchange records, gift exchange and the lottery. start() resets the
 * static click throttle in Utils and saves the agreement and guide flags. It then launches the app
 * and closes the first popup, and each test logs in itself, most through loginAndOpenMall().
 * waitFor() repeats "wait" until the expected screen is in front, and decode() reads the barcode
 * image with ZXing. Together they let the barcode test compare the number on screen with the
 * number encoded in the image.
 */
package com.lc.klyl;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lc.klyl.activity.CouponActivity;
import com.lc.klyl.activity.ExtendAppActivity;
import com.lc.klyl.activity.IntegralOrderDetailsActivity;
import com.lc.klyl.activity.LogisticsDetailsActivity;
import com.lc.klyl.activity.LotteryActivity;
import com.lc.klyl.activity.MyLuckDrawActivity;
import com.lc.klyl.activity.StoreAMapActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.dialog.ExchangeSuccessDialog;
import com.lc.klyl.dialog.LetteryGoodDialog;
import com.lc.klyl.dialog.LotteryCouponDialog;
import com.lc.klyl.activity.ExchangeActivity;
import com.lc.klyl.activity.ExchangeGiftActivity;
import com.lc.klyl.activity.HorizontalBarCodeActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.IntegralDetailsActivity;
import com.lc.klyl.activity.IntegralGoodDetailsActivity;
import com.lc.klyl.activity.IntegralRecordActivity;
import com.lc.klyl.activity.IntegralTaskActivity;
import com.lc.klyl.activity.JfShouYinActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.NewSignActivity;
import com.lc.klyl.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The points jobs, from the home page and the my tab on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Closed in stopStub() after each test.
     */
    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        // 防连点的上次点击时间是静态的, 会留着上一个测试的时钟; 每个测试像新装的应用一样从头算
        java.lang.reflect.Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        // Needed to write a field that is not public; setLong takes null as the target because the
        // field is static.
        lastClick.setAccessible(true);
        // This puts the last click far in the past. Half of Long.MIN_VALUE is about -4.6e18, so a
        // current time near 1.7e12 minus it is about 4.6e18 and stays under Long.MAX_VALUE (about
        // 9.2e18). Long.MIN_VALUE itself would make that difference wrap negative.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        // Driver.step returns the driver, so the launch and the first two steps chain.
        d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    @After
    public void stopStub() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /** waits for replies until the screen is the one expected (a loaded machine can be slow) */
    private void waitFor(Class<?> screen) {
        // Sends at most five extra waits, stopping as soon as the screen matches. The assertion
        // message then names both the expected class and the actual front activity.
        for (int i = 0; i < 5 && !screen.isInstance(d.front()); i++) d.step("wait");
        assertTrue("expected " + screen.getSimpleName() + ", got " + d.front(), screen.isInstance(d.front()));
    }

    private String text(int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    /** the texts on screen, as the start command prints them */
    private String screen() {
        // Returns the same text that the "screen" step prints, as a string to search.
        return d.screen();
    }

    private void assertToast(String toast) {
        assertEquals(toast, Driver.toastText(toast));
    }

    private void loginAndOpenMall() {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login");
        // Login returns to MainActivity, and waitFor allows for a slow reply.
        waitFor(MainActivity.class);
        steps("wait", "tap \"积分商城\"");
        waitFor(IntegralActivity.class);
        // One more wait after the screen opens lets the mall's data load before any check.
        d.step("wait");
    }

    @Test
    public void pointsMallHeaderGoodsLoadMoreAndDetail() {
        // Before login, the mall header shows the login prompt instead of the user's points.
        steps("tap \"签到有礼\"");
        waitFor(IntegralActivity.class);
        d.step("wait");
        assertTrue(screen().contains("登录后每日签到领积分"));
        steps("back", "tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login");
        waitFor(MainActivity.class);
        steps("wait", "tap \"积分商城\"");
        waitFor(IntegralActivity.class);
        d.step("wait");
        assertEquals("测试用户", text(R.id.inte_yes_sign_nickname));
        // After login, the header shows the stub user's nickname and a balance of 500.
        assertEquals("500", text(R.id.inte_yes_sign_points));
        // The first swipe brings a category heading and its goods into view. The next swipes, with
        // a wait between them, load and show the following page.
        steps("swipe integral_rec up");
        assertTrue(screen().contains("数码配件") && screen().contains("蓝牙耳机"));
        steps("swipe integral_rec up", "wait", "swipe integral_rec up");
        assertTrue(screen().contains("充电宝"));
        steps("tap \"保温杯\"", "wait");
        assertTrue(d.front() instanceof IntegralGoodDetailsActivity);
        assertEquals("保温杯", text(R.id.integral_good_name));
    }

    @Test
    public void dailySignInShowsTheSevenDaysAndThePoints() {
        loginAndOpenMall();
        steps("tap inte_yes_sign_sign");
        assertTrue(d.front() instanceof NewSignActivity);
        d.step("wait");
        assertToast("签到成功");
        // After a successful sign-in, the screen shows the streak and the points just earned. The
        // cell under seven_rl shows day 7, and a jifen_tv cell shows the +30 reward.
        assertEquals("2天", text(R.id.c_day_tv));
        assertEquals("+10积分", text(R.id.dialog_jifen_tv));
        assertEquals("7天", ((TextView) d.front().findViewById(R.id.seven_rl).findViewById(R.id.day_tv)).getText().toString());
        assertTrue(screen().contains("[jifen_tv] +30积分"));
        steps("tap jifen_det_tv", "wait");
        assertTrue(d.front() instanceof IntegralDetailsActivity);
        steps("back", "tap sign_zhuan_tv", "wait");
        assertTrue(d.front() instanceof IntegralTaskActivity);
        // a second sign-in the same day: the server refuses, and the days are still shown
        steps("back", "back", "wait", "tap inte_yes_sign_sign", "wait");
        assertToast("今天已经签到过了");
        assertEquals("2天", text(R.id.c_day_tv));
    }

    @Test
    public void pointsDetailFiltersAndPages() {
        loginAndOpenMall();
        // The first page is shown, and the swipe loads a second page with another entry. The
        // income and expenditure filters then each drop the other kind of entry.
        steps("tap inte_fuun_details", "wait");
        assertTrue(screen().contains("每日签到") && screen().contains("兑换保温杯"));
        steps("swipe integral_details_rec up", "wait");
        assertTrue(screen().contains("兑换帆布袋"));
        steps("tap integral_details_income", "wait");
        assertTrue(screen().contains("完善个人信息"));
        assertFalse(screen().contains("兑换保温杯"));
        steps("tap integral_details_expenditure", "wait");
        assertTrue(screen().contains("兑换帆布袋"));
        assertFalse(screen().contains("每日签到"));
    }

    @Test
    public void notEnoughPointsLeadsToTheTasks() {
        loginAndOpenMall();
        // This item only appears after the second page of goods loads, so the same swipes as in
        // the mall test are repeated before tapping it.
        steps("swipe integral_rec up", "swipe integral_rec up", "wait", "swipe integral_rec up", "tap \"充电宝\"", "wait",
                "tap integral_gooddetails_dh", "wait");
        // With too few points, the exchange button opens an affirm dialog instead of the exchange
        // screen.
        assertEquals("您的积分不足, 去做任务赚积分吧", ((TextView) d.dialog().findViewById(R.id.affirm_left_message)).getText().toString());
        // The dialog's confirm button leads to the task list.
        steps("tap affirm_left_affirm", "wait");
        assertTrue(d.front() instanceof IntegralTaskActivity);
    }

    @Test
    public void pointsOnlyExchangeNeedsAnAddressOrAPickupPoint() {
        loginAndOpenMall();
        steps("swipe integral_rec up", "tap \"保温杯\"", "wait", "tap integral_gooddetails_dh");
        waitFor(ExchangeActivity.class);
        // With no address, the exchange is refused. Switching to pickup, choosing row 1 and
        // completing fills the pickup name, and the same button then succeeds.
        steps("wait", "tap exchange_exchange");
        assertToast("请添加收货地址");
        steps("tap distri_yyzt", "wait", "tap confirm_distribution_change", "item choose_ztd_rec 1", "tap choose_ztd_complete");
        assertEquals("自提点: 海淀门店", text(R.id.self_get_name_tv));
        steps("tap exchange_exchange", "wait");
        assertTrue(d.front() instanceof IntegralRecordActivity);
        assertToast("兑换成功");
    }

    @Test
    public void pointsAndCashGoThroughTheCashier() {
        loginAndOpenMall();
        steps("swipe integral_rec up", "tap \"蓝牙耳机\"", "wait", "tap integral_gooddetails_dh");
        waitFor(ExchangeActivity.class);
        steps("wait", "tap exchange_exchange");
        waitFor(JfShouYinActivity.class);
        d.step("wait");
        // The cashier shows the cash part of this item's price.
        assertEquals("¥9.90", text(R.id.syt_tv_price));
        // Alipay: the stand-in answers that the payment was not made
        steps("item syt_tv_rec 2", "tap syt_bottom_price", "wait");
        assertToast("支付已取消");
        // balance: the app's own password keyboard
        steps("item syt_tv_rec 0", "tap syt_bottom_price", "wait");
        assertTrue(d.dialog() != null);
        // In Java 8 and later, "123456".split("") gives six one-character strings with no leading
        // empty string. Each one is tapped as a key of the password keyboard.
        for (String key : "123456".split("")) d.step("tap \"" + key + "\"");
        waitFor(IntegralRecordActivity.class);
        assertToast("支付成功");
        // the cashier again, with no pay method to choose this time
        steps("back", "back");
        // Two backs leave the record list and the cashier and reach the goods detail.
        assertTrue(d.front() instanceof IntegralGoodDetailsActivity);
        steps("tap integral_gooddetails_dh");
        waitFor(ExchangeActivity.class);
        steps("wait", "tap exchange_exchange");
        waitFor(JfShouYinActivity.class);
        // Paying without picking a method this time is refused with a toast.
        steps("wait", "tap syt_bottom_price");
        assertToast("请选择支付方式");
    }

    @Test
    public void memberPayCodeIsABarcodeOfTheNumberAndRefreshes() throws Exception {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login");
        waitFor(MainActivity.class);
        steps("wait", "tap \"会员付款码\"");
        assertTrue(d.front() instanceof HorizontalBarCodeActivity);
        // the code is asked for again about once a second; each number shown is the one in the barcode
        java.util.Set<String> seen = new java.util.HashSet<>();
        // Waits up to six times and stops once two different numbers have been seen.
        for (int i = 0; i < 6 && seen.size() < 2; i++) {
            d.step("wait");
            String number = text(R.id.horizontal_barcode_number);
            // Each number on screen must equal the text decoded from the barcode image at that
            // moment.
            assertEquals(number, decode((ImageView) d.front().findViewById(R.id.horizontal_barcode_pic)));
            seen.add(number);
        }
        // The two expected numbers must be among those seen.
        assertTrue(seen.contains("8800001202405200001") && seen.contains("8800001202405200002"));
        steps("tap horizontal_barcode_back");
        assertTrue(d.front() instanceof MainActivity);
    }

    @Test
    public void earnPointsListsTheTasks() {
        loginAndOpenMall();
        steps("tap inte_fuun_task", "wait");
        assertTrue(d.front() instanceof IntegralTaskActivity);
        assertEquals("+20积分", text(R.id.task_wsgrxx_jf));
        assertEquals("去完成", text(R.id.task_bddsfzh_complete));
    }

    @Test
    public void exchangeRecordsOrderDetailLogisticsReceiptDeleteAndPickupPoint() {
        loginAndOpenMall();
        // The first exchange record opens its order detail. Its buttons then open logistics,
        // confirm receipt (the status changes) and delete with confirmation.
        steps("tap inte_fuun_record", "wait", "item integral_record_rec 0", "wait");
        assertTrue(d.front() instanceof IntegralOrderDetailsActivity);
        steps("tap \"查看物流\"", "wait");
        assertTrue(d.front() instanceof LogisticsDetailsActivity);
        steps("back", "tap \"确认收货\"", "wait");
        assertToast("确认收货成功");
        assertTrue(screen().contains("已收货"));
        steps("tap \"删除订单\"", "tap \"确定\"", "wait");
        assertToast("删除成功");
        assertTrue(d.front() instanceof IntegralRecordActivity);
        // Row 1 is a pickup order, and its take code matches the one in the voucher dialog.
        steps("item integral_record_rec 1", "wait");
        assertEquals("886231", text(R.id.take_code_tv));
        steps("tap private_store_thpz");
        assertTrue(d.dialog() instanceof com.lc.klyl.dialog.ZtddThpzDialog);
        assertEquals("886231", ((TextView) d.dialog().findViewById(R.id.ztdd_code)).getText().toString());
        steps("tap ztdd_close");
        // The navigation text opens the store map screen, and map_btn goes on to a web page.
        steps("tap \"导航\"");
        assertTrue(d.front() instanceof StoreAMapActivity);
        assertEquals("朝阳门店", text(R.id.map_shop_name_tv));
        steps("tap map_btn");
        assertTrue(d.front() instanceof WebActivity);
    }

    @Test
    public void giftExchangeFromThePromotionPage() {
        // The banner is swiped left to reach the promotion entry, which asks for login first.
        steps("swipe recyclerview left", "wait", "tap \"推广应用\"", "type login_name_zh 13800138000",
                "type login_name_password 123456", "tap login_login");
        waitFor(ExtendAppActivity.class);
        steps("tap exchange_ll_2", "wait");
        assertTrue(d.front() instanceof ExchangeGiftActivity);
        steps("item rv 0", "wait", "tap integral_gooddetails_dh");
        waitFor(ExchangeActivity.class);
        steps("wait");
        // This gift costs 0 points, so the exchange goes straight to the record list without the
        // cashier.
        assertEquals("消耗积分：0积分", text(R.id.exchange_integral));
        steps("tap exchange_exchange", "wait");
        assertTrue(d.front() instanceof IntegralRecordActivity);
        assertToast("兑换成功");
    }

    @Test
    public void lotteryDrawsPrizesAddressCouponsAndRecords() {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login");
        waitFor(MainActivity.class);
        steps("wait", "tap \"积分抽奖\"", "wait");
        assertTrue(d.front() instanceof LotteryActivity);
        assertEquals("每次抽奖消耗50积分", text(R.id.lottery_cost));
        // a physical prize: the default address is shown, another is picked from the address list
        steps("tap lottery_start", "wait");
        assertTrue(d.dialog() instanceof LetteryGoodDialog);
        // The address list row is found by its name and phone text, and the dialog then shows the
        // chosen row.
        steps("tap lettery_good_chooseadd", "wait", "tap \"李四  13900139000\"", "wait");
        assertTrue(screen().contains("[lettery_good_namephone] 李四  13900139000"));
        steps("tap lettery_good_confirm", "wait");
        assertToast("收货地址已提交");
        // a coupon: leads to my coupons
        steps("tap lottery_start", "wait");
        assertTrue(d.dialog() instanceof LotteryCouponDialog);
        steps("tap lottery_coupon_confirm", "wait");
        assertTrue(d.front() instanceof CouponActivity);
        // points: the success dialog shares
        steps("back", "tap lottery_start", "wait");
        assertTrue(d.dialog() instanceof ExchangeSuccessDialog);
        steps("tap exchange_success_share", "tap lottery_record", "wait");
        assertTrue(d.front() instanceof MyLuckDrawActivity);
        // The swipe loads more draw records, including the coupon won earlier.
        steps("swipe my_luck_draw_rec up", "wait");
        assertTrue(screen().contains("满100减20优惠券"));
    }

    /**
     * Reads a barcode from the view's image. The cast fails if the drawable is not a
     * BitmapDrawable.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Copies every ARGB pixel, using the width as the row stride, so the array holds the whole
        // image row after row.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // RGBLuminanceSource turns the pixels into grey levels, and HybridBinarizer turns those
        // into black and white. MultiFormatReader then tries its formats and throws
        // NotFoundException if no code is found.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }
}
