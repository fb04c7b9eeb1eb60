/*
 * Single-row vlayout sub-adapter that draws one segment of a level progress display from a
 * LevelProgressItem. onBindViewHolder compares currentLevel with myLevel to choose the background
 * of mLevelProBg and whether mLevelProBg2 shows. The adapter only reads the item, so both levels
 * must be set before binding.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.LevelProgressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LevelProgressView extends DelegateAdapter.Adapter<LevelProgressView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LevelProgressItem progressItem;

    public LevelProgressView(Activity activity, LevelProgressItem progressItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.progressItem = progressItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_level_progress, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With myLevel 3, a segment for level 2 gets a white background and no mLevelProBg2. Level
        // 3 gets b96 plus a visible mLevelProBg2 with its drawable, and level 4 gets b96 alone.
        if (progressItem.currentLevel < progressItem.myLevel) {
            //当前等级小于我的等级
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.white));
            // Every branch sets mLevelProBg2's visibility, so a holder that showed it on an
            // earlier bind does not keep it.
            holder.mLevelProBg2.setVisibility(View.GONE);
        } else if (progressItem.currentLevel == progressItem.myLevel) {
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.VISIBLE);
            holder.mLevelProBg2.setBackgroundResource(R.drawable.shape_b96_solid_rightcorners10);
        } else {
            //大于我的等级
            holder.mLevelProBg.setBackgroundColor(activity.getResources().getColor(R.color.b96));
            holder.mLevelProBg2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per LevelProgressItem.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row in the delegate list.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.level_pro_bg2)
        RelativeLayout mLevelProBg2;
        @BindView(R.id.level_pro_bg)
        RelativeLayout mLevelProBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
