/*
 * Final step of the login-password reset. The user enters a new password in a MyPassWord field,
 * can reveal it with a checkbox, and taps complete to send it with the phone from the "phone"
 * extra through one reused ForgetLoginPswPost. When the reply has code 0, the current screen is
 * finished, and Forgetpsw2Activity and ForgetPswActivity are closed through ActivityStack.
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
import com.lc.klyl.conn.ForgetLoginPswPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.MyPassWord;
import com.lc.klyl.view.VisibleView;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;

public class ForgetPsw3Activity extends BaseActivity {
    @BindView(R.id.forget3_ed_ma)
    MyPassWord mForget3EdMa;
    @BindView(R.id.forget3_visible)
    VisibleView mForget3Visible;
    @BindView(R.id.forget3_complete)
    LinearLayout mForget3Complete;

    /**
     * The server message is toasted for every reply. Only code 0 closes the reset screens, and any
     * other code leaves the user here to try again.
     */
    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toastMessage, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                BaseApplication.INSTANCE.finishActivity();
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                ActivityStack.finishActivity(ForgetPswActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw3);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForget3Complete);
        // Checking the box turns masking off, because isPassword receives the negated check state.
        mForget3Visible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isChecked) {
                mForget3EdMa.isPassword(!isChecked);
            }
        });

    }

    @OnClick(R.id.forget3_complete)
    public void onClick(View view) {
        if (view.getId() == R.id.forget3_complete) {
            // The phone comes from the launching intent's "phone" extra and is null if that extra
            // was not supplied.
            forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
            try {
                // An exception from getTextString is caught and printed before execute runs, so
                // nothing is submitted.
                forgetLoginPswPost.password = mForget3EdMa.getTextString(null);
                forgetLoginPswPost.execute(context, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
