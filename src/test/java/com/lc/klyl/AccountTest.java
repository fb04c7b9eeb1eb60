/*
 * Drives the account screens through text steps given to Driver, such as tap, type, wait and back.
 * The steps run against a server from Driver.stub(), opened in setup and closed after each test.
 * Setup sets the agreement and guide flags, launches, taps new_person_delete and opens the my tab,
 * where every test begins. Tests check the front activity, toasts, stored token and view texts for
 * login, registration, passwords, profile, logout and a login-gated callback.
 */
package com.lc.klyl;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.activity.ForgetPayPsw3Activity;
import com.lc.klyl.activity.Forgetpsw2Activity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MainActivity;
import com.lc.klyl.activity.PayPswActivity;
import com.lc.klyl.activity.PersonalInfoActivity;
import com.lc.klyl.activity.SetPayPswActivity;
import com.lc.klyl.activity.ThreeBoundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.lc.klyl.BaseApplication.BasePreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, from the my tab on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private AutoCloseable stub;
    private Driver d;

    @Before
    public void start() throws Exception {
        // Started before launch so the server is already up when the app starts.
        stub = Driver.stub();
        BasePreferences.saveIsAgreement(true);
        BasePreferences.saveIsGuide(true);
        d = Driver.launch().step("wait").step("tap new_person_delete").step("tap main_my");
    }

    @After
    public void stopStub() throws Exception {
        // Releases what Driver.stub() opened, even when the test failed.
        stub.close();
    }

    private String text(int id) {
        // Reads a TextView in the front activity; an id missing there ends in a
        // NullPointerException rather than an assertion failure.
        return ((TextView) d.front().findViewById(id)).getText().toString();
    }

    private void steps(String... lines) {
        for (String line : lines) d.step(line);
    }

    private void assertToast(String toast) {
        // Passes only when Driver.toastText returns exactly the expected text.
        assertEquals(toast, Driver.toastText(toast));
    }

    private void login() {
        // Phone-and-password login from the my tab, ending with a wait for the server's reply.
        steps("tap my_login", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
    }

    @Test
    public void passwordLoginShowsTheUserOnTheMyTab() {
        // Tapping login with empty fields must be refused with the phone prompt before any real
        // login is tried.
        steps("tap my_login", "tap login_login");
        assertToast("请填写手机号");
        steps("type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
        assertTrue(d.front() instanceof MainActivity);
        // The token from the server is kept in preferences, and the my tab then shows the nickname
        // and hides the login entry.
        assertEquals("stub-token-1", BasePreferences.getToken());
        assertEquals("测试用户", text(R.id.my_nickname));
        assertEquals(View.GONE, d.front().findViewById(R.id.my_login).getVisibility());
    }

    @Test
    public void smsLoginNeedsTheCodeFirst() {
        // Login by code is refused until a code has been requested, even with a phone typed.
        steps("tap my_login", "tap login_up_phone", "type login_phone_phone 13800138000", "tap login_login");
        assertToast("请先获取验证码");
        steps("tap login_phone_getver", "wait", "type login_phone_ver 123456", "tap login_login", "wait");
        assertEquals("stub-token-1", BasePreferences.getToken());
        assertTrue(d.front() instanceof MainActivity);
    }

    @Test
    public void wechatLoginBindsAPhone() {
        // WeChat login ends on the binding screen, which also demands a code request before
        // binding the phone.
        steps("tap my_login", "tap login_login_wx", "wait");
        assertTrue(d.front() instanceof ThreeBoundActivity);
        steps("type three_ed_phone 13800138001", "tap three_gl");
        assertToast("请先获取验证码");
        steps("tap three_get_verification", "wait", "type three_ed_ma 1234", "tap three_gl", "wait");
        assertTrue(d.front() instanceof MainActivity);
        assertEquals("13800138001", BasePreferences.getPhone());
        assertEquals("测试用户", text(R.id.my_nickname));
    }

    @Test
    public void registerChecksTheCodeThenSetsThePassword() {
        // Registration is refused in order: first with no agreement ticked, then for a five-digit
        // code. A six-digit code and matching passwords then finish on the login screen.
        steps("tap my_login", "tap login_tv_fashRegister", "type register_ed_phone 13800138002", "tap register_next");
        assertToast("请同意协议");
        steps("tap register_agreen", "tap register_next", "wait", "type writever_ed_ma 12345", "tap writever_next");
        assertToast("验证码位数有误");
        steps("type writever_ed_ma 123456", "tap writever_next", "wait",
                "type setpsw_newpsw abc123", "type setpsw_againpsw abc123", "tap title_right_name", "wait");
        assertTrue(d.front() instanceof LoginActivity);
        assertToast("注册成功");
    }

    @Test
    public void forgotLoginPasswordInThreeSteps() {
        steps("tap my_login", "tap login_tv_forgetpasw", "type forgetpsw_ed_phone 13800138000", "tap forgetpsw_next", "wait");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the countdown ends
        // Marks how much output existed before the resend, so substring(from) below sees only what
        // the resend printed.
        int from = Driver.printed().length();
        steps("tap forgetpsw2_get_verification", "wait"); // a new code is sent, and nothing is checked yet
        assertTrue(d.front() instanceof Forgetpsw2Activity);
        // Requesting a new code must not call check_sms; the code is only checked when next is
        // tapped.
        assertFalse(Driver.printed().substring(from).contains("/member/check_sms"));
        steps("type forgetpsw2_ed_ma 123456", "tap forgetpsw2_next", "wait", "type forget3_ed_ma newpass1", "tap forget3_complete", "wait");
        assertTrue(d.front() instanceof LoginActivity);
        assertToast("密码已重置");
    }

    @Test
    public void changeAndSetTheLoginPassword() {
        login();
        // The mismatched confirmation abc124 is rejected with a toast, and the retyped abc123 then
        // succeeds.
        steps("tap \"登录密码\"", "tap change_psw", "type changepsw_oldpsw 123456", "type setpsw_newpsw abc123",
                "type setpsw_againpsw abc124", "tap title_right_name");
        assertToast("两次密码输入不一致");
        steps("type setpsw_againpsw abc123", "tap title_right_name", "wait");
        assertToast("密码修改成功");
        steps("back", "tap \"设置登录密码\"", "type setpsw_newpsw abc123", "type setpsw_againpsw abc123", "tap title_right_name", "wait");
        assertTrue(d.front() instanceof MainActivity);
        assertToast("登录密码设置成功");
    }

    @Test
    public void payPasswordSetChangeAndReset() {
        login();
        steps("tap \"设置支付密码\"");
        // split("") yields one tap per character: twelve taps, a six-digit password and a
        // different confirmation, so the mismatch toast shows and SetPayPswActivity stays in
        // front.
        for (String key : "123456111111".split("")) d.step("tap \"" + key + "\"");
        assertTrue(d.front() instanceof SetPayPswActivity);
        assertToast("两次新密码输入不一致");
        // Both halves match this time, so the password is set and the app returns to MainActivity.
        for (String key : "123456123456".split("")) d.step("tap \"" + key + "\"");
        d.step("wait");
        assertToast("支付密码设置成功");
        assertTrue(d.front() instanceof MainActivity);

        steps("tap \"支付密码\"", "tap change_psw", "type changepsw_oldpsw 123456", "type setpsw_newpsw 654321",
                "type setpsw_againpsw 654321", "tap title_right_name", "wait");
        assertTrue(d.front() instanceof PayPswActivity);
        // Reset path for the pay password: code step, then the third screen, ending back on
        // PayPswActivity with the reset toast.
        steps("tap forget_psw", "tap forgetpaypsw_next", "wait", "type forgetpaypsw2_ed_ma 123456", "tap forgetpaypsw2_next", "wait");
        assertTrue(d.front() instanceof ForgetPayPsw3Activity);
        steps("type forgetpay3_ed_ma 112233", "tap forgetpay3_complete", "wait");
        assertTrue(d.front() instanceof PayPswActivity);
        assertToast("支付密码已重置");
    }

    @Test
    public void personalInfoNicknameSexAndAvatar() {
        login();
        steps("tap my_user", "wait");
        assertTrue(d.front() instanceof PersonalInfoActivity);
        steps("tap personal_rl_nickname", "type edit_nickname_name Tom!", "tap edit_nickname_save");
        // The exclamation mark is rejected with the app's own message string, while the underscore
        // and digit in Tom_1 pass.
        assertToast(d.front().getString(R.string.invalid_nickname_msg));
        steps("type edit_nickname_name Tom_1", "tap edit_nickname_save", "wait");
        assertTrue(d.front() instanceof PersonalInfoActivity);
        steps("tap personal_rl_sex", "tap sex_woman", "wait");
        assertToast("性别更换成功");
        steps("tap personal_rl_iv", "tap head_camera", "allow", "pick src/main/res/mipmap/my_default_big.png", "wait");
        assertToast("上传成功");
    }

    @Test
    public void settingsQuitLogsOut() {
        login();
        steps("tap my_setting", "wait");
        assertEquals("13800138000", text(R.id.setting_username));
        steps("tap setting_security");
        assertEquals("登录密码", text(R.id.title_name));
        steps("back", "tap setting_quit", "wait");
        assertTrue(d.front() instanceof MainActivity);
        // Quitting leaves an empty stored token and shows the login entry again.
        assertEquals("", BasePreferences.getToken());
        assertEquals(View.VISIBLE, d.front().findViewById(R.id.my_login).getVisibility());
    }

    @Test
    public void aPendingActionResumesAfterLogin() {
        // A one-slot array lets the lambda store the token, since lambdas only capture effectively
        // final locals.
        final String[] got = {null};
        LoginActivity.CheckLoginStartActivity(d.front(), token -> got[0] = token, 200);
        // The login must still deliver the token to the pending callback after the screen and
        // rotate steps.
        steps("screen", "rotate", "type login_name_zh 13800138000", "type login_name_password 123456", "tap login_login", "wait");
        assertEquals("stub-token-1", got[0]);
    }
}
