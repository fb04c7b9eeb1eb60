/*
 * Shows the store admission screen and, when its button is tapped, makes sure the user is logged
 * in before asking the server for their admission state. setContentViewAsy is paired with
 * onAsyLayoutInit, which is where the views are bound and the title is set. The response's
 * in_state picks the outcome: "0", "1", "3", "4" and "5" only show the server's message. "2" shows
 * the message and opens CreateStoreActivity, and "-1" opens it without a message. Any other value,
 * or a non-zero code, does nothing.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.MyGetInStatePost;
import com.lc.klyl.entity.MyStateModel;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object t, MyStateModel s) throws Exception {
            super.onSuccess(toast, type, t, s);
            // Only code 0 is acted on.
            if (s.getCode() == 0) {
                String in_state = s.getResult().getIn_state();
                if (!TextUtils.isEmpty(in_state) && in_state.equals("0")) {
                    ToastUtils.showShort(s.getResult().getState_msg());
                }
                // && binds tighter than ||, so each empty check pairs with its own equals test,
                // which makes this four separate matches.
                if (!TextUtils.isEmpty(in_state) && in_state.equals("1") || !TextUtils.isEmpty(in_state) && in_state.equals("3") || !TextUtils.isEmpty(in_state) && in_state.equals("4") || !TextUtils.isEmpty(in_state) && in_state.equals("5")) {
                    ToastUtils.showShort(s.getResult().getState_msg());
                }
                if (!TextUtils.isEmpty(in_state) && in_state.equals("2")) {
                    ToastUtils.showShort(s.getResult().getState_msg());
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
                if (!TextUtils.isEmpty(in_state) && in_state.equals("-1")) {
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Binding is done here rather than in onCreate, so the views only exist after the layout
        // has been set.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));
    }

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // The tap is dropped when notFastClick returns false.
        if (!Utils.notFastClick()) return;
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token handed to the login callback is set on the request before it runs, so
                // the state query is made for the logged-in user.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);


    }
}
