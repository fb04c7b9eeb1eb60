/*
 * Robolectric tests of messages, the help centre, booking and cancelling appointments, stores and
 * service points, the content pages and favourite articles. They are driven through Driver steps
 * against the stub server. Requests are checked with sent(path), which takes the last line the
 * stub printed for that path at or after the offset `from`. `from` stays 0 unless a test moves it
 * to ignore earlier requests. scrollHomeTo() swipes the home list until a text shows, and page()
 * reads the URL last loaded by the web view of the screen in front.
 */
package com.lc.klyl;

import android.widget.TextView;

import com.lc.klyl.activity.ContentActivity;
import com.lc.klyl.activity.CountryPointActivity;
import com.lc.klyl.activity.HelpCenterActivity;
import com.lc.klyl.activity.MenDianListActivity;
import com.lc.klyl.activity.SericeRecordActivity;
import com.lc.klyl.activity.ServiceDetailAcitity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.activity.WebActivity1;
import com.lc.klyl.activity.YanPeiShiDetailsActivity;
import com.lc.klyl.activity.YuYueActivty;
import com.lc.klyl.activity.ZixunDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The services and content jobs, from the home page and the my tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private AutoCloseable stub;
    private Driver d;
    private int from; // sent() reads what was printed from here on

    @Before
    public void start() throws Exception {
        // Closed in stop() after each test.
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        // Driver.step returns the driver, so the launch and the first steps chain.
        d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    @After
    public void stop() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    private String text(int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    private void assertToast(String toast) {
        assertEquals(toast, Driver.toastText(toast));
    }

    /** The latest request the stand-in server printed for a path, e.g. "{page=1}". */
    private String sent(String path) {
        // For example, for the path "message/index", the line "[stub] /message/index {page=1,
        // type=2}" yields "{page=1, type=2}". lastIndexOf picks the newest match. The line must
        // end with a newline, because an indexOf of -1 makes substring throw.
        String all = Driver.printed().substring(from), mark = "[stub] /" + path + " ";
        int at = all.lastIndexOf(mark);
        return at < 0 ? null : all.substring(at + mark.length(), all.indexOf('\n', at)).trim();
    }

    private String page() {
        // Uses Robolectric's shadow of the WebView with that id. Both WebActivity and WebActivity1
        // are read through it in these tests.
        return shadowOf((android.webkit.WebView) d.front().findViewById(R.id.helpcenter_list_webview)).getLastLoadedUrl();
    }

    /** Scrolls the home page up until a text shows, and back down if a swipe went past it. */
    private void scrollHomeTo(String shown) {
        // First makes up to ten swipes up, then up to ten down. In either direction, a swipe that
        // leaves the screen text unchanged ends that direction early. If the text is already
        // shown, no swipe is made.
        for (String way : new String[]{"up", "down"}) {
            for (int i = 0; i < 10 && !d.screen().contains(shown); i++) {
                String before = d.screen();
                d.step("swipe home_recycler_view " + way);
                if (d.screen().equals(before)) break;
            }
        }
    }

    private void loginOnTheMyTab() {
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @Test
    public void messagesOpenOnDiscountsAndEachTabLoadsItsType() {
        // The message entry asks for login first. After logging in, the first request asks for
        // type 2, and each tab then asks for its own type.
        steps("tap main_classify", "wait", "tap classfy_message", "type login_name_zh 13800138000",
                "type login_name_password 123456", "tap login_login", "wait");
        assertTrue(d.front() instanceof com.lc.klyl.activity.MessageActivity);
        assertEquals("{page=1, type=2}", sent("message/index"));
        steps("tap \"交易通知\"", "wait");
        assertEquals("{page=1, type=1}", sent("message/index"));
        assertTrue(d.screen().contains("[message_item_title] 您的订单已签收"));
        steps("tap \"通知\"", "wait");
        assertEquals("{page=1, type=0}", sent("message/index"));
        assertTrue(d.screen().contains("[message_item_title] 门店营业时间调整"));
    }

    @Test
    public void helpCentreListsArticlesAndRefreshes() {
        loginOnTheMyTab();
        steps("tap \"帮助中心\"", "wait");
        assertTrue(d.front() instanceof HelpCenterActivity);
        // Moves the start offset past the first load, so sent() matches only the request made by
        // the pull-to-refresh.
        from = Driver.printed().length();
        steps("swipe helpcenter_rec down", "wait");
        // The help list request carries no parameters.
        assertEquals("{}", sent("article/help"));
        assertTrue(d.screen().contains("[help_center_item_title] 售后服务"));
        steps("tap \"退款多久到账\"");
        assertTrue(d.front() instanceof WebActivity1);
        assertEquals("退款多久到账", text(R.id.title_name));
        assertEquals("http://www.app-host.example/v2.0/html/article_view?article_id=41", page());
    }

    @Test
    public void bookAnAppointment() {
        loginOnTheMyTab();
        d.step("tap main_home");
        scrollHomeTo("预约服务");
        // Submitting the empty form first checks the name rule.
        steps("tap \"预约服务\"", "wait", "tap submit_tv");
        assertTrue(d.front() instanceof YuYueActivty);
        assertToast("请填写姓名");
        steps("type name_ed 张三", "type tel_ed 13800138000", "tap submit_tv");
        assertToast("请选择门店");
        steps("tap person_tv");
        // Choosing a fitter before a store is refused.
        assertToast("请先选择门店");
        // Each cb_iv confirms the open picker. The wait after the store gives the fitter list time
        // to load, and btnSubmit confirms the date picker.
        steps("tap shop_tv", "tap cb_iv", "wait", "tap person_tv", "tap cb_iv", "tap date_tv", "tap btnSubmit",
                "tap time_tv", "tap cb_iv", "tap service_tv", "tap cb_iv", "tap submit_tv", "wait");
        assertToast("预约成功");
        // The date is not fixed in the expected request; it is taken from what the picker put on
        // screen.
        String date = text(R.id.date_tv);
        assertEquals("{member_id=1, flagship_id=1, fitting_id=1, appointment_date=" + date
                + ", name=张三, phone=13800138000, period=8:00-10:00, service_items_id=1}", sent("service_record/add"));
    }

    @Test
    public void cancelAnAppointmentFromItsRecord() {
        loginOnTheMyTab();
        // Row 1 is already cancelled. Row 0 is the one opened and cancelled, and its record id is
        // 11.
        steps("tap \"服务记录\"", "wait", "item dismy_level_rec 1");
        assertEquals("已取消", text(R.id.state_tv));
        steps("back", "item dismy_level_rec 0");
        assertTrue(d.front() instanceof ServiceDetailAcitity);
        steps("tap btn_ll", "wait");
        assertEquals("{service_record_id=11}", sent("service_record/cancel"));
        assertToast("取消成功");
        assertTrue(d.front() instanceof SericeRecordActivity);
    }

    @Test
    public void storesNavigateAndServicePointsFilter() {
        steps("tap \"门店\"", "wait", "tap tv2", "wait");
        assertTrue(d.front() instanceof MenDianListActivity);
        steps("tap loc_tv");
        assertTrue(d.front() instanceof WebActivity);
        // The navigation URL's from part carries the phone's position.
        assertTrue(page().startsWith("http://uri.amap.com/navigation?from=113.665412,34.754073,二七区&to=")); // from the phone's position
        steps("back", "back");
        scrollHomeTo("[tv3] 全国网点");
        steps("tap tv3", "wait", "tap selct_tv_1", "wait", "item good_fright_provincelist 0", "wait",
                "item good_fright_citylist 0", "wait", "item good_fright_arealist 1", "wait");
        assertTrue(d.front() instanceof CountryPointActivity);
        assertTrue(d.screen().contains("[name_tv] 新郑服务点"));
        steps("tap selct_tv_2", "tap cb_iv", "wait");
        // The filter request carries the chosen region, the store id 1 and page 1.
        assertEquals("{area=金水区, city=郑州市, flagship_id=1, page=1, province=河南省}", sent("service_point/index"));
        // Reset puts back the store label and drops the filtered results.
        steps("tap cz");
        assertEquals("请选择门店", text(R.id.selct_tv_2));
        assertTrue(!d.screen().contains("[name_tv] 新郑服务点"));
    }

    @Test
    public void fittersNewsEnvironmentAndEquipmentOpenTheirPages() {
        steps("tap \"验配师\"", "wait", "item rv 0");
        assertTrue(d.front() instanceof YanPeiShiDetailsActivity);
        steps("back", "back", "tap \"设备\"", "wait", "item rv 1");
        assertTrue(d.front() instanceof WebActivity);
        assertEquals("设备详情", text(R.id.title_name));
        steps("back", "back", "tap \"环境\"", "wait", "item rv 0");
        assertEquals("环境详情", text(R.id.title_name));
        assertTrue(d.front() instanceof WebActivity);
        steps("back", "back");
        scrollHomeTo("更多资讯 >");
        steps("tap \"更多资讯 >\"", "wait", "item rv 0");
        assertTrue(d.front() instanceof ZixunDetailsActivity);
    }

    @Test
    public void cancelFavouriteArticles() {
        loginOnTheMyTab();
        // Edit mode is turned on, and delete with nothing checked is refused with a toast.
        steps("tap \"收藏的内容\"", "wait", "tap title_right_name", "tap collection_bar_bottom");
        assertTrue(d.front() instanceof ContentActivity);
        assertToast("请选择内容");
        steps("tap collection_bar_check", "tap collection_bar_bottom", "tap affirm_iv_bg", "wait");
        // With the select-all check set, both items' article ids and collect ids are sent, each
        // list joined by commas.
        assertEquals("{article_id=61,62, collect_article_id=501,502}", sent("collect/article_delete"));
        assertToast("取消收藏成功");
        // Reads the activity's contentAdapter field directly; no rows are left after the delete.
        assertEquals(0, ((ContentActivity) d.front()).contentAdapter.getItemCount());
    }
}
