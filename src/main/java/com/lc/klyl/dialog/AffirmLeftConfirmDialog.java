/*
 * Abstract confirm dialog with a title, a message, a cancel button and an affirm button whose text
 * and action the caller supplies.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 带标题和说明的确认框: 左边取消, 右边确认
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String message, String affirm) {
        super(context);
        setContentView(R.layout.dialog_affirm_left_confirm);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_message)).setText(message);
        TextView affirmTv = (TextView) findViewById(R.id.affirm_left_affirm);
        affirmTv.setText(affirm);
        // The affirm button takes its background from ChangeUtils; both buttons share this dialog
        // as their click listener.
        ChangeUtils.setViewBackground(affirmTv);
        affirmTv.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onAffirm runs before dismiss, so the callback runs while the dialog is still open. The
        // cancel button only dismisses.
        if (v.getId() == R.id.affirm_left_affirm) {
            onAffirm();
        }
        dismiss();
    }

    public abstract void onAffirm();
}
