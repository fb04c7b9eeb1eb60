/*
 * Builds the hot-brand block as a single row whose brand container is filled in code with
 * horizontal rows of three cells each. Each bind clears the container and rebuilds every row from
 * item.list, so rebinding never duplicates cells.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 分类页右侧底部的热门品牌: 标题和品牌宫格 (每行三个)
 */
public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {

    private Activity activity;
    private ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.brands.removeAllViews();
        // Stays null when item.list is empty; the padding loop checks for that so no row is
        // touched.
        LinearLayout row = null;
        for (int i = 0; i < item.list.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on, and the cells in between go into the
            // current row.
            if (i % 3 == 0) {
                row = new LinearLayout(activity);
                holder.brands.addView(row);
            }
            View cell = LayoutInflater.from(activity).inflate(R.layout.item_classfy_grid, row, false);
            GlideLoader.getInstance().get(item.list.get(i).file, (ImageView) cell.findViewById(R.id.classfy_grid_image));
            ((TextView) cell.findViewById(R.id.classfy_grid_title)).setText(item.list.get(i).title);
            // Zero width with weight 1 makes the cells in a row share its width equally.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row with empty weighted views so its cells keep the same width as in full
        // rows. For 7 brands, 7 % 3 is 1, so i runs over 1 and 2 and adds two spacers; for 6
        // brands i starts at 0 and nothing is added.
        for (int i = item.list.size() % 3; row != null && i > 0 && i < 3; i++) {
            row.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout brands;

        ViewHolder(View itemView) {
            super(itemView);
            brands = itemView.findViewById(R.id.classfy_brand_list);
        }
    }
}
