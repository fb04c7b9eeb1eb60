/*
 * Third step of the pay-password reset. The user types a new pay password, can toggle whether it
 * is shown, and taps complete to send it along with the phone number the screen was started with.
 * A single ForgetPayPswPost instance is reused for every submit, and its fields are overwritten
 * just before each execute. On a zero result code, this screen and the two earlier reset screens
 * are all closed.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ForgetPayPswPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.VisibleView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppPassword;

public class ForgetPayPsw3Activity extends BaseActivity {


    @BindView(R.id.forgetpay3_ed_ma)
    AppPassword mForget3EdMa;
    @BindView(R.id.forgetpay3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forgetpay3_complete)
    LinearLayout mForget3Complete;

    /**
     * The callback toasts the server message in every case, so a failed reset still shows its
     * reason. Only code 0 ends the flow.
     */
    private ForgetPayPswPost forgetLoginPswPost = new ForgetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toastMessage, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                // The earlier steps are closed through ActivityStack, so the user does not return
                // to the phone or code screens after a successful reset.
                ActivityStack.finishActivity(ForgetPayPsw2Activity.class);
                ActivityStack.finishActivity(ForgetPayPswActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw3);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));
        ChangeUtils.setViewColor(mForget3Complete);
        // When the box is checked, the text is shown: isPassword(!isChecked) turns password
        // masking off.
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isChecked) {
                mForget3EdMa.isPassword(!isChecked);
            }
        });

    }


    @OnClick(R.id.forgetpay3_complete)
    public void onClick(View view) {
        if (view.getId() == R.id.forgetpay3_complete) {
            // The phone comes from the "phone" extra this activity was started with. It is null if
            // that extra is missing.
            forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
            try {
                // If getTextString throws, the catch prints the error and execute is never
                // reached, so no request is sent.
                forgetLoginPswPost.pay_password = mForget3EdMa.getTextString(null);
                forgetLoginPswPost.execute(context, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
