/*
 * First step of setting the payment password. A custom keypad feeds digits into a PayEditText;
 * when the input is complete, the entry is cleared and SetPayPswNextActivity opens with the digits
 * as the "pwd" extra for confirmation. The screen registers on EventBus once its layout is ready
 * and unregisters in onDestroy. A SecurityType event, posted after a password is saved, finishes
 * it.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.eventbus.SecurityType;
import com.lc.klyl.view.Keyboard;
import com.lc.klyl.view.PayEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPayPswActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.payedit)
    PayEditText payEditText;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @Subscribe
    public void onEvent(SecurityType event){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_paypsw);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(this.getResources().getString(R.string.setpaypsw));
        tv.setText(R.string.set_pay_pwd);
        // Twelve keys: positions 0 to 8 are the digits 1 to 9, position 9 is a blank key, 10 is 0,
        // and 11 is delete.
        String[] keys={"1","2","3","4","5","6","7","8","9","","0","<<"};
        keyboard.setKeyboardKeys(keys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0 to 8 and 10 add their digit, position 11 removes the last one, and
                // the blank key at 9 does nothing.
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
                //输入完成
                payEditText.removeAll();
                // The entry was cleared just before, so coming back from the confirmation screen,
                // for example after a mismatch, starts from an empty field.
                startActivity(new Intent(context,SetPayPswNextActivity.class).putExtra("pwd",pay_password));
            }
        });
    }
}
