/*
 * Builds a row of equal-width text tabs from a list and highlights one tab at a time. initTab and
 * every tab click both go through check. check recolors all tabs, then calls the listener method
 * that matches the index: onClick1 for index 0 up to onClick6 for index 5. Tabs past the sixth
 * still highlight but call nothing.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

/**
 * 横排的分类标签 (最多六个), 点击第 n 个回调 onClickn
 */
public class OrderFiveTabBar extends LinearLayout {

    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /** 放入标签并选中第 position 个 */
    public void initTab(List<String> list, int position) {
        // Old tabs are removed, so each call fully replaces the bar.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(list.get(i));
            final int index = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(index);
                }
            });
            // Width 0 with weight 1 splits the bar evenly; for example, four tabs each take a
            // quarter.
            addView(textView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The initial selection also fires the callback. A listener set before initTab hears the
        // starting tab, and one set after it does not.
        check(position);
    }

    /** 只换标签文字, 不改选中 */
    public void refreshTab(List<String> list) {
        // The loop stops at the shorter of the list and the current tabs. Extra labels are
        // dropped, and extra tabs keep their old text. Children are cast to TextView, so only tabs
        // built by initTab may be present.
        for (int i = 0; i < list.size() && i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(list.get(i));
        }
    }

    /**
     * Recoloring happens even when no listener is set. An index outside the tabs, such as -1,
     * leaves every tab black and calls nothing.
     */
    private void check(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i == position) {
                ChangeUtils.setTextColor(textView);
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        if (onOrderFunctionCallBack == null) {
            return;
        }
        switch (position) {
            case 0:
                onOrderFunctionCallBack.onClick1();
                break;
            case 1:
                onOrderFunctionCallBack.onClick2();
                break;
            case 2:
                onOrderFunctionCallBack.onClick3();
                break;
            case 3:
                onOrderFunctionCallBack.onClick4();
                break;
            case 4:
                onOrderFunctionCallBack.onClick5();
                break;
            case 5:
                onOrderFunctionCallBack.onClick6();
                break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
