/*
 * Startup screen that, on every resume, fetches theme and switch settings, stores them in
 * BaseApplication's preferences, and then decides where to go through star(). If the agreement
 * flag is already saved, toApp initialises the app root and opens MainActivity or GuideActivity,
 * depending on the guide flag. Otherwise an uncancelable agreement dialog is shown, and declining
 * it opens a second reminder dialog. The type field records which dialog is up, so repeated
 * fetches on later resumes do not stack dialogs.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ColorMatchingGet;
import com.lc.klyl.dialog.AgreementDialog;
import com.lc.klyl.dialog.AgreementRemindDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Locale;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * 协议弹框 0,未操作  1,拒绝操作
     **/
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;

    /**
     * -1 while no dialog has been shown, 0 once the agreement dialog is up, 1 once the reminder
     * dialog is up; star() opens a dialog only at -1.
     */
    private int type = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 任务被带到前台时不再重复显示本页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Because finish() is called inside onCreate, Android goes straight to onDestroy, so
            // onResume and its settings request never run for this instance.
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏


    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request is sent on every resume, including the return from the agreement web pages,
        // and both callbacks end in star(), which relies on type to avoid reopening the dialog.
        ColorMatchingGet colorMatchingGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {

            @Override
            public void onSuccess(String toast, int what, ColorMatchingGet.Info info) throws Exception {
                // Only a code of 0 stores the returned values; any other code saves empty strings
                // for the three colors and leaves the switch, contact and gradient color as they
                // were.
                if (info.code == 0) {
                    BaseApplication.swichInfo = info.show_switch;

                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);

                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                    // Inserts "CC" right after the first character, so "#112233" becomes
                    // "#CC112233", an eight-digit ARGB value with alpha CC; an empty primary_hex
                    // makes substring(0, 1) throw.
                    BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                } else {
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                star();
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                // A failed request saves one fixed color for main text and image and clears the
                // second color, so navigation still goes on through star().
                BaseApplication.BasePreferences.saveMainTextColor("#019e97");
                BaseApplication.BasePreferences.saveImageColor("#019e97");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }

        });
        colorMatchingGet.execute(false);

    }

    /**
     * With the agreement flag saved, this goes straight to toApp; without it, the agreement dialog
     * opens only while type is still -1, and once any dialog has been shown the call does nothing.
     */
    public void star() {

        if (!BaseApplication.BasePreferences.readIsAgreement()) {
            if (type == -1) {
                showAgreementDailog();
            }
        } else {
            toApp();
        }


    }

    /**
     * 初始化界面文本多语言
     */
    private void initLocaleLanguage() {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale("en", ""); // 设置语言种类
        resources.updateConfiguration(configuration, resources.getDisplayMetrics()); // 设置完成后记得更新configuration信息
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setLanguage(String s) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        switch (s) {
            case "_ZH":
                configuration.locale = Locale.CHINA;
                break;
            case "_EN":
                configuration.locale = Locale.ENGLISH;
                break;
            case "_JA":
                configuration.locale = Locale.JAPAN;
                break;
            case "_FR":
                configuration.locale = Locale.FRANCE;
                break;
            case "_ES":
                configuration.locale = new Locale("ES");
                break;
            case "_KO":
                configuration.locale = new Locale("KO");
                break;
            case "_IT":
                configuration.locale = new Locale("IT");
                break;
            case "_PT":
                configuration.locale = new Locale("PT");
                break;
            case "_DE":
                configuration.locale = Locale.GERMAN;
                break;
            case "_AR":
                configuration.locale = new Locale("AR");
                break;
            case "_RU":
                configuration.locale = new Locale("RU");
                break;
        }
        resources.updateConfiguration(configuration, dm);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * 协议弹框
     */
    private void showAgreementDailog() {
        // Set before the dialog is built, so a star() call from a later resume sees that a dialog
        // was already offered.
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // Saving the flag first means later launches skip both dialogs and go directly to
                // toApp.
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // 展示退出Dailog
                showRemindDailog();

            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://www.app-host.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://www.app-host.example/download/privacy_statement.html");
            }
        };
        // The back key and outside taps cannot close it, so the user has to choose one of the
        // buttons.
        agreementDialog.setCancelable(false);
        agreementDialog.show();

    }

    private void showRemindDailog() {
        // From here on, star() no longer reopens the first dialog.
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                // Declining again does not save the agreement flag, so the next launch asks again;
                // it opens MainActivity or GuideActivity directly, without initAppRoot, and then
                // finishes this screen.
                dismiss();
                if (BaseApplication.BasePreferences.readIsGuide()) {
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
                }
                finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://www.app-host.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://www.app-host.example/download/privacy_statement.html");
            }
        };

        remindDialog.setCancelable(false);
        remindDialog.show();

    }

    private void toApp() {
        // initAppRoot receives this activity, a callback and 500; the callback picks MainActivity
        // when the guide flag is set and GuideActivity otherwise, then finishes this screen so
        // Back does not return to it.
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
            if (BaseApplication.BasePreferences.readIsGuide()) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
            }
            finish();
        }, 500);
    }


}
