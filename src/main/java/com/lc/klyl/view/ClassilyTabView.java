/*
 * A horizontally scrolling row of text tabs built from ClassilyItem objects. setList rebuilds
 * every tab from the items' isSelect flags. A tap rewrites those flags on the shared list,
 * rebuilds the row through setList and then notifies the callback, so the list itself holds the
 * selection.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ClassilyItem;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

/**
 * 可横向滑动的分类栏: 选中的一项用主色, 点击回调 OnItemClickCallBack
 */
public class ClassilyTabView extends HorizontalScrollView {

    private LinearLayout tabs;

    public ClassilyTabView(Context context) {
        this(context, null);
    }

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setList(final List<ClassilyItem> list, final OnItemClickCallBack callBack) {
        // Old tabs are removed first, so calling setList again replaces the row rather than
        // appending to it.
        tabs.removeAllViews();
        // Each tab gets 14dp of side padding, converted to pixels with the screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (final ClassilyItem item : list) {
            TextView tab = new TextView(getContext());
            tab.setText(item.title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            // Every selected item is coloured, so a list with several isSelect flags shows several
            // highlighted tabs.
            if (item.isSelect) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.text_black));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (ClassilyItem classilyItem : list) {
                        // Items are compared by identity, so exactly the tapped item ends up
                        // selected even when two items are equal.
                        classilyItem.isSelect = classilyItem == item;
                    }
                    setList(list, callBack);
                    // callBack may be null; the selection still changes.
                    if (callBack != null) {
                        callBack.onItemClick(item);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);
    }
}
