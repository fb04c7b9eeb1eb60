/*
 * Shows a single banner image at the top of the category page's right side and routes a tap by
 * item.type. Type "1" opens goods details with item.content, "2" opens NewShopActivity with
 * item.content, and any other type does nothing on tap.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 分类页右侧顶部的广告图: 商品类进商品详情, 店铺类进店铺
 */
public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {

    private Activity activity;
    private ClssfyImageItem item;

    public ClssfyImageView(Activity activity, ClssfyImageItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling equals on the literal avoids a NullPointerException when type is null; a
                // null type simply falls through both branches.
                if ("1".equals(item.type)) {
                    GoodDeatilsActivity.StartActivity(activity, item.content);
                } else if ("2".equals(item.type)) {
                    // The same content string that goods details would get is sent here under the
                    // extra key "integral_order_id".
                    activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.content));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, showing item.file.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_image);
        }
    }
}
