/*
 * Lets the user change the login password. It works like the payment-password screen: the same
 * layout, the same three fields and the same right-button submit. Only the request type and the
 * field names it fills differ.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.UpdataLoginPswPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 修改登录密码: 原密码和两次新密码
 */
public class ChangePswActivity extends BaseActivity {
    private MyPassWord mChangepswOldpsw;
    private MyPassWord mSetpswNewpsw;
    private MyPassWord mSetpswAgainpsw;

    /**
     * The callback toasts the server message whatever the result. Only code 0 closes the screen;
     * any other code keeps the entered passwords for another attempt.
     */
    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        mChangepswOldpsw = (MyPassWord) findViewById(R.id.changepsw_oldpsw);
        mSetpswNewpsw = (MyPassWord) findViewById(R.id.setpsw_newpsw);
        mSetpswAgainpsw = (MyPassWord) findViewById(R.id.setpsw_againpsw);
        setTitleName("修改登录密码");
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            // If reading the old password or the confirmed new password throws, execute is skipped
            // and only the stack trace is printed. The new-password field gets the confirmation
            // field as its argument.
            updataLoginPswPost.old_password = mChangepswOldpsw.getTextString(null);
            updataLoginPswPost.password = mSetpswNewpsw.getTextString(mSetpswAgainpsw);
            updataLoginPswPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
