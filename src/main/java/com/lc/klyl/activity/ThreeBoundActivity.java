/*
 * Lets a user who signed in through an outside account bind a phone number: the screen requests a
 * verification code, submits phone and code, then stores the account data and completes login. The
 * requests are chained. memberGetCodePost's success sets isGetVer, which the bind click requires.
 * wechatBindPhonePost's success saves the profile and token and then runs combinePost.
 * combinePost's result triggers distributionInfomationPost, which records distribution state in
 * preferences. Intent extras supply the ids, token, profile fields and the title choice, and the
 * agreement line is colored and made clickable.
 */
package com.lc.klyl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.CombinePost;
import com.lc.klyl.conn.DistributionInfomationPost;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.conn.WechatBindPhonePost;
import com.lc.klyl.entity.DistriInfomationList;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.push.AliCloudManager;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * Only a response with code 0 starts the countdown and sets isGetVer; other codes just show
     * the message.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mThreeGetVerification.startCountDown();
                isGetVer = true;
            }
        }
    });
    /**
     * When data.cur is null the distribution flag is saved as false with id "0"; otherwise the
     * flag is true and cur's distribution_id is saved.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distributionInfo) throws Exception {

            if (distributionInfo.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);

                BaseApplication.BasePreferences.saveDistributionId(distributionInfo.data.cur.distribution_id);
            }
        }
    });
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            final UserInfo info1 = new UserInfo();
            info1.state = 2;
            info1.token = token;
            // Runs on every success callback whatever info.code is, so distribution state is
            // refreshed even when this step returns an error code.
            distributionInfomationPost.execute(false);
            if (info.code == 0) {

                EventBus.getDefault().post(info1);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });


    /**
     * Set only by the code request's success and never reset here, so after one code is sent the
     * bind click no longer blocks on this check.
     */
    public boolean isGetVer;
    /**
     * Assigned in the bind-phone callback and copied into the login event by combinePost's
     * callback; null until a bind succeeds.
     */
    public String token;

    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                final UserInfo info1 = new UserInfo();
                info1.state = 2;
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                AliCloudManager.bindAccount(ThreeBoundActivity.this,wechatBindPhonePost.phone);
                // Member id and uid are both saved from the member_id extra, not from the
                // response.
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // Prefers the response token and falls back to the intent's token when
                // TextUtil.isNull reports it empty.
                info1.token = TextUtil.isNull(info.token) ? getIntent().getStringExtra("token") : info.token;
                token = info1.token;
                BaseApplication.BasePreferences.saveToken(token);
                // combinePost runs only after token is assigned, since its callback copies that
                // field into the posted event.
                combinePost.refreshToken(info1.token);
                combinePost.execute();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        // The status extra picks the title: "0" and "1" each select their own string, and any
        // other value selects the third.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // Primes the bind request with the intent's token and ids, so the bind click only has to
        // add phone and code.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        wechatBindPhonePost.open_id = getIntent().getStringExtra("openId");
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        // LinkMovementMethod forwards touches on the text to its ClickableSpan; without it the
        // agreement part would not respond to taps.
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }


    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_ed_phone:
                break;
            case R.id.three_ed_ma:
                break;
            case R.id.three_get_verification:
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                // A code is requested only if PhoneUtils.checkPhone accepts the trimmed number;
                // otherwise the click returns with no request.
                if (!PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim()))
                    return;
                memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                memberGetCodePost.execute(context, true);
                break;
            case R.id.three_gl:
                // Checks run in order: phone, code requested, code non-empty, code length; the
                // first failure returns or toasts without sending the bind request.
                if (!PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    return;
                }
                if (!isGetVer) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mThreeEdMa.getHint());
                    return;
                }
                // Only 4- or 6-character codes are submitted; for example "12345" has length 5 and
                // only shows a toast.
                if (mThreeEdMa.getText().toString().trim().length() == 4 || mThreeEdMa.getText().toString().trim().length() == 6) {
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context, true);
                } else {
                    ToastUtils.showShort("验证码位数有误");
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
        }
    }

    /**
     * 从《开始到末尾的协议文字着色并设置点击，去掉下划线
     */
    private SpannableStringBuilder getClickableSpan() {
        // The view's current text must contain 《; everything from its first occurrence to the end
        // is colored and made clickable.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(mThreexy.getText());


        // A non-empty color string from preferences is parsed with Color.parseColor; otherwise the
        // main_color resource is used.
        ForegroundColorSpan span = new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        spanStr.setSpan(span, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        mThreexy.setText(spanStr);


        //协议部分设置点击事件
        TextClick clickSpan = new TextClick();
        spanStr.setSpan(clickSpan, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text from index 0 to turn off the underline the ClickableSpan would
        // otherwise draw.
        spanStr.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Rebuilds the spans on the current text, then opens the agreement page in WebActivity
            // with a fixed title.
            mThreexy.setText(getClickableSpan());

            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://www.example-host.example/v2.0/html/article_view?article_id=17");

        }
    }

    public class NoUnderlineSpan extends UnderlineSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
