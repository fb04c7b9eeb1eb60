/*
 * Holds a ViewPager with a row of indicator dots over its bottom center, plus an auto-advance
 * runnable on a main-thread Handler. setPages installs an adapter that makes one holder view per
 * page and rebuilds the dots. A page-change listener keeps the selected dot in step, and start
 * posts the runnable that steps one page per delay. Indicator images and padding are read when
 * dots are built, so setIndicatorRes and setIndicatorPadding belong before setPages, and start
 * belongs after it.
 */
package com.lc.klyl.view.homebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图: ViewPager 翻页, 定时自动翻到下一页, 底部是指示点
 */
public class HomeBannerView extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so flips from the runnable happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Typed as a wildcard list because the runnable only needs its size. It starts empty, so a
     * start before setPages flips nothing.
     */
    private List<?> datas = new ArrayList<>();
    private int unselectRes, selectedRes;
    private final int[] dotPadding = new int[4];
    /**
     * Milliseconds between flips. It is read on every repost, so a change applies from the next
     * post onward.
     */
    private int delayedTime = 3000;
    private boolean isLoop;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Pages flip only when there are two or more. With 3 pages the index goes 0, 1, 2, and
            // then 3 is not below 3, so it returns to 0.
            if (datas.size() > 1) {
                int item = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(item < datas.size() ? item : 0);
            }
            // Without looping, start produces a single flip after the delay and then stops.
            if (isLoop) {
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot whose index equals the new page gets the selected image. The dot
                // count matches the page count because setPages builds both from the same list.
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? selectedRes : unselectRes);
                }
            }
        });
    }

    /**
     * 指示点: 未选中和选中的图片
     */
    public void setIndicatorRes(int unselectRes, int selectedRes) {
        // Only stored here. Existing dots keep their old images until the next page change redraws
        // them, and dots built later in setPages use the new values directly.
        this.unselectRes = unselectRes;
        this.selectedRes = selectedRes;
    }

    /**
     * 每个指示点的留白
     */
    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        // Stored for the next setPages; dots that are already built keep their current padding.
        dotPadding[0] = left;
        dotPadding[1] = top;
        dotPadding[2] = right;
        dotPadding[3] = bottom;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * @param pageMargin 页与页的间距
     * @param isLoop     是否自动循环翻页
     * @param listener   点击某页, 为空时由 holder 自己处理
     */
    public <T> void setPages(final List<T> datas, final MYHolderCreator<? extends MYViewHolder<T>> creator, int pageMargin, boolean isLoop, final OnPageClickListener listener) {
        // The adapter and the runnable both read this same list.
        this.datas = datas;
        this.isLoop = isLoop;
        viewPager.setPageMargin(pageMargin);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A fresh holder and view are made on every instantiate, so a page scrolled away
                // and back is rebuilt and rebound rather than reused.
                MYViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, datas.get(position));
                // With no listener, no click handler is set on the page view here.
                if (listener != null) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onPageClick(v, position);
                        }
                    });
                }
                container.addView(view);
                // The page view itself is the key object, which is why isViewFromObject compares
                // identity and destroyItem removes it as a View.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Dots are rebuilt to the new page count, and dot 0 starts selected.
        indicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dotPadding[0], dotPadding[1], dotPadding[2], dotPadding[3]);
            dot.setImageResource(i == 0 ? selectedRes : unselectRes);
            indicator.addView(dot);
        }
    }

    public void start() {
        // Clearing any pending flip first keeps only one chain alive when start is called
        // repeatedly. The first flip waits a full delay.
        handler.removeCallbacks(next);
        handler.postDelayed(next, delayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops flipping when the view leaves the window; after reattaching, start has to be
        // called again.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
