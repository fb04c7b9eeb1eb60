/*
 * Shows first-level categories as image-and-title cells, used when there are only first-level
 * categories, and opens SearchResultActivity for the tapped category. It is a plain RecyclerView
 * adapter rather than a DelegateAdapter one, so it has no layout helper and the grid shape comes
 * from whatever LayoutManager the caller sets.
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

import com.lc.klyl.R;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 只有一级分类时的热门分类宫格, 点分类看它的商品
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<ClasifyHotAdapter.ViewHolder> {

    private Activity activity;
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the category title and the third-level grid: status 0, the tapped
                // category's id and an empty goods_name.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("status", 0).putExtra("goods_classify_id", item.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per list entry; an empty list shows nothing.
        return list.size();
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
