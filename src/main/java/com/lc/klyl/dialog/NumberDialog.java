/*
 * An abstract quantity-input dialog. The constructor inflates and wires its views at once, so
 * findViewById results are ready before show. The confirm button checks the entered text and hands
 * it to the subclass through onAffirm.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;

public abstract class NumberDialog extends BaseDialog implements View.OnClickListener {
    public EditText editText;

    public NumberDialog(Context context, String text) {
        super(context);

        setContentView(R.layout.dialog_number);
        Window window = getWindow();
        window.getAttributes();
        // Stops the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        editText = findViewById(R.id.number_title);
        editText.setText(text);
        findViewById(R.id.number_affirm).setOnClickListener(this);
        findViewById(R.id.number_cancel).setOnClickListener(this);
        ChangeUtils.setViewColor((TextView) findViewById(R.id.number_affirm));
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number_affirm:
                // Blank or whitespace-only input is rejected with a toast and onAffirm is not
                // called.
                if (TextUtil.isNull(editText.getText().toString().trim())) {
                    ToastUtils.showShort("请输入数量");
                    return;
                } else {

                        // The untrimmed text is parsed: "0" is rejected, while "5" reaches
                        // onAffirm as the string "5".
                        if (Integer.parseInt(editText.getText().toString()) == 0) {
                            ToastUtils.showShort("输入有误");
                            return;
                        } else {
                            onAffirm(editText.getText().toString());
                        }
                    }


                break;
        }
        // dismiss runs for both buttons, but a rejected entry returns early and keeps the dialog
        // open.
        dismiss();

    }

    /**
     * Receives the raw text, not a parsed number.
     */
    public abstract void onAffirm(String text);
}
