/*
 * First step of the pay-password reset. The phone field is prefilled from preferences, and a text
 * watcher makes the next button clickable only while the field holds exactly 11 characters.
 * Tapping next checks the number with PhoneUtils and asks MemberGetCodePost for a code. When the
 * reply has code 0, ForgetPayPsw2Activity is opened with the phone as the "phone" extra.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The activity is its own click listener because the watcher attaches and removes it by hand. The
 * binding class wires no clicks for this screen.
 */
public class ForgetPayPswActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.forgetpaypsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpaypsw_next)
    LinearLayout mForgetpswNext;
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toastMessage, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone is read back from the request object, so the next screen receives the
                // exact trimmed value that was sent.
                startActivity(new Intent(context, ForgetPayPsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_paypsw);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_pay_psw));
        ChangeUtils.setViewBackground(mForgetpswNext);
        mForgetpswEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged: ", "xxx" + count);
                // An 11-character entry gets the active background and the listener. With 10 or 12
                // characters the inactive background is used and the listener is removed, so taps
                // do nothing.
                if (s.length() == 11) {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_e7_corner4);
                    mForgetpswNext.setOnClickListener(ForgetPayPswActivity.this);
                } else {
                    mForgetpswNext.setBackgroundResource(R.drawable.solid_d8_corner7);
                    mForgetpswNext.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Setting the text after the watcher is attached makes the watcher run for the prefilled
        // number, enabling the button when that number has 11 characters.
        mForgetpswEdPhone.setText(BaseApplication.BasePreferences.getPhone());
        // Places the cursor after the prefilled text.
        mForgetpswEdPhone.setSelection(mForgetpswEdPhone.getText().length());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.forgetpaypsw_next) {
            // The watcher counts untrimmed characters, but the validity check and the request both
            // use the trimmed string.
            String phone = mForgetpswEdPhone.getText().toString().trim();
            // An invalid number returns silently here, and no request is made.
            if (!PhoneUtils.checkPhone(phone)) {
                return;
            }

            memberGetCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
            // The code type is sent as "2", the same value the login-password flow uses.
            memberGetCodePost.type = "2";
            memberGetCodePost.execute(context, true);
        }
    }
}
