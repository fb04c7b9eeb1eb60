/*
 * Lays out points goods in a two-column grid, one cell per list entry, with a separate layout for
 * the empty state. The view type comes from each entry's id, onCreateViewHolder picks the layout
 * from it, and onBindViewHolder leaves empty cells as inflated. Filled cells show image, title and
 * price line, and a tap opens the goods detail screen with that entry's id.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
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
import com.lc.klyl.activity.IntegralGoodDetailsActivity;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.recycler.BaseArrayList;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 积分商品, 两列. id 为 "-1" 的项表示没有商品, 显示空提示
 */
public class InteGlideGoodAdapter extends DelegateAdapter.Adapter<InteGlideGoodAdapter.ViewHolder> {

    /**
     * This is the view type for the placeholder entry; normal goods use 0.
     */
    private static final int EMPTY = 1;

    public Context context;
    public BaseArrayList list;

    public InteGlideGoodAdapter(Context context, BaseArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        // With auto-expand off, an odd last cell keeps its half-row width instead of stretching
        // across the row.
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an id of exactly "-1" selects the empty layout; a null id counts as a normal item.
        return "-1".equals(list.get(position).id) ? EMPTY : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EMPTY ? R.layout.item_inte_good_empty : R.layout.item_inte_good;
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        // The empty layout is shown as inflated, so binding stops here before it touches the
        // image, title or price fields.
        if (getItemViewType(position) == EMPTY) {
            return;
        }
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // A cash part is appended only when price is present and above zero. With integral 100 and
        // price "5", the line is 100, then the integral string resource, then "+¥5". A price of
        // "0" or empty leaves just 100 and the resource. A price that is not a number makes
        // Float.valueOf throw.
        if (!TextUtil.isNull(item.price) && Float.valueOf(item.price) > 0) {
            holder.integral.setText(item.integral + context.getString(R.string.integral) + "+¥" + item.price);
        } else {
            holder.integral.setText(item.integral + context.getString(R.string.integral));
        }
        ChangeUtils.setTextColor(holder.integral);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id travels under the extra key "integral_order_id", so changing the
                // key here means changing it wherever the detail screen reads it.
                context.startActivity(new Intent(context, IntegralGoodDetailsActivity.class).putExtra("integral_order_id", item.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder entry, so an empty-state list still has size 1.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView integral;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.inte_good_image);
            title = itemView.findViewById(R.id.inte_good_title);
            integral = itemView.findViewById(R.id.inte_good_integral);
        }
    }
}
