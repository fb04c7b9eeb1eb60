/*
 * A plain RecyclerView adapter, not a DelegateAdapter section, for a list of flash-sale goods.
 * Each row shows the image, the title, the limit price and the shop price struck through. A tap on
 * a row opens the goods details for that item's id.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 限时抢购的横向商品列表: 图片, 名称, 抢购价和原价
 */
public class RushGoodView extends RecyclerView.Adapter<RushGoodView.ViewHolder> {

    private Activity activity;
    private List<GoodItem> list;

    public RushGoodView(Activity activity, List<GoodItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_rush_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.price.setText("¥" + item.limit_price);
        holder.oldPrice.setText("¥" + item.shop_price);
        // The strike-through flag is ORed into the paint's existing flags, so whatever flags are
        // already set survive. Repeating it on every bind changes nothing, because OR is
        // idempotent.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen is started with only the Activity and the item's id.
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView oldPrice;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rush_good_image);
            title = itemView.findViewById(R.id.rush_good_title);
            price = itemView.findViewById(R.id.rush_good_price);
            oldPrice = itemView.findViewById(R.id.rush_good_old_price);
        }
    }
}
