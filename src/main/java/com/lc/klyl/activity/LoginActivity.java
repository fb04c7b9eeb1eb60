/*
 * Drives the login screen. It switches between an account-password form and a phone-code form,
 * checks the input, and sends one of three login requests: account, phone code, or WeChat
 * authorization through ShareSDK. Each successful login stores the user's profile in
 * BaseApplication.BasePreferences and passes its token to combinePost. On success, combinePost
 * saves the token, starts a distribution-info request, runs the static LoginCallBack, posts a
 * UserInfo event and closes the screen. Callers come in through CheckLoginStartActivity or
 * CheckLoginStartActivity2, which either run the callback at once when a token is already stored,
 * or open this screen and hold the callback in static state until login completes.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.AppUsernameLoginPost;
import com.lc.klyl.conn.CombinePost;
import com.lc.klyl.conn.DistributionInfomationPost;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.conn.PhoneLoginPost;
import com.lc.klyl.conn.WechatLoginPost;
import com.lc.klyl.entity.AppUsernameLoginBean;
import com.lc.klyl.entity.DistriInfomationList;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.push.AliCloudManager;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.MyPassWord;
import com.lc.klyl.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Handler.Callback so that UIHandler.sendMessage(message, this) delivers the WeChat
 * authorization outcomes to handleMessage.
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;//微信
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;//qq
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;

    /**
     * Starts at 1 so that the onViewClick(mLoginUpLogin) call in onAsyLayoutInit passes the
     * loginType != 0 guard and builds the account form. Each tab branch runs only when switching
     * from the other mode, so tapping the current tab again does nothing.
     */
    public int loginType = 1;//0表示账号登陆；1表示手机登陆
    /**
     * Set only after a code request succeeds; phone login refuses to send until it is true.
     */
    public boolean isGetVer;

    /**
     * Static tag copied from the tag argument of CheckLoginStartActivity or
     * CheckLoginStartActivity2 when this screen is opened; combinePost reads it after login.
     */
    public static int code;

    /**
     * member_id and token hold the values from the latest login response; combinePost saves token
     * as the session token.
     */
    public String member_id;//登录返回的用户member_id
    public String token;

    /**
     * Static handle to the latest instance. onDestroy clears it only if it still points to the
     * instance being destroyed, so an older instance never clears a newer one.
     */
    public static LoginActivity loginActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
        setContentViewAsy(R.layout.activity_login);

        // getStringExtra returns null when the extra is absent, so suid can become null here,
        // replacing its empty-string initializer, since field initializers run before onCreate. It
        // is sent as superior on every login request.
        if (getIntent() != null) suid = getIntent().getStringExtra("suid");
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        ButterKnife.bind(this);

        // Simulates a tap on the account tab, so the screen opens in account mode with the tab
        // styling applied.
        onViewClick(mLoginUpLogin);

        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isCheck) {
                // A checked state means the password is shown, so isPassword receives the inverse.
                mLoginNamePassword.isPassword(!isCheck);
            }
        });

        ChangeUtils.setViewColor(mLoginLogin);//登录

    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_phone_getver, R.id.login_login, R.id.login_login_wx, R.id.login_login_qq, R.id.login_login_wb, R.id.login_tv_forgetpasw, R.id.login_tv_fashRegister})
    public void onViewClick(View v) {
        switch (v.getId()) {
            //账号登陆
            case R.id.login_up_login:
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);

                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);

                    // All four inputs are cleared on every mode switch, so values typed in one
                    // form never reach the other form's request.
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;

            //手机登陆
            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);

                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                }
                break;

            //获取验证码
            case R.id.login_phone_getver:
                memberGetCodePost.type = "9";
                // An invalid number returns without sending anything; PhoneUtils.checkPhone
                // decides validity.
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim()))
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                else return;
                // The countdown and isGetVer change only in memberGetCodePost's callback, after
                // the server reports code 0.
                memberGetCodePost.execute(this.context, true);
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;

            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;

            //登录,手机、账号登录
            case R.id.login_login:
                if (loginType == 0) {
                    // Account mode checks only for empty fields. The account field is sent as
                    // phone, so the prompt asks for a phone number.
                    if (TextUtils.isEmpty(mLoginNameZh.getText().toString())) {
                        UtilToast.show("请填写手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(mLoginNamePassword.getText().toString())) {
                        UtilToast.show("请填写密码");
                        return;
                    }
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    appUsernameLoginPost.superior=suid;
                    try {
                        // getTextString is inside the try block with the request, so if it throws,
                        // nothing is sent and the exception is only printed.
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(this.context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Phone mode checks in this order: valid number, code already requested, code
                    // not empty, code length. The first failure stops with a toast, or silently
                    // for an invalid number.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim()))
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                    else return;
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                        ToastUtils.showShort(mLoginPhoneVer.getHint());
                        return;
                    }
                    phoneLoginPost.superior=suid;
                    // Accepts codes of exactly 4 or 6 characters after trimming: "1234" or
                    // "123456" is sent, while "12345" shows the length error.
                    if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                        phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                        phoneLoginPost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                }
                break;

            //微信登陆
            case R.id.login_login_wx:
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }

                // The progress dialog shown here is dismissed in handleMessage once the listener
                // reports error, success or cancel.
                Http.getInstance().show(this);

                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                // Drops any cached authorization, so each tap runs a fresh authorization and
                // returns current user data.
                if (platform.isAuthValid()) {
                    platform.removeAccount(true);
                }
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Message message = new Message();
                        message.what = 1;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Switches to the UI thread before sending message 2 and filling
                        // wechatLoginPost from the platform's stored user data, including the
                        // unionid entry. The request is then sent.
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = 2;
                                UIHandler.sendMessage(message, LoginActivity.this);
                                wechatLoginPost.open_id = platform.getDb().getUserId();
                                wechatLoginPost.unionId = platform.getDb().get("unionid");
                                wechatLoginPost.nickname = platform.getDb().getUserName();
                                wechatLoginPost.superior = suid;
                                wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Message message = new Message();
                        message.what = 3;
                        UIHandler.sendMessage(message, LoginActivity.this);
                    }
                });
                // Asks for the user's profile, which triggers authorization and ends in one of the
                // three listener callbacks.
                platform.showUser(null);
                break;
            case R.id.login_login_qq:
                // The other sign-in icons only open ThreeBoundActivity, with status "1" or "2"
                // telling them apart.
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "1"));
                break;
            case R.id.login_login_wb:
                startActivity(new Intent(context, ThreeBoundActivity.class).putExtra("status", "2"));
                break;
        }

    }

    /**
     * 手机登录
     */
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as success; the server message is shown either way. The profile
            // fields are stored here, while the token itself is saved later by combinePost.
            if (info.code == 0) {
                member_id = info.member_id;
                BaseApplication.BasePreferences.saveUid(member_id);
                BaseApplication.BasePreferences.savePhone(info.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                token = info.token;
                combinePost.refreshToken(token);
                combinePost.execute();
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Starts the resend countdown on the button and unlocks phone login.
                mLoginPhoneGetver.startCountDown();
                isGetVer = true;
            }
        }
    });

    /**
     * 账号登录
     */
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean appUsernameLoginBean) throws Exception {
            ToastUtils.showShort(appUsernameLoginBean.message);
            if (appUsernameLoginBean.code == 0) {
                member_id = appUsernameLoginBean.data.member_id;

                BaseApplication.BasePreferences.savePhone(appUsernameLoginBean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveUid(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(appUsernameLoginBean.data.nickname);

                // The token is read from the request object appUsernameLoginPost, not from the
                // response bean.
                token=appUsernameLoginPost.token;
                combinePost.refreshToken(token);
                combinePost.execute(context);
            }
        }
    });


    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList list) throws Exception {
            // A null cur marks the user as not a distributor and stores "0" as the id; otherwise
            // the distribution_id from cur is saved.
            if (list.data.cur== null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(list.data.cur.distribution_id);
            }
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // UserInfo with state 2 is the event posted after a successful combine response.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // The token is saved before info.code is checked, so it is stored even when the
            // combine response reports failure.
            BaseApplication.BasePreferences.saveToken(userInfo.token);

            distributionInfomationPost.refreshToken(userInfo.token = token);
            // Sent without waiting for the result; its response only updates the distribution
            // preferences.
            distributionInfomationPost.execute(false);

            if (info.code == 0) {
                // The static callback receives the token before the event is posted and the screen
                // finishes.
                if (LoginCallBack != null) LoginCallBack.login(token);
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    EventBus.getDefault().post(userInfo);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        // The empty override means nothing extra runs when the request ends.
        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    private String suid="";

    //微信登陆
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;

                // An empty phone means the WeChat account has no bound phone yet.
                // ThreeBoundActivity with status "0" receives the ids, token and profile to finish
                // binding, and nothing is stored here.
                if (TextUtil.isNull(info.phone))
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status", "0")
                            .putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("openId", wechatLoginPost.open_id)
                            .putExtra("member_id", info.member_id)
                            .putExtra("token", token)
                            .putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                else {//微信登陆已经绑定手机号

                    // Registers the phone number as the push account, then stores the profile and
                    // passes the token to combinePost.
                    AliCloudManager.bindAccount(LoginActivity.this, info.phone);

                    BaseApplication.BasePreferences.savePhone(info.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    BaseApplication.BasePreferences.saveNickname(info.nickname);
                    BaseApplication.BasePreferences.saveMemberId(info.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member_id);

                    combinePost.refreshToken(token = info.token);
                    combinePost.execute();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    public boolean handleMessage(Message msg) {
        // The message codes come from the WeChat listener: 1 for error, 2 for complete, 3 for
        // cancel.
        switch (msg.what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;
        }
        // The dialog is dismissed for every message, including unknown codes; returning true marks
        // the message as handled.
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * Styles a tab whose child 0 is the label and child 1 the underline. The underline is resized
     * to the label's text width, so a label measuring 79.6 px gets an 80 px underline, 4 scaled
     * units high. Selected tabs take the ChangeUtils colors; others get black3c text and a white
     * line.
     */
    private void setTab(ViewGroup group, boolean isSel) {
//        group(第一个view是text，第二个是line)
        try {
            TextView tv = (TextView) group.getChildAt(0);
            View v = group.getChildAt(1);
            // A spec of 0 with UNSPECIFIED lets the label measure at its natural size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);
            int width = Math.round(tv.getPaint().measureText(tv.getText().toString()));
            v.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isSel) {
                ChangeUtils.setTextColor(tv);
                ChangeUtils.setViewBackground(v);
            } else {
                tv.setTextColor(getResources().getColor(R.color.black3c));
                v.setBackgroundColor(0xffffffff);
            }
        } catch (Exception e) {
            // 忽略异常，只是不显示底边
        }

    }

    /**
     * Static so the caller's callback outlives the Intent hop. It is set by
     * CheckLoginStartActivity or CheckLoginStartActivity2 and cleared in onDestroy.
     */
    public static LoginCallBack LoginCallBack;
    public int goType;

    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * 未登录时跳转登录页，已登录时直接回调
     * @param context
     * @param callBack
     * @param tag
     * @return
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int tag) {
        // An empty stored token means logged out: the callback is stored, the screen opened, and
        // false returned. Otherwise the callback runs at once with the stored token and true is
        // returned.
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            code = tag;
            return false;
        } else {
            callBack.login(BaseApplication.BasePreferences.getToken());
            return true;
        }
    }

    /**
     * 带suid的登陆
     * @param context
     * @param suid
     * @param callBack
     * @param tag
     * @return
     */
    public static boolean CheckLoginStartActivity2(Context context,String suid, LoginCallBack callBack, int tag) {
        // Works like CheckLoginStartActivity, but forwards suid as an Intent extra that onCreate
        // reads into the superior field of each login request.
        Log.e("----login ", "suid:" + suid);
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            LoginCallBack = callBack;
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("suid",suid));
            code = tag;
            return false;
        } else {
            callBack.login(BaseApplication.BasePreferences.getToken());
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept across configuration changes, so a rotation does not drop the pending callback.
        if (!isChangingConfigurations()) LoginCallBack = null;
        if (loginActivity == this) loginActivity = null;
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Walks the installed packages and returns true on the first match with the WeChat
        // client's package name; a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

}
