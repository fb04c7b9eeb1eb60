/*
 * Verification-code step for the phone number passed in the "phone" extra. Once the layout
 * callback runs, views are bound, the masked number is shown and the resend button's countdown
 * starts at once. The resend button sends memberGetCodePost with type "1" and restarts the
 * countdown when the reply arrives. The next button has the server check the entered code; on
 * success phone and code go on to SetPswActivity. The contact button asks for CALL_PHONE and, when it is granted, opens
 * the dialer.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.CheckSmsPost;
import com.lc.klyl.conn.MemberGetCodePost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {

    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;

    /**
     * Read from the intent in onAsyLayoutInit; null until then, and used for the masked display,
     * both requests and the dialer.
     */
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound in this callback rather than in onCreate, so the annotated fields stay
        // null until it runs.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);


        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");


        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));

        mWriteverGetVerification.startCountDown();


    }

    /**
     * Built during construction, like checkSmsPost below, so the reference to checkSmsPost inside
     * the callback is set by the time a reply can arrive.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 the type and phone are copied onto checkSmsPost and the countdown
            // restarts; the server message is toasted whatever the code.
            if (info.code == 0) {
                checkSmsPost.type = "1";
                checkSmsPost.phone = memberGetCodePost.phone;
                mWriteverGetVerification.startCountDown();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

        }


    });
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("code", checkSmsPost.code));
            }
        }

    });

    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writever_get_verification:
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);

                break;
            case R.id.writever_next:

                // An empty or all-blank entry shows the field's own hint as the toast.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }

                // The trimmed code must be exactly 4 or 6 characters long: "1234" and "123456"
                // pass, while "12345" shows the error toast.
                if (!(mWriteverEdMa.getText().toString().trim().length() == 4 || mWriteverEdMa.getText().toString().trim().length() == 6)) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }

                checkSmsPost.type = "1";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context, true);

                break;

            case R.id.writever_connect_kf://联系客服
                // Request code 89 must match the @PermissionSuccess annotation on callPhone;
                // PermissionGen dispatches there from onRequestPermissionsResult.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request();
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, PermissionGen never learns the result and callPhone is never
        // invoked.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // The dial action only fills in "tel:" plus the phone value; the user still has to place
        // the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

}
