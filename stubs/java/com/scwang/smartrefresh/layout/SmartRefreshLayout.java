// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by any registry
// here). It holds its content view (the first child) and turns a finger pulling the content down at its top into
// a refresh, and pulling it up at its end into a load more; autoRefresh() starts a refresh without a finger. The
// listeners are called once per refresh / load more, which lasts until finishRefresh() / finishLoadMore().
// There is no header or footer art: while pulled, the content follows the finger at half speed.
// As in the library, load more is off until setEnableLoadMore(true) or a load-more listener is set.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;
    /** the content moves half as far as the finger */
    private static final float DRAG_RATE = 0.5f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerHeight;

    private int state = NONE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean enableOverScrollDrag = false;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private float downY;
    /** 0: not dragging, 1: pulling down, -1: pulling up */
    private int dragging;
    /** how far a list's nested scrolling has pulled (down > 0, up < 0) */
    private float nestedPull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** lets the content be pulled past its ends even where refresh or load more is off */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** the library's bounce after a fling past the ends; this stand-in has no fling, so there is nothing to set */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** starts a refresh as if the content had been pulled down; false if one cannot start now */
    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) {
            return false;
        }
        state = REFRESHING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = NONE;
        }
        noMoreData = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = NONE;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    private void startRefresh() {
        state = REFRESHING;
        notifyRefresh();
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener == null && multiPurposeListener == null) {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        state = LOADING;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        if (loadMoreListener == null && multiPurposeListener == null) {
            finishLoadMore();
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown(View content) {
        return state == NONE && (enableRefresh || enableOverScrollDrag) && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return state == NONE && ((enableLoadMore && !noMoreData) || enableOverScrollDrag) && !content.canScrollVertically(1);
    }

    /** moves the content by the finger's pull (down > 0, up < 0) */
    private void pull(View content, float distance) {
        content.setTranslationY(distance * DRAG_RATE);
    }

    /** the finger has let go: far enough pulled starts a refresh (down) or a load more (up) */
    private void release(View content, boolean letGo) {
        float pulled = content.getTranslationY();
        int direction = dragging;
        dragging = 0;
        content.setTranslationY(0);
        if (!letGo || Math.abs(pulled) < Math.min(triggerHeight, getHeight() / 4f)) {
            return;
        }
        if (direction > 0 && enableRefresh) {
            startRefresh();
        } else if (direction < 0 && enableLoadMore && !noMoreData) {
            startLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = content();
        if (content == null || !isEnabled()) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = 0;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = e.getY() - downY;
                if (dragging == 0) {
                    if (dy > touchSlop && canPullDown(content)) {
                        dragging = 1;
                    } else if (dy < -touchSlop && canPullUp(content)) {
                        dragging = -1;
                    }
                    if (dragging != 0) {
                        // the content stops following its own touch from here on
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragging != 0) {
                    pull(content, dragging > 0 ? Math.max(0, dy) : Math.min(0, dy));
                    return true;
                }
                return super.dispatchTouchEvent(e);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) {
                    return super.dispatchTouchEvent(e);
                }
                release(content, e.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    // A list that is touched itself (not through this layout) passes on, as nested scrolling, what it could not
    // scroll at its top or end; that pulls the content the same way.

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0 && isEnabled();
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        nestedPull = 0;
        dragging = 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        View content = content();
        if (content == null || dragging == 0 || nestedPull == 0) {
            return;
        }
        // the finger moves back while pulled: the pull shrinks first
        float back = dragging > 0 ? Math.min(dy, nestedPull) : Math.max(dy, nestedPull);
        if ((dragging > 0 && dy > 0) || (dragging < 0 && dy < 0)) {
            nestedPull -= back;
            consumed[1] = (int) back;
            pull(content, nestedPull);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        View content = content();
        if (content == null || dyUnconsumed == 0) {
            return;
        }
        if (dragging == 0) {
            if (dyUnconsumed < 0 && canPullDown(content)) {
                dragging = 1;
            } else if (dyUnconsumed > 0 && canPullUp(content)) {
                dragging = -1;
            } else {
                return;
            }
        }
        nestedPull -= dyUnconsumed;
        pull(content, nestedPull);
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        View content = content();
        if (content != null && nestedPull != 0) {
            nestedPull = 0;
            release(content, true);
        }
    }
}
