/*
 * Inflates the edit-mode bottom bar and forwards taps on its select-all box, delete and cancel
 * buttons to one OnCollectAllCallBack. The screen keeps the select-all box in step through
 * setCheck, and the delete button takes the image colour from ChangeUtils.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 编辑状态的底栏: 全选, 删除, 取消
 */
public class AllBarBottomView extends LinearLayout implements View.OnClickListener {

    private CheckBox check;
    private OnCollectAllCallBack onCollectAllCallBack;

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_all_bar_bottom, this);
        check = findViewById(R.id.all_bar_check);
        check.setOnClickListener(this);
        findViewById(R.id.all_bar_delete).setOnClickListener(this);
        findViewById(R.id.all_bar_cancel).setOnClickListener(this);
        ChangeUtils.setViewColor(findViewById(R.id.all_bar_delete));
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }

    /** 只改全选框的显示, 不回调 */
    public void setCheck(boolean isCheck) {
        // setChecked does not fire the click listener, so syncing from the list raises no
        // onCheckChange.
        check.setChecked(isCheck);
    }

    @Override
    public void onClick(View v) {
        // Without a callback, taps do nothing further, though the box still toggles itself.
        if (onCollectAllCallBack == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.all_bar_check:
                // By the time onClick runs the box has already toggled, so this passes the new
                // state.
                onCollectAllCallBack.onCheckChange(check.isChecked());
                break;
            case R.id.all_bar_delete:
                onCollectAllCallBack.onDelete();
                break;
            case R.id.all_bar_cancel:
                onCollectAllCallBack.onCancel();
                break;
        }
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isCheck);

        void onDelete();

        void onCancel();
    }
}
