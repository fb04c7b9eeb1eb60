/*
 * Drives the address screens the same way as the other tests, launching without opening a tab, and
 * reads back the request lines the server prints through Driver.printed(). requests filters those
 * lines by path and askedAfter checks their order. Tests can then pin the exact fields sent and
 * check that the list is fetched again. They cover the address list in edit and pick mode, adding
 * with validation, deleting, the region pickers and choosing a city.
 */
package com.lc.klyl;

import android.widget.TextView;

import com.lc.klyl.activity.AddressActivity;
import com.lc.klyl.activity.CountryPointActivity;
import com.lc.klyl.activity.EditAddressActivity;
import com.lc.klyl.activity.SearchAddressActivity;
import com.lc.klyl.activity.SettingActivity;
import com.lc.klyl.activity.ShopAddressActivity;
import com.lc.klyl.entity.Address;
import com.lc.klyl.recycler.item.ExpressAddressItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address jobs, from the launcher on, against the stand-in server (whose printed requests are read back). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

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
    public void stop() throws Exception {
        stub.close();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    private String text(int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    /** The requests the stand-in server printed for a path, one a line. */
    private String requests(String path) throws Exception {
        StringBuilder s = new StringBuilder();
        // A line counts only if it starts with "[stub] /", the path and a space, so
        // "address/update" matches "[stub] /address/update {...}" but not a longer path sharing
        // that prefix.
        for (String line : Driver.printed().split("\n")) if (line.startsWith("[stub] /" + path + " ")) s.append(line).append('\n');
        return s.toString();
    }

    /** Whether the server was asked for path after it was asked for first. */
    private boolean askedAfter(String first, String path) throws Exception {
        String all = Driver.printed();
        // The second search starts at the first line printed for first, so only a path line at or
        // after it counts.
        return all.indexOf("[stub] /" + path + " ", all.indexOf("[stub] /" + first + " ")) > 0;
    }

    private void openAddressList() {
        // Logs in from the my tab, then opens settings and the address list, waiting after each
        // step that calls the server.
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait",
                "tap my_setting", "wait", "tap setting_address", "wait");
    }

    @Test
    public void addressListFromSettingsAndPickMode() {
        openAddressList();
        assertTrue(d.front() instanceof AddressActivity);
        steps("item address_rec 0");
        assertTrue("without a callback a row opens the editor", d.front() instanceof EditAddressActivity);

        // pick mode, as the lottery prize dialog opens it: a row goes back to the caller
        steps("back", "back");
        assertTrue(d.front() instanceof SettingActivity);
        final Address[] picked = {null};
        // The callback's address lands in the one-slot array; picking row 1 must close the list
        // and return to SettingActivity even after the rotate step.
        AddressActivity.StartActivity(d.front(), false, address -> picked[0] = address);
        steps("wait", "rotate", "wait", "item address_rec 1");
        assertEquals("12", picked[0].member_address_id);
        assertEquals("李四", picked[0].name);
        assertTrue(d.front() instanceof SettingActivity);
    }

    @Test
    public void addAnAddressChecksThenSendsEveryField() throws Exception {
        openAddressList();
        steps("tap address_add", "tap editadd_tv_add");
        // Each tap of save stops at the first missing field: name first, then area, then detailed
        // address.
        assertEquals("请填写收货人姓名", Driver.toastText("请填写收货人姓名"));
        steps("type editadd_ll_name 王五", "type editadd_ll_phone 13700137000", "tap editadd_tv_add");
        assertEquals("请选择所在地区", Driver.toastText("请选择所在地区"));
        // The region dialog is filled level by level, province, city, area and street, with a wait
        // after each of the first three picks.
        steps("tap editadd_ll_area", "wait", "item good_fright_provincelist 1", "wait", "item good_fright_citylist 0", "wait",
                "item good_fright_arealist 0", "wait", "item good_fright_streetlist 1", "tap editadd_tv_add");
        assertEquals("请选择详细地址", Driver.toastText("请选择详细地址"));
        assertEquals("上海市  上海市  黄浦区  南京东路街道", text(R.id.editadd_tv_areaname).trim());
        // The detailed address comes from search result 0, which supplies the lng, lat and
        // location_address seen in the request below.
        steps("tap editadd_ll_xxdz", "type search_address_keyword 广场", "tap search_address_search", "wait", "item search_address_rec 0",
                "type editadd_ll_mph 5号楼202", "tap editadd_ll_szmr", "tap editadd_tv_add", "wait");
        assertTrue(d.front() instanceof AddressActivity);
        assertEquals("保存成功", Driver.toastText("保存成功"));
        // The whole printed line is compared, so a change in any field, value or printed order
        // fails this test.
        assertEquals("[stub] /address/update {area=黄浦区, city=上海市, name=王五, phone=13700137000, address=5号楼202, province=上海市, street=南京东路街道, "
                + "lng=121.472644, lat=31.231706, location_address=人民广场, is_default=1}\n", requests("address/update"));
        assertTrue("the list is fetched again", askedAfter("address/update", "address/index"));
    }

    @Test
    public void deleteAnAddress() throws Exception {
        openAddressList();
        steps("item address_rec 0", "tap title_right_name", "tap delete_address_delete", "wait");
        assertEquals("删除成功", Driver.toastText("删除成功"));
        assertTrue(d.front() instanceof AddressActivity);
        // Row 0 is sent as member_address_id 11, the only field of the delete request.
        assertEquals("[stub] /address/delete {member_address_id=11}\n", requests("address/delete"));
        assertTrue("the list is fetched again", askedAfter("address/delete", "address/index"));
    }

    @Test
    public void pickARegionInTheDialogAndInThreeColumns() {
        steps("swipe home_recycler_view up", "swipe home_recycler_view up", "swipe home_recycler_view up", "swipe home_recycler_view up",
                "tap \"全国网点\"", "wait", "tap selct_tv_1", "wait", "item good_fright_provincelist 1", "wait", "item good_fright_citylist 0", "wait",
                "item good_fright_arealist 1", "wait");
        assertTrue(d.front() instanceof CountryPointActivity);
        // Picking the second area under the first city of the second province shows as three names
        // joined by two spaces.
        assertEquals("上海市  上海市  徐汇区", text(R.id.selct_tv_1));

        // ShopAddressActivity, started by its static StartActivity with a callback, as the invoice dialog does
        final ExpressAddressItem[] got = new ExpressAddressItem[3];
        // The callback gets province, city and area items; once it runs, the front activity is
        // CountryPointActivity again.
        ShopAddressActivity.StartActivity(d.front(), (p, c, a) -> { got[0] = p; got[1] = c; got[2] = a; });
        steps("wait", "rotate", "wait", "item address_choose_privince 0", "wait", "item address_choose_city 1", "wait", "item address_choose_area 0", "wait");
        assertEquals("河南省", got[0].name);
        assertEquals("洛阳市", got[1].name);
        assertEquals("老城区", got[2].name);
        assertTrue(d.front() instanceof CountryPointActivity);
    }

    @Test
    public void chooseACityByLetter() {
        openAddressList();
        // Row 7 of the letter list is 郑州市. It is shown on the search screen and saved to
        // preferences, and the same keyword now finds 二七广场.
        steps("tap address_add", "tap editadd_ll_xxdz", "tap search_address_city", "wait", "rotate", "wait", "item city_choose_rec 7");
        assertTrue(d.front() instanceof SearchAddressActivity);
        assertEquals("郑州市", text(R.id.search_address_city));
        assertEquals("郑州市", BasePreferences.readNearCity());
        steps("type search_address_keyword 广场", "tap search_address_search", "wait");
        assertEquals("二七广场", ((TextView) d.front().findViewById(R.id.item_search_title)).getText().toString());
    }
}
