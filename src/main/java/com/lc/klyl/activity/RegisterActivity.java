/*
 * Starts phone registration. The user enters a phone number and must tick the agreement, and then
 * a verification-code request is sent; on a success code the entered number is passed to
 * WriteverActivity. The screen also opens the agreement page in WebActivity. After the CALL_PHONE
 * permission is granted through PermissionGen, it opens the dialer with the stored contact number.
 * Permission results flow from onRequestPermissionsResult into PermissionGen, which calls
 * callPhone for request code 89.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

// 注册页面
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;

    /**
     * Read once when the activity is constructed; the call and dial paths read the preference
     * again instead of using this copy.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // The phone check runs before the agreement test, so an invalid number returns
                // before the agreement is looked at.
                if (!PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    return;
                }
                if (!agreementView.isCheck()) {
                    ToastUtils.showShort("请同意协议");
                    return;
                }
                // The trimmed number is stored on the request object itself, and the success
                // callback reads it back from there.
                memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                memberGetCodePost.type = "1";
                memberGetCodePost.execute(context, true);
                break;

            case R.id.register_connect_kf:
                // The stored contact number is read fresh here; a null or empty one stops before
                // any permission prompt.
                if (TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    ToastUtils.showShort("暂无客服电话");
                    return;
                }
                // Request code 89 must match the @PermissionSuccess annotation on callPhone, or a
                // grant never reaches that method.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(
                                Manifest.permission.CALL_PHONE
                        )
                        .request();
                break;
            case R.id.register_agreement://用户协议咨询
                WebActivity.startActivitys(this, "注册协议", "http://www.app.example/v2.0/html/article_view?article_id=17");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result is handed to PermissionGen, which invokes the method annotated for the
        // matching code when the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Field initializers run when the activity is created, so this request object exists before
     * any click. The callback uses its phone field, which onClick sets just before execute.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 moves on; any other code leaves the user here with just the server
            // message shown.
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

}
