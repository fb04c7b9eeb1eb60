/*
 * First step of the login-password reset. The phone field is prefilled from preferences, and the
 * next button is always clickable. Tapping it checks the number with PhoneUtils and requests a
 * code through a reused MemberGetCodePost. When the reply has code 0, Forgetpsw2Activity is opened
 * with the sent phone as the "phone" extra.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    /**
     * Each tap overwrites the same request object's fields, and the callback reads its phone when
     * opening the next step.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toastMessage, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psw);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        // The button is always enabled here. There is no length watcher, so every check happens in
        // onClick.
        ChangeUtils.setViewColor(mForgetpswNext);
        mForgetpswEdPhone.setText(BaseApplication.BasePreferences.getPhone());
        // Moves the cursor to the end of the number that was just filled in from preferences.
        mForgetpswEdPhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
    }

    @OnClick(R.id.forgetpsw_next)
    public void onClick(View v) {
        if (v.getId() == R.id.forgetpsw_next) {
            String phone = mForgetpswEdPhone.getText().toString().trim();
            // A number rejected by PhoneUtils ends the click without a request.
            if (!PhoneUtils.checkPhone(phone)) {
                return;
            }
            memberGetCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
            // The code type "2" matches the one the pay-password flow sends.
            memberGetCodePost.type = "2";
            memberGetCodePost.execute(context, true);
        }
    }
}
