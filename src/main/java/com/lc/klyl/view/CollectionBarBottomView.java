/*
 * Inflates the collection edit bar with a select-all box and one action button whose label comes
 * from setBottomText. Taps go to an OnCollectAllCallBack: the box reports its new checked state,
 * and the button calls onDelete whatever its label says.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

/**
 * 收藏编辑状态的底栏: 全选, 以及一个按钮 (文字由界面给出, 如 取消收藏)
 */
public class CollectionBarBottomView extends LinearLayout implements View.OnClickListener {

    private CheckBox check;
    private TextView bottom;
    private OnCollectAllCallBack onCollectAllCallBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collection_bar_bottom, this);
        check = findViewById(R.id.collection_bar_check);
        bottom = findViewById(R.id.collection_bar_bottom);
        check.setOnClickListener(this);
        bottom.setOnClickListener(this);
        // The button background takes the image colour saved in preferences, or main_color when
        // none is saved.
        ChangeUtils.setViewColor(bottom);
    }

    public void setBottomText(String text) {
        bottom.setText(text);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }

    /** 只改全选框的显示, 不回调 */
    public void setCheck(boolean isCheck) {
        // setChecked does not trigger the click listener, so this syncs the box without calling
        // back.
        check.setChecked(isCheck);
    }

    @Override
    public void onClick(View v) {
        // With no callback set, taps are ignored, while the box still toggles.
        if (onCollectAllCallBack == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.collection_bar_check:
                onCollectAllCallBack.onCheckChange(check.isChecked());
                break;
            case R.id.collection_bar_bottom:
                onCollectAllCallBack.onDelete();
                break;
        }
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isCheck);

        void onDelete();
    }
}
