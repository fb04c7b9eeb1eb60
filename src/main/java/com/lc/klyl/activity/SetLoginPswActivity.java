/*
 * Lets the user set a login password and submits it when the title bar's right button ("complete")
 * is tapped. The password is read from the first MyPassWord field together with the second, placed
 * on SetLoginPswPost, and sent with context and a true flag. When the server returns code 0, it
 * posts a SecurityType event and finishes; SetPayPswActivity also listens for that event and
 * closes itself.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.SetLoginPswPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.SecurityType;
import com.lc.klyl.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetLoginPswActivity extends BaseActivity {
    @BindView(R.id.setpsw_newpsw)
    MyPassWord mSetpswNewpsw;
    @BindView(R.id.setpsw_againpsw)
    MyPassWord mSetpswAgainpsw;

    private SetLoginPswPost setLoginPswPost=new SetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for every response; only code 0 closes the screen.
            ToastUtils.showShort(info.message);
            if (info.code==0){
                EventBus.getDefault().post(new SecurityType());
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
        ButterKnife.bind(this);
        setTitleName(this.getResources().getString(R.string.set_psw));
        setRightName(this.getResources().getString(R.string.complete));
    }
    @Override
    public void onRightClick(View view) {
        // Any exception from reading the fields or sending is caught and printed. In that case
        // nothing is sent and the screen stays open.
        try {
            setLoginPswPost.password=mSetpswNewpsw.getTextString(mSetpswAgainpsw);
            setLoginPswPost.execute(context,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
