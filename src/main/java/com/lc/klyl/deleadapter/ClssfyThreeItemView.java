/*
 * Lays out third-level categories as a three-column grid section, one cell per entry in item.list,
 * and opens SearchResultActivity filtered by the tapped category. The column count comes from the
 * GridLayoutHelper, not from the cell layout. That layout is item_classfy_grid, the same one
 * ClasifyHotAdapter and the hot-brand cells use.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.recycler.item.ClssfyThreeItemItem;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 分类页右侧的三级分类宫格 (每行三个), 点分类看它的商品
 */
public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {

    private Activity activity;
    private ClssfyThreeItemItem item;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three columns, so for example 7 entries fill rows of 3, 3 and 1.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position maps straight onto item.list because this section has no header row.
        final ClssfyThreeItemItem.Three three = item.list.get(position);
        GlideLoader.getInstance().get(three.file, holder.image);
        holder.title.setText(three.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the tapped entry's own goods_classify_id, not one from the enclosing item,
                // together with status 0 and an empty goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("status", 0).putExtra("goods_classify_id", three.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_grid_image);
            title = itemView.findViewById(R.id.classfy_grid_title);
        }
    }
}
