/*
 * Drives the app through its goods flows with text steps handed to a Driver, against the stub
 * server from Driver.stub(), and checks the front activity, the open dialog, view texts, toasts
 * and the printed request log. @Before only saves the two preference flags; each test calls
 * launch() itself, so classifyLevelZeroShowsOnlyTheHotGrid can point the stub.data property at an
 * edited copy of the data before the stub starts. Tests that need an account run login() right
 * after the step that asks for one, then carry on where the flow left off.
 */
package com.lc.klyl;

import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lc.klyl.activity.BrandSelectionActivity;
import com.lc.klyl.activity.CollageActivity;
import com.lc.klyl.activity.ConfirmOrderActivity;
import com.lc.klyl.activity.CutPriceActivity;
import com.lc.klyl.activity.GalleryActivity;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.activity.RandkingListActivity;
import com.lc.klyl.activity.RushActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.activity.ZhIdentificationActivity;
import com.lc.klyl.dialog.CollageEwmDialog;
import com.lc.klyl.dialog.CollageSuccessShareDialog;
import com.lc.klyl.dialog.DistributionShareDialog;
import com.lc.klyl.dialog.DynamicGoodsDialog;
import com.lc.klyl.dialog.GoodAttributeDialog;
import com.lc.klyl.dialog.OtherShareDialog;
import com.lc.klyl.dialog.ParameterDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The goods jobs (classify tab, search, goods details, shop, activity lists, scan) from the launcher on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsTest {

    /**
     * Holds the handle from Driver.stub(); it stays null until launch() runs, which is why
     * stopStub checks it.
     */
    private AutoCloseable stub;
    /**
     * Set by launch(); steps(), text() and every assertion on screens go through it, so a test
     * must call launch() before any of them.
     */
    private Driver d;

    /**
     * Runs before each test and before any launch, so the first launch already finds the agreement
     * and guide flags saved.
     */
    @Before
    public void start() throws Exception {
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
    }

    private void launch() throws Exception {
        stub = Driver.stub();
        d = Driver.launch().step("wait").step("tap new_person_delete");
    }

    @After
    public void stopStub() throws Exception {
        // A test that fails before launch() leaves stub null, so the null check keeps @After from
        // adding a second error.
        if (stub != null) stub.close();
    }

    /**
     * Runs the lines in the order given on the one driver; the Driver that step returns is not
     * used.
     */
    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    /** a text on the open dialog, else on the front screen */
    private String text(int id) {
        // The open dialog is searched first; a null result there, or no dialog at all, falls back
        // to the front activity, so text(R.id.tv_name) reads from DistributionShareDialog while
        // text(R.id.good_deatils_title) reads from the page. If neither has the id, getText throws
        // NullPointerException.
        TextView view = d.dialog() != null ? d.dialog().findViewById(id) : null;
        if (view == null) view = d.front().findViewById(id);
        return view.getText().toString();
    }

    private void assertToast(String toast) {
        // Passes only when Driver.toastText, asked for the expected text, gives back that same
        // text.
        assertEquals(toast, Driver.toastText(toast));
    }

    private void login() {
        // Fills the login form with the fixed test account and waits; callers use it only after a
        // tap that has brought up the login screen.
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @Test
    public void classifyTabLoadsTheChosenCategoryAndOpensItsResults() throws Exception {
        launch();
        // The category is tapped by its label; the header then shows the label followed by two
        // spaces and "全部 >".
        steps("tap main_classify", "wait", "tap \"助听器配件\"", "wait");
        assertEquals("助听器配件  全部 >", text(R.id.classfy_title));
        // Row 6 of the right-hand list leads to search results for classify id 121, which is read
        // back from the intent extra.
        steps("item classfy_right_recycler 6", "wait");
        assertTrue(d.front() instanceof SearchResultActivity);
        assertEquals("121", d.front().getIntent().getStringExtra("goods_classify_id"));
    }

    @Test
    public void classifyLevelZeroShowsOnlyTheHotGrid() throws Exception {
        // the same stand-in data, but the shop has a single category level
        Path data = Files.createTempDirectory("klyl-data");
        // stub.data must be set for the run, since Paths.get throws on a null string.
        Path from = Paths.get(System.getProperty("stub.data"));
        try (Stream<Path> files = Files.walk(from)) {
            // The method reference turns the stream into an Iterable for the for-each loop;
            // Files.walk visits a directory before its entries, so each directory exists before
            // files are copied into it.
            for (Path f : (Iterable<Path>) files::iterator) {
                // The relative part is turned into a string before resolving; for the walk's root
                // the relative path is empty, so to is the temp directory itself and
                // createDirectories just finds it there.
                Path to = data.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path index = data.resolve("goods_classify/index.json");
        // Every "level":"3" in the copied index.json becomes "level":"0"; the match is literal, so
        // the copy only changes if the file spells it with no spaces. The original data is never
        // written.
        Files.write(index, new String(Files.readAllBytes(index), StandardCharsets.UTF_8).replace("\"level\":\"3\"", "\"level\":\"0\"").getBytes(StandardCharsets.UTF_8));
        String old = System.getProperty("stub.data");
        // The property points at the copy only while launch() calls Driver.stub(); the finally
        // block restores it even if the launch throws, so later tests use the original data.
        System.setProperty("stub.data", data.toString());
        try {
            launch();
        } finally {
            System.setProperty("stub.data", old);
        }
        steps("tap main_classify", "wait");
        // With level 0 the second-level block is hidden, and tapping a top category goes straight
        // to results, here classify id 3.
        assertEquals(android.view.View.GONE, d.front().findViewById(R.id.classfy_item2).getVisibility());
        steps("tap \"护理用品\"", "wait");
        assertTrue(d.front() instanceof SearchResultActivity);
        assertEquals("3", d.front().getIntent().getStringExtra("goods_classify_id"));
    }

    @Test
    public void searchSortsFiltersAndAddsToTheCart() throws Exception {
        launch();
        steps("tap home_title_search", "wait", "type search_keyword 电池", "tap search_confirm", "wait");
        assertTrue(d.front() instanceof SearchResultActivity);
        assertEquals("耳内式助听器 B2", text(R.id.search_good_title));
        steps("tap search_resault_tab_price_layout", "wait");
        assertEquals("价格↑", text(R.id.search_resault_tab_price_text));
        // Free shipping is picked and then cleared by reset before group-buy goods is picked, so
        // only the group-buy filter reaches confirm; the cart badge shows 2 before anything is
        // added.
        steps("tap search_resault_tab_screen", "tap \"包邮商品\"", "tap search_resault_right_reset", "tap \"拼团商品\"", "tap search_resault_right_confirm", "wait");
        assertEquals("2", text(R.id.search_resault_carnumber));
        // Both a colour and an ear must be picked before adding; a success raises the badge from 2
        // to 3.
        steps("tap search_good_addcar", "wait", "tap \"银灰\"", "tap \"右耳\"", "tap good_attribute_listaddcar", "wait");
        assertToast("加入购物车成功");
        assertEquals("3", text(R.id.search_resault_carnumber));
    }

    @Test
    public void goodsDetailsTabsFavouriteAndSpecChoice() throws Exception {
        launch();
        steps("tap main_classify", "wait", "item classfy_right_recycler 0", "wait");
        assertTrue(d.front() instanceof GoodDeatilsActivity);
        assertEquals("耳背式助听器 A1", text(R.id.good_deatils_title));
        steps("tap good_deatils_parameter");
        assertTrue(d.dialog() instanceof ParameterDialog);
        // The parameter dialog is closed before the 评价 tab is tapped.
        steps("tap good_parameter_complete", "tap \"评价\"");
        assertEquals("评价(2)  好评率98%", text(R.id.good_deatils_comment_count));
        steps("tap \"商品\"", "tap normal_good_detail_collection");
        // The favourite tap needs an account, so the login comes right after it and the success
        // toast follows the login.
        login();
        assertToast("收藏成功");
        assertEquals("已收藏", text(R.id.good_deatils_collect_text));
        steps("tap new_goodcar_addcar");
        assertTrue(d.dialog() instanceof GoodAttributeDialog);
        // Only a colour is chosen here, so adding to the cart is refused with the 请选择佩戴耳 toast
        // until an ear is picked.
        steps("tap \"银灰\"", "tap good_attribute_add_car");
        assertToast("请选择佩戴耳");
        steps("tap \"左耳\"");
        assertEquals("库存3件", text(R.id.good_attribute_kucun));
        // With a stock of 3 shown, three plus taps leave the count at 3.
        steps("tap calculate_plus", "tap calculate_plus", "tap calculate_plus");
        assertEquals("3", text(R.id.calculate_number));
        steps("tap good_attribute_add_car", "wait");
        assertToast("加入购物车成功");
        steps("tap new_goodcar_buynow", "tap \"肤色\"", "tap \"左耳\"", "tap good_attribute_buy", "wait");
        assertTrue(d.front() instanceof ConfirmOrderActivity);
        // Buy now goes through cart_confirm with cart_id=5, as printed by the stub.
        assertTrue(Driver.printed().contains("[stub] /order/cart_confirm {cart_id=5}"));
        assertEquals("合计: ¥1999.00", text(R.id.confirm_order_price));
    }

    @Test
    public void goodsDetailsSharesThroughEachDialog() throws Exception {
        launch();
        // Before login the share button opens OtherShareDialog; after login the same button opens
        // DistributionShareDialog with the user's name.
        steps("tap main_classify", "wait", "item classfy_right_recycler 0", "wait", "tap good_details_other");
        assertTrue(d.dialog() instanceof OtherShareDialog);
        steps("item share_grid_view 0", "wait");
        assertToast("分享成功");
        steps("tap good_deatils_poster", "tap good_share_bg", "tap collage_image_share");
        assertTrue(d.dialog() instanceof CollageSuccessShareDialog);
        // Grid item 4 of the success share dialog leads to the QR code dialog, which is closed
        // before the favourite tap that brings up login.
        steps("item collage_success_dialog_grid_view 4");
        assertTrue(d.dialog() instanceof CollageEwmDialog);
        steps("tap collage_ewm_close", "tap normal_good_detail_collection");
        login();
        steps("tap good_details_other");
        assertTrue(d.dialog() instanceof DistributionShareDialog);
        assertEquals("测试用户", text(R.id.tv_name));
        steps("tap good_dis_share_circle", "wait");
        assertToast("分享成功");
    }

    @Test
    public void shopPageTabsFavouriteQualificationsAndGallery() throws Exception {
        launch();
        // The shop button on the goods details page opens the shop page for the first goods in the
        // category.
        steps("tap main_classify", "wait", "item classfy_right_recycler 0", "wait", "tap normal_good_detail_shop", "wait");
        assertTrue(d.front() instanceof NewShopActivity);
        assertEquals("声悦听力旗舰店", text(R.id.shop_title_shopname));
        steps("tap new_shop_home_image");
        assertTrue(d.front() instanceof GalleryActivity);
        // After the gallery, the all-goods tab is opened and the volume sort is tapped; its view
        // is then in the selected state.
        steps("back", "tap newshop_details_tab_all", "wait", "tap newshop_allgood_volume", "wait");
        assertTrue(d.front().findViewById(R.id.newshop_allgood_volume).isSelected());
        // The dynamic entry is tapped by its full row text, title, two spaces and date.
        steps("tap newshop_details_tab_dynamic", "tap \"夏季助听器防潮指南  2024-06-10\"", "wait");
        assertTrue(d.dialog() instanceof DynamicGoodsDialog);
        steps("back", "tap shop_title_collection");
        login();
        // The favourite tap asks for login; after it the header shows the collected state with the
        // count.
        assertEquals("已收藏 327人收藏", text(R.id.shop_title_collectionnumber));
        steps("tap newshop_detail_shop_details");
        assertTrue(d.front() instanceof ZhIdentificationActivity);
    }

    @Test
    public void homeEntriesListFlashSaleGroupCutRankingAndBrands() throws Exception {
        launch();
        // Each home entry is tapped by its label; back returns to the home page before the next
        // one.
        steps("tap \"拼团\"", "wait");
        assertTrue(d.front() instanceof CollageActivity);
        assertEquals("¥59.00", text(R.id.search_good_price));
        steps("item goods_list_rec 0", "wait");
        assertTrue(d.front() instanceof GoodDeatilsActivity);
        steps("back", "back", "tap \"砍价\"", "wait");
        assertTrue(d.front() instanceof CutPriceActivity);
        steps("back", "tap \"排行榜\"", "wait", "swipe goods_list_rec up", "wait");
        assertTrue(d.front() instanceof RandkingListActivity);
        // The home grid is swiped left to reach the page holding 品牌精选.
        steps("back", "swipe recyclerview left", "tap \"品牌精选\"", "wait");
        assertTrue(d.front() instanceof BrandSelectionActivity);
        assertEquals("声悦", text(R.id.classfy_title));
        // Further down the home feed, tv_more and then the 14:00 slot open the flash-sale list for
        // that slot.
        steps("back", "swipe home_recycler_view up", "tap tv_more", "wait", "tap \"14:00 即将开始\"", "wait");
        assertTrue(d.front() instanceof RushActivity);
        assertEquals("¥1699.00", text(R.id.search_good_price));
        steps("item rush_good_list 0", "wait");
        assertTrue(d.front() instanceof GoodDeatilsActivity);
    }

    @Test
    public void scanHandsTheCodeBackToTheHomePage() throws Exception {
        // Builds a 300 by 300 PNG of a QR code for the goods link: black where the matrix bit is
        // set, white elsewhere, with x and y in the same order for get and setRGB.
        File qr = File.createTempFile("qrcode", ".png");
        BitMatrix m = new QRCodeWriter().encode("https://www.shop.example/goods/101", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        javax.imageio.ImageIO.write(image, "png", qr);
        launch();
        // The album pick uses an app image with no QR code, so the scan page stays in front and
        // shows the 未识别到二维码 toast.
        steps("tap home_title_sys", "allow", "tap scan_album", "pick src/main/res/mipmap/my_default_big.png");
        assertTrue(d.front() instanceof ScanQRCodeActivity);
        assertToast("未识别到二维码");
        // Picking the generated file through the camera path returns to MainActivity and shows the
        // decoded link as a toast.
        steps("tap scan_camera", "pick " + qr.getPath(), "wait");
        assertTrue(d.front() instanceof MainActivity);
        assertToast("https://www.shop.example/goods/101");
    }
}
