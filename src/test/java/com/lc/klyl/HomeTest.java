/*
 * Drives the home tab from a fresh launch for each test, against the stub server that @Before
 * starts for every test and @After closes. Most tests call home() to launch and close the
 * new-person popup, then use text steps and check the front activity, views, toasts and the
 * printed request log. theSettingsChooseTheHomeVariant swaps the running stub for a StubServer
 * started by reflection on an edited copy of the data, and leaves the replacement in stub so
 * @After closes it. Login happens inside a test when a flow needs it.
 */
package com.lc.klyl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.NewBagActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.activity.ZixunListActivity;
import com.lc.klyl.dialog.NewPersonDialog;
import com.lc.klyl.fragment.home_multiple_new.HomeFragment;
import com.lc.klyl.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.klyl.fragment.home_single_common.HomeFragmentSingleCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home tab's jobs, from the launcher on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
    }

    @After
    public void stopStub() throws Exception {
        stub.close();
    }

    /**
     * Assigns d as well as returning it, so steps() and text() work right after.
     */
    private Driver home() {
        return d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /**
     * Reads only from the front activity and casts to TextView; an absent id gives a
     * NullPointerException.
     */
    private String text(int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    @Test
    public void theFeedLoadsAndPullingDownShowsTheCartCount() {
        home();
        steps("swipe home_recycler_view up");
        // One swipe down the feed brings the timer into view, and its text is checked as 00:59:59.
        assertEquals("00:59:59", text(R.id.timerview));
        steps("swipe home_recycler_view up", "swipe home_recycler_view up", "tap home_recycler_gotop");
        assertNotNull("back at the top", d.front().findViewById(R.id.nav_rv));
        steps("swipe home_refreshLayout down", "wait");
        assertEquals(View.VISIBLE, d.front().findViewById(R.id.home_addcar).getVisibility());
        // Without login the pull-down shows a cart badge of 2; tapping the cart button then
        // selects the main_car tab.
        assertEquals("2", text(R.id.home_carnumber));
        steps("tap home_addcar");
        assertTrue(d.front().findViewById(R.id.main_car).isSelected());
    }

    @Test
    public void navRowAndGridOpenTheirScreens() {
        home();
        // Item 6 of the nav row opens the news list; the 签到有礼 grid entry is tapped by its label.
        steps("item nav_rv 6");
        assertTrue(d.front() instanceof ZixunListActivity);
        steps("back", "tap \"签到有礼\"");
        assertTrue(d.front() instanceof IntegralActivity);
    }

    @Test
    public void feedEntriesOpenTheirScreens() {
        home();
        // Feed entries are tapped by their titles: an article opens WebActivity and a goods card
        // opens the goods details.
        steps("swipe home_recycler_view up", "tap \"助听器怎么选? 验配师教你三步\"");
        assertTrue(d.front() instanceof WebActivity);
        steps("back", "swipe home_recycler_view up", "tap \"耳背式助听器 A1\"");
        assertTrue(d.front() instanceof GoodDeatilsActivity);
    }

    @Test
    public void titleBarSearchScanAndMemberCode() throws Exception {
        home();
        steps("tap home_title_search");
        assertTrue(d.front() instanceof SearchActivity);
        // The member code button needs an account, so it leads to the login screen first; after
        // login the page URL is printed with its parameter percent-encoded, where %2B, %2F and %3D
        // stand for +, / and =.
        steps("back", "tap home_title_fkm");
        assertTrue(d.front() instanceof LoginActivity);
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
        assertTrue("the member code page, its parameter encoded",
                Driver.printed().contains("web: http://www.shop.example/v2.0/my/index_web?parameter=p1a2%2Bb3%2Fc4%3D\n"));
        steps("back", "tap home_title_sys", "allow");
        assertTrue(d.front() instanceof ScanQRCodeActivity);
        // Builds a 200 by 200 PNG QR code for KL-8800001, black for set bits and white elsewhere,
        // which the camera step picks so the scan returns to MainActivity with that text as a
        // toast.
        File qr = File.createTempFile("code", ".png");
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode("KL-8800001", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        javax.imageio.ImageIO.write(img, "png", qr);
        steps("tap scan_camera", "pick " + qr.getPath(), "wait");
        assertTrue(d.front() instanceof MainActivity);
        assertEquals("KL-8800001", Driver.toastText("KL-8800001"));
    }

    @Test
    public void newPersonGiftClosesOrLeadsThroughLogin() {
        // Launches without closing the popup, so NewPersonDialog is still open; taking the gift
        // goes through login and ends on NewBagActivity.
        d = Driver.launch().step("wait");
        assertTrue(d.dialog() instanceof NewPersonDialog);
        steps("tap new_person_get");
        assertTrue(d.front() instanceof LoginActivity);
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
        assertTrue(d.front() instanceof NewBagActivity);
    }

    @Test
    public void loggingInReloadsThePage() {
        home();
        steps("swipe home_refreshLayout down", "wait");
        assertEquals("2", text(R.id.home_carnumber));
        // Logs in from the my tab; the popup shows again after login and is closed before
        // returning home, where the badge now reads 3 instead of 2.
        steps("tap main_my", "tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait",
                "tap new_person_delete", "tap main_home");
        assertEquals("the logged-in cart count", "3", text(R.id.home_carnumber));
    }

    @Test
    public void theSettingsChooseTheHomeVariant() throws Exception {
        // Each pair holds a pattern value and the class name of the home fragment expected for it,
        // which MainActivity also uses as the fragment tag.
        for (String[] pattern : new String[][]{{"0", HomeFragmentSingleCommon.class.getName()}, {"4", HomeClothingFragment.class.getName()},
                {"2", HomeFragment.class.getName()}}) {
            // A fresh temp directory per round keeps Files.copy from meeting an existing file,
            // since no replace option is given.
            Path data = Files.createTempDirectory("data");
            Path from = Paths.get(System.getProperty("stub.data"));
            try (Stream<Path> files = Files.walk(from)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path to = data.resolve(from.relativize(f).toString());
                    if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
                }
            }
            Path settings = data.resolve("setting/color_matching.json");
            // Every "pattern":"1" in the copied settings becomes the round's value, a literal
            // match with no spaces.
            Files.write(settings, new String(Files.readAllBytes(settings), "UTF-8").replace("\"pattern\":\"1\"", "\"pattern\":\"" + pattern[0] + "\"").getBytes("UTF-8"));
            // The current server is closed before another is started, and Integer.getInteger needs
            // stub.port to be set, since a null cannot be passed to the int parameter.
            stub.close();
            // StubServer is loaded by name with no package, and its static start(int, File) is
            // called with a null target.
            Class<?> c = Class.forName("StubServer");
            Object server = c.getMethod("start", int.class, File.class).invoke(null, Integer.getInteger("stub.port"), data.toFile());
            Method stop = c.getMethod("stop");
            // stub now stops the reflected server, so the next round and @After both close the one
            // started here.
            stub = () -> stop.invoke(server);
            d = Driver.launch().step("wait");
            assertNotNull(((MainActivity) d.front()).getSupportFragmentManager().findFragmentByTag(pattern[1]));
            // Only pattern 2 shows the phone's city in the title, read from the first child of
            // home_title_city.
            if (pattern[0].equals("2")) { // the title shows the phone's city
                assertEquals("郑州市", ((TextView) ((ViewGroup) d.front().findViewById(R.id.home_title_city)).getChildAt(0)).getText().toString());
            }
            // The static field would otherwise keep this round's value into the next launch of the
            // loop.
            BaseApplication.swichInfo = null;
        }
    }

    @Test
    public void thePhonesPositionGoesWithThePullDownOrItsFailureIsShown() {
        home();
        steps("swipe home_refreshLayout down", "wait");
        // The pull-down request carries the phone's position as lat and lng along with pattern=1.
        assertTrue(Driver.printed().contains("[stub] /index/index {pattern=1, lat=34.754073, lng=113.665412}"));
        // clearProperty returns the old value, and the finally puts it back; a launch with no
        // position shows the 定位失败 toast on the same stub.
        String position = System.clearProperty("phone.location");
        try {
            Driver.launch().step("wait");
            assertEquals("定位失败", Driver.toastText("定位失败"));
        } finally {
            System.setProperty("phone.location", position);
        }
    }
}
