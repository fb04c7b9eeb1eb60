/*
 * Second step of resetting the payment password: it shows the masked phone passed in from the
 * previous screen, checks the typed SMS code with the server, and opens the third step when the
 * server accepts it. The phone number from the incoming intent is the one piece of shared state.
 * It is used for the masked display, for both requests and for the extra handed to the next
 * screen. The resend button and the code check each fill their request's fields just before
 * executing it.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.CheckSmsPost;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * 忘记支付密码第二步: 校验短信验证码后进入第三步
 */
public class ForgetPayPsw2Activity extends BaseActivity {
    /**
     * Set from the "phone" intent extra in onCreate. It stays null if the caller omits that extra.
     */
    public String phone;

    /**
     * The server message is shown on every response. Only code 0 moves on, and this screen stays
     * in the back stack behind the third step.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPayPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });

    /**
     * The resend countdown is restarted only when the server reports code 0, so a failed send
     * leaves the button as it was.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mForgetpsw2GetVerification.startCountDown();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_psw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));

        ChangeUtils.setViewColor(mForgetpsw2Next);

        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on entry, although this screen sends no code request of its own at
        // this point.
        mForgetpsw2GetVerification.startCountDown();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpaypsw2_next:
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }
                // Only 4- or 6-character codes pass; for example "12345" (5) is rejected locally
                // and no request is sent.
                if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                // Both the check and the resend send type "2", so the two requests carry the same
                // type value.
                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
            case R.id.forgetpaypsw2_get_verification:
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
        }
    }

    @BindView(R.id.forgetpaypsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpaypsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpaypsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpaypsw2_next)
    LinearLayout mForgetpsw2Next;
}
