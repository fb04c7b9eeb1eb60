/*
 * Final registration step. It keeps the phone and code passed in, takes the password from two
 * password boxes when the title-bar right button is tapped, and sends the registration. The server
 * message is always toasted, and only code 0 closes the verify and register screens and this one.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.RegisterPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 注册最后一步: 为验证过的手机号设置登录密码, 注册成功后回到登录页
 */
public class SetPswActivity extends BaseActivity {
    private MyPassWord mSetpswNewpsw;
    private MyPassWord mSetpswAgainpsw;

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any other code keeps the user here to try again.
            if (info.code == 0) {
                ActivityStack.finishActivity(WriteverActivity.class);
                ActivityStack.finishActivity(RegisterActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_loginpsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        mSetpswNewpsw = (MyPassWord) findViewById(R.id.setpsw_newpsw);
        mSetpswAgainpsw = (MyPassWord) findViewById(R.id.setpsw_againpsw);
        setTitleName(getResources().getString(R.string.set_psw));
        setRightName(getResources().getString(R.string.complete));
        // Set once at layout time and resent unchanged with every tap.
        registerPost.phone = getIntent().getStringExtra("phone");
        registerPost.code = getIntent().getStringExtra("code");
    }

    @Override
    public void onRightClick(View view) {
        try {
            // If reading the password throws, execute is skipped and the exception is only
            // printed.
            registerPost.password = mSetpswNewpsw.getTextString(mSetpswAgainpsw);
            registerPost.execute(context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
