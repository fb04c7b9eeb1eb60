/*
 * Second step of setting the payment password: the same layout and keypad collect the digits again
 * and compare them with the "pwd" extra from SetPayPswActivity. A match sends SetPayPasswordPost.
 * On a server code of 0 it posts a SecurityType event, which closes the first step, and this
 * screen finishes too. A mismatch shows a message and finishes, returning to the cleared first
 * step.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.SetPayPasswordPost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.SecurityType;
import com.lc.klyl.view.Keyboard;
import com.lc.klyl.view.PayEditText;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class SetPayPswNextActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    /**
     * The server message is always shown; only code 0 posts the event and closes the screen.
     */
    private SetPayPasswordPost setPayPasswordPost=new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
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
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(this.getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.ensure_pwd);
        // Same twelve-key layout as the first step: digits at positions 0 to 8 and 10, a blank at
        // 9, and delete at 11.
        String[] keys={"1","2","3","4","5","6","7","8","9","","0","<<"};
        keyboard.setKeyboardKeys(keys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                if (position<11&&position!=9){
                    payEditText.add(value);
                }else if (position!=9&&position==11){
                    payEditText.remove();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String pay_password) {
                // Compares the entry with the first one. For example, 123456 followed by 123455
                // fails and the user starts over on the previous screen. If the extra is missing,
                // the comparison with null is false and is treated as a mismatch.
                if (pay_password.equals(getIntent().getStringExtra("pwd"))){
                    //输入完成
                    setPayPasswordPost.pay_password=pay_password;
                    setPayPasswordPost.execute();
                }else{
                    ToastUtils.showShort("两次新密码输入不一致");
                    finish();
                }

            }
        });
    }
}
