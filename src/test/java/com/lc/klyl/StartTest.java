/*
 * Robolectric tests that drive the app's first screens through Driver: launch() returns a driver
 * whose step() strings act out waits, taps, swipes and back presses, and whose front() and
 * dialog() show what is on top. Each test runs against the AutoCloseable that Driver.stub() opens
 * in @Before and @After closes. The two server tests close it early, launching with no server or
 * with a replaced data folder, then reopen it. Within one test, a second launch reads what the
 * first saved in BasePreferences. The checks cover which activity or dialog is in front, which tab
 * is selected, and the saved colours, contact and switch settings.
 */
package com.lc.klyl;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.lc.klyl.activity.GuideActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.dialog.AgreementDialog;
import com.lc.klyl.dialog.AgreementRemindDialog;
import com.lc.klyl.dialog.NewPersonDialog;
import com.lc.klyl.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start path: agreement, guide, main screen, and the settings fetch, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AutoCloseable stub;

    @Before
    public void startStub() throws Exception {
        stub = Driver.stub();
    }

    @After
    public void stopStub() throws Exception {
        stub.close();
    }

    /**
     * The cast throws ClassCastException if the id is not a TextView, and an id absent from the
     * front activity gives a NullPointerException.
     */
    private static String text(Driver d, int id) {
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchAgreementGuideAndTabs() {
        // After one wait the agreement dialog must be on top; the cast fails the test if a
        // different dialog is there.
        Driver d = Driver.launch().step("wait");
        AgreementDialog dialog = (AgreementDialog) d.dialog();
        d.step("back");
        assertSame("the agreement cannot be cancelled", dialog, d.dialog());

        // Each link opens a WebActivity titled with its document, and back returns to the
        // agreement dialog, which must still be open for the next tap.
        d.step("tap agreement_user");
        assertTrue(d.front() instanceof WebActivity);
        assertEquals("用户协议", text(d, R.id.title_name));
        d.step("back").step("tap agreement_privacy");
        assertEquals("隐私权政策", text(d, R.id.title_name));
        // Affirming and then waiting must lead to the guide.
        d.step("back").step("tap agreement_affirm").step("wait");

        assertTrue(d.front() instanceof GuideActivity);
        // Two left swipes leave the guide open; the third, past its last page, must open
        // MainActivity, and by then both the agreement and guide flags are saved.
        d.step("swipe guide_guide_view left").step("swipe guide_guide_view left");
        assertTrue("three pages before the end", d.front() instanceof GuideActivity);
        d.step("swipe guide_guide_view left");
        assertTrue(d.front() instanceof MainActivity);
        assertTrue(BasePreferences.readIsAgreement() && BasePreferences.readIsGuide());

        // The new-person dialog is closed first so that the tap reaches the main_car tab;
        // selection then moves from main_home to main_car.
        d.step("tap new_person_delete").step("tap main_car");
        assertTrue(d.front().findViewById(R.id.main_car).isSelected());
        assertFalse(d.front().findViewById(R.id.main_home).isSelected());
        // Tabs can also be switched by a MainItem posted on the default EventBus; idling the main
        // looper lets its handling run before the check, and here index 3 must select main_my.
        EventBus.getDefault().post(new MainItem(3));
        ShadowLooper.idleMainLooper();
        assertTrue(d.front().findViewById(R.id.main_my).isSelected());
    }

    @Test
    public void declineTwiceOpensAppButAsksAgainNextLaunch() {
        // The first cancel swaps in the reminder dialog instead of leaving; a second cancel still
        // opens the guide but leaves the agreement unsaved.
        Driver d = Driver.launch().step("wait").step("tap agreement_cancel");
        assertTrue(d.dialog() instanceof AgreementRemindDialog);
        d.step("tap agreement_cancel");
        assertTrue(d.front() instanceof GuideActivity);
        assertFalse(BasePreferences.readIsAgreement());

        // Because the flag was not saved, the next launch shows the plain agreement again; the
        // second instanceof check excludes the reminder in case it is also an AgreementDialog.
        Driver again = Driver.launch().step("wait");
        assertTrue(again.dialog() instanceof AgreementDialog && !(again.dialog() instanceof AgreementRemindDialog));
    }

    @Test
    public void acceptInReminderSavesAgreement() {
        // Affirming in the reminder counts the same as in the first dialog: the flag is saved and
        // the guide follows.
        Driver d = Driver.launch().step("wait").step("tap agreement_cancel").step("tap agreement_affirm").step("wait");
        assertTrue(BasePreferences.readIsAgreement());
        assertTrue(d.front() instanceof GuideActivity);
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // With both flags set before launch, the agreement and the guide are skipped.
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        Driver d = Driver.launch().step("wait");
        assertTrue(d.front() instanceof MainActivity);
        assertTrue("no agreement, only the home page's gift", d.dialog() instanceof NewPersonDialog);
    }

    @Test
    public void servedSettingsAreSavedAndUsed() {
        // The default served settings must give colour #e4393c, contact 400-800-1234 and
        // is_balance "1". That colour must then tint the agreement button's background and the
        // link text, and the cast requires the background to be a plain ColorDrawable.
        Driver d = Driver.launch().step("wait");
        assertEquals("#e4393c", BasePreferences.getImageColor());
        assertEquals("#e4393c", BasePreferences.getMainTextColorString());
        assertEquals("400-800-1234", BasePreferences.readContact());
        assertEquals("1", BaseApplication.swichInfo.is_balance);
        assertEquals(Color.parseColor("#e4393c"),
                ((ColorDrawable) d.dialog().findViewById(R.id.agreement_affirm).getBackground()).getColor());
        assertEquals(Color.parseColor("#e4393c"), ((TextView) d.dialog().findViewById(R.id.agreement_user)).getCurrentTextColor());
    }

    @Test
    public void serverDownSavesFallbackColourAndGoesOn() throws Exception {
        stub.close();
        Driver d = Driver.launch().step("wait");
        assertEquals("#019e97", BasePreferences.getMainTextColorString());
        assertEquals("#019e97", BasePreferences.getImageColor());
        assertTrue(d.dialog() instanceof AgreementDialog);
        stub = Driver.stub();
    }

    @Test
    public void errorCodeClearsColours() throws Exception {
        stub.close();
        // A temporary folder holding only setting/color_matching.json, with code 1, becomes the
        // served data for this test; the finally block restores the earlier stub.data so that
        // later tests get the default replies.
        File data = Files.createTempDirectory("stub").toFile();
        new File(data, "setting").mkdir();
        Files.write(new File(data, "setting/color_matching.json").toPath(), "{\"code\":1,\"message\":\"off\"}".getBytes());
        String served = System.getProperty("stub.data");
        System.setProperty("stub.data", data.getPath());
        try {
            stub = Driver.stub();
            // A colour saved beforehand shows that the error reply clears it to an empty string,
            // rather than keeping the old value or saving the fallback.
            BasePreferences.saveMainTextColor("#123456");
            Driver d = Driver.launch().step("wait");
            assertEquals("", BasePreferences.getMainTextColorString());
            assertTrue(d.dialog() instanceof AgreementDialog);
        } finally {
            System.setProperty("stub.data", served);
        }
    }
}
