/*
 * Shows one header row in a vlayout DelegateAdapter section with the selected first-level
 * category's title followed by "  全部 >". Tapping it opens SearchResultActivity for that category.
 * The item is fixed at construction, so showing another category needs a new adapter instance.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.entity.ClassfyFragmentInfo;

/**
 * 分类页右侧: 选中的一级分类标题, 点它看这个分类的全部商品
 */
public class CLasfyTwoTitleView extends DelegateAdapter.Adapter<CLasfyTwoTitleView.ViewHolder> {

    private Activity activity;
    private ClassfyFragmentInfo.ClassFyOneItem item;

    public CLasfyTwoTitleView(Activity activity, ClassfyFragmentInfo.ClassFyOneItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The two spaces before "全部 >" separate the title from the link text in the same TextView;
        // for example, title "水果" shows as "水果  全部 >".
        holder.title.setText(item.title + "  全部 >");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are status 0, the category id and an empty goods_name, the same ones
                // ClasifyHotAdapter and ClssfyThreeItemView send, so all three open the result
                // list filtered by category alone.
                activity.startActivity(new Intent(activity, SearchResultActivity.class)
                        .putExtra("status", 0).putExtra("goods_classify_id", item.goods_classify_id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; onBindViewHolder ignores position.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classfy_title);
        }
    }
}
