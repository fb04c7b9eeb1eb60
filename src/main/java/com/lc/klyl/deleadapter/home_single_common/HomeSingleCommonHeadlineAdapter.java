/*
 * Single-row vlayout section that cycles headline titles in a ViewFlipper. On each bind it
 * rebuilds the flipper with one TextView per HotspotItem, then starts the flipping. Tapping a
 * title opens a web page with the item's title and its web_view address.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.recycler.item.HotspotItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页头条: 标题上下轮播, 点击打开文章网页
 */
public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created once, so onCreateLayoutHelper always hands back the same helper.
     */
    private final LinearLayoutHelper helper;
    private List<HotspotItem> mList;

    public HomeSingleCommonHeadlineAdapter(Context context, List<HotspotItem> mList) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_headline, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Clears the previous children first; without this, rebinding a recycled holder would
        // append a second copy of every title.
        holder.flipper.removeAllViews();
        for (final HotspotItem item : mList) {
            // Inflated with the flipper as parent but not attached, so the layout params come from
            // the flipper and the addView below attaches it exactly once.
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_headline_text, holder.flipper, false);
            textView.setText(item.title);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.startActivitys(mContext, item.title, item.web_view);
                }
            });
            holder.flipper.addView(textView);
        }
        // With an empty mList the flipper has no children and shows nothing; with one title it
        // keeps showing that title.
        holder.flipper.startFlipping();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for the headline row, distinct from the 8 used by
        // HomeSingleCommonGoodModeAdapter.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewFlipper flipper;

        public ViewHolder(View itemView) {
            super(itemView);
            flipper = itemView.findViewById(R.id.headline_flipper);
        }
    }
}
