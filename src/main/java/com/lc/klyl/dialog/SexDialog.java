/*
 * Bottom gender sheet: subclasses supply onMan and onWoman. Each of the three buttons closes the
 * sheet; cancel runs no callback.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lc.klyl.R;

/**
 * 选择性别
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {
    public SexDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        getWindow().setGravity(Gravity.BOTTOM);

        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_man:
                onMan();
                break;
            case R.id.sex_woman:
                onWoman();
                break;
        }
        // Runs after the callback for every button, so a choice and cancel both close the sheet.
        dismiss();
    }

    abstract protected void onMan();

    abstract protected void onWoman();
}
