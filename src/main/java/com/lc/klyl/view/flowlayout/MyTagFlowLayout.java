/*
 * Fills the flow layout from a MyTagAdapter, one child per item, and reports each tag tap with
 * that tag's index. setAdapter replaces all existing tags.
 */
package com.lc.klyl.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可点击的流式标签 (如搜索历史)
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(MyTagAdapter<T> adapter) {
        removeAllViews();
        // The screen width in pixels is passed unchanged to every getView call.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i, adapter.getItem(i), screenWidth);
            // This replaces any click listener the adapter already set on the view. The listener
            // is read at tap time, and the boolean returned by onTagClick is not used here.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
