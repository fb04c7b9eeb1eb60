/*
 * ViewPager for intro screens whose pages are inflated from a list of layout ids by a built-in
 * adapter. addLayoutId appends ids and refreshes the adapter. dispatchTouchEvent remembers where
 * each touch began; on release over the last page, after a leftward drag longer than twice the
 * touch slop, it calls OnEndListener.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: 每页一个布局, 在最后一页继续向左滑动时回调 OnEndListener
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    /**
     * Pages follow insertion order, and a repeated id gives a repeated page.
     */
    private final List<Integer> layoutIds = new ArrayList<>();
    private OnEndListener onEndListener;
    private float downX;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layoutIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own View, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching and then added by hand, so destroyItem can remove
                // exactly this view.
                View view = LayoutInflater.from(container.getContext()).inflate(layoutIds.get(position), container, false);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void addLayoutId(int... ids) {
        for (int id : ids) {
            layoutIds.add(id);
        }
        // ViewPager requires this notification whenever the adapter's count changes.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Stored on every down, so the distance is measured per gesture.
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && getCurrentItem() == layoutIds.size() - 1
                && downX - ev.getX() > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 2 && onEndListener != null) {
            // Fires when the finger moved left by more than twice the slop. E.g. with a slop of 16
            // px, moving from x 500 to 460 is 40 > 32 and ends the guide, while rightward or
            // shorter moves do not.
            onEndListener.onEnd();
        }
        // The event is always passed on, so the pager still scrolls normally.
        return super.dispatchTouchEvent(ev);
    }
}
