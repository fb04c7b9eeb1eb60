/*
 * Abstract bottom dialog confirming a deletion, with a title and button texts supplied by the
 * caller.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 底部弹出的删除确认: 标题, 删除按钮和取消按钮; 点删除回调 onDelete, 由调用处关闭
 */
public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {

    public DeleteAddressDialog(Context context, String title, String cancel, String delete) {
        super(context);
        setContentView(R.layout.dialog_delete_address);
        ((TextView) findViewById(R.id.delete_address_title)).setText(title);
        TextView cancelView = (TextView) findViewById(R.id.delete_address_cancel);
        cancelView.setText(cancel);
        cancelView.setOnClickListener(this);
        TextView deleteView = (TextView) findViewById(R.id.delete_address_delete);
        deleteView.setText(delete);
        deleteView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gravity is set when the dialog is created, which places it at the bottom of the
        // screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Delete only calls onDelete and leaves the dialog open, so the subclass must dismiss
            // it. Cancel just dismisses.
            case R.id.delete_address_delete:
                onDelete();
                break;
            case R.id.delete_address_cancel:
                dismiss();
                break;
        }
    }

    public abstract void onDelete();
}
