/*
 * Builds a centered row of text tabs tied both ways to a ViewPager. A tab click jumps the pager to
 * that tab's index, and a page change calls select, which highlights the tab at the current page
 * and paints the rest black.
 */
package com.lc.klyl.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

/**
 * 标签指示器的容器 (商品详情顶部的 商品/详情/评价)
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 放入标签, 点标签切换 pager 的页面, 翻页时选中对应标签 */
    public void setTabs(List<String> titles, final ViewPager pager) {
        // Clearing first lets setTabs be called again with new titles without the old row staying
        // behind.
        removeAllViews();
        final LinearLayout tabs = new LinearLayout(getContext());
        tabs.setGravity(Gravity.CENTER);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            // The loop index is copied into a final local because the anonymous listener below can
            // only capture final variables.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false jumps straight to the page without the smooth scroll; the highlight
                    // follows through onPageSelected below.
                    pager.setCurrentItem(position, false);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(tabs, position);
            }
        });
        // The page listener only fires on later changes, so the tab for the page already showing
        // is highlighted here.
        select(tabs, pager.getCurrentItem());
    }

    /**
     * Each child is cast to TextView, so the row must hold only the tabs added above; a position
     * outside 0..count-1 leaves every tab unselected and black.
     */
    private void select(LinearLayout tabs, int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }
}
