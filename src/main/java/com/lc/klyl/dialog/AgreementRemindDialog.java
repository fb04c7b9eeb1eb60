/*
 * AgreementDialog shown with the remind layout; it keeps the same four buttons and abstract
 * callbacks.
 */
package com.lc.klyl.dialog;

import android.content.Context;

import com.lc.klyl.R;

/**
 * 拒绝协议后的提醒弹框
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context, R.layout.dialog_agreement_remind);
    }
}
