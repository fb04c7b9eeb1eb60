/*
 * Abstract agreement dialog with affirm, cancel, user agreement and privacy buttons, each
 * forwarded to its own abstract callback.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 用户协议和隐私政策弹框
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        this(context, R.layout.dialog_agreement);
    }

    /**
     * Protected so a subclass can supply another layout. That layout must contain all four ids
     * below, since each one is looked up and given this listener.
     */
    protected AgreementDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        ChangeUtils.setViewColor(findViewById(R.id.agreement_affirm));
        ChangeUtils.setTextColor((TextView) findViewById(R.id.agreement_user));
        ChangeUtils.setTextColor((TextView) findViewById(R.id.agreement_privacy));
        // All four views share this dialog as their click listener and are told apart by id in
        // onClick.
        for (int id : new int[]{R.id.agreement_affirm, R.id.agreement_cancel, R.id.agreement_user, R.id.agreement_privacy}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // No case dismisses the dialog; closing it is left to the subclass callbacks.
        switch (v.getId()) {
            case R.id.agreement_affirm:
                onAffirm();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
            case R.id.agreement_user:
                onUserAgreement();
                break;
            case R.id.agreement_privacy:
                onPrivacy();
                break;
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
