/*
 * Provides a single-row vlayout section of type 2. It holds a horizontal RecyclerView of
 * HomeSingleCommonTabGridAdapter cells built from SalesItem's list_top, list_bottom and in_state.
 * An indicator line slides across its parent in proportion to how far the list has scrolled. Each
 * bind resets the scroll position, the indicator offset and endX, and replaces any earlier scroll
 * listener. The bar frame shows only when SalesItem.list has more than 8 entries.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.SalesItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private SalesItem mItem;
    public HomeSingleCommonTabAdapter(Context mContext, SalesItem mItem) {
        this.mContext=mContext;
        this.mItem=mItem;
        helper=new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup( (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_layout, parent, false)));
    }

    /**
     * Running horizontal scroll offset, kept on the adapter and accumulated from each dx. The
     * listener clamps it to between 0 and the maximum scroll distance.
     */
    float endX = 0;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        HomeSingleCommonTabGridAdapter adapter = new HomeSingleCommonTabGridAdapter(mContext, mItem.list_top,mItem.list_bottom,mItem.in_state);
        holder.recyclerview.setAdapter(adapter);
        // Returns the list to the start so that the reset endX and indicator position match it.
        holder.recyclerview.scrollToPosition(0);
        holder.vIndicator.animate().translationX(0).start();
        endX = 0;
        // Removes listeners from earlier binds, which would otherwise also add dx to endX and move
        // the indicator twice.
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The maximum scroll distance is the content range minus the screen width minus
                // twice the scaled 24 margin. For example, 2000 - 1080 - 2*24 = 872.
                float maxScrollDistance = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - 2*ScaleScreenHelperFactory.getInstance().getWidthHeight(24);
                // 计算滑动距离
                endX += dx;
                if (endX > maxScrollDistance) {
                    endX = maxScrollDistance;
                }
                if (endX < 0) {
                    endX = 0;
                }
                // For example, endX 436 over 872 gives a rate of 0.5. With a 200px parent and a
                // 50px indicator, the line can move 150px, so it is translated by 75.
                float rate = endX / maxScrollDistance; // 计算移动的距离占可移动距离的比率（从0到1）
                int maxLineMoveDistance = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                // 改变vIndicator位置来达到联动的效果
                holder.vIndicator.setTranslationX(maxLineMoveDistance * rate);
            }
        });
        // A list of 9 entries shows the bar, and a list of 8 hides it. mItem.list must not be
        // null.
        holder.fl_bar.setVisibility(mItem.list.size()>8?View.VISIBLE:View.GONE);
        ChangeUtils.setViewColor(holder.vIndicator);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 2 for this section's single row.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
