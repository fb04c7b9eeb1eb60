/*
 * Password keypad for balance payment. show() opens SetPayPswActivity instead of the dialog unless
 * passType is "1". onCreate builds a twelve-key pad whose taps add digits to or delete from
 * PayEditText. When PayEditText reports a finished password, the field is cleared and inputFinish
 * is called. The close button calls cancel, then dismiss, and the dismiss override then calls the
 * listener's dismiss.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.activity.SetPayPswActivity;
import com.lc.klyl.view.Keyboard;
import com.lc.klyl.view.PayEditText;

/**
 * 余额支付的密码键盘: 输满 6 位回调 inputFinish.
 * passType 为 "1" 表示已设置支付密码; 未设置时先去设置支付密码
 */
public class KeyboardDialog extends BaseDialog {

    private String passType;
    private String price;
    private OnPasswordInputFinish onPasswordInputFinish;
    private PayEditText payEditText;

    /**
     * @param passType 是否设置过支付密码, "1" 已设置
     * @param type     支付场景 (积分商品为 "4")
     * @param price    支付金额
     */
    public KeyboardDialog(Context context, String passType, String type, String price) {
        super(context);
        this.passType = passType;
        this.price = price;
    }

    /**
     * Returns this so it can be chained. The listener may stay null, since every callback below is
     * guarded.
     */
    public KeyboardDialog setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.keyboard_price)).setText("¥" + price);
        findViewById(R.id.keyboard_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPasswordInputFinish != null) {
                    onPasswordInputFinish.cancel();
                }
                dismiss();
            }
        });
        payEditText = (PayEditText) findViewById(R.id.keyboard_payedit);
        Keyboard keyboard = (Keyboard) findViewById(R.id.keyboard_keyboard);
        // Positions 0 to 8 are digits 1 to 9, 9 is a blank key, 10 is "0" and 11 is delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};
        keyboard.setKeyboardKeys(keys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Position 9 is the blank key and does nothing. Example: position 10 adds "0", and
                // position 11 deletes one character.
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position == 11) {
                    payEditText.remove();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                // The field is cleared before the callback, so the pad is empty if the password
                // has to be entered again.
                payEditText.removeAll();
                if (onPasswordInputFinish != null) {
                    onPasswordInputFinish.inputFinish(password);
                }
            }
        });
    }

    @Override
    public void show() {
        // "1".equals also handles a null passType, which goes to the setup screen. In that case
        // the dialog never appears and onCreate doesn't run.
        if (!"1".equals(passType)) {
            // 还没有支付密码: 先去设置
            getContext().startActivity(new Intent(getContext(), SetPayPswActivity.class));
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismiss through this method, including the close button, so a close tap
        // gives cancel followed by dismiss.
        if (onPasswordInputFinish != null) {
            onPasswordInputFinish.dismiss();
        }
    }

    public interface OnPasswordInputFinish {
        void inputFinish(String input);

        void cancel();

        void dismiss();
    }
}
