/*
 * Shows a password menu with two rows, one leading to the change-password screen and one to the
 * forgot-password screen, each opened through startVerifyActivity.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;

public class LoginPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Bound here rather than in onCreate, so mChangePsw and mForgetPsw stay null until this
        // callback runs after setContentViewAsy.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));


    }


    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Any id other than the two bound rows falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);

                break;
            case R.id.forget_psw:
              startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
