/*
 * Adapter for a vlayout DelegateAdapter that lays out goods two per row in a linear section. Each
 * entry of goodsItem is one row, and its list supplies the left good and, if present, the right
 * one. setGood fills one half-row view with image, title, price and sales, and makes a tap on it
 * open the goods detail page for that good's id.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.recycler.item.GoodsItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * 每行两个商品的列表, 点商品进详情
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {

    private Context context;
    /**
     * Holds rows, not goods: the item count is this list's size, and each entry's list holds the
     * goods for one row.
     */
    public List<GoodsItem> goodsItem;

    public TwoListGoodsView(Context context, List<GoodsItem> goodsItem) {
        this.context = context;
        this.goodsItem = goodsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_list_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row must hold at least one good; only the first two are used, so a third good in a
        // row is never shown.
        List<GoodItem> list = goodsItem.get(position).list;
        setGood(holder.left, list.get(0));
        if (list.size() > 1) {
            holder.right.setVisibility(View.VISIBLE);
            setGood(holder.right, list.get(1));
        } else {
            // With a single good the right half is INVISIBLE rather than GONE, so the right slot
            // still takes its space in the row.
            holder.right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up the four child views by id inside the given half, so both the left and the right
     * view must contain the same child ids.
     */
    private void setGood(View view, final GoodItem item) {
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.two_goods_image));
        ((TextView) view.findViewById(R.id.two_goods_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.two_goods_price)).setText("¥" + item.shop_price);
        ((TextView) view.findViewById(R.id.two_goods_sales)).setText("已售" + item.sales_volume);
        // The listener is replaced on every bind, so a recycled half always opens the good it
        // currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View left;
        View right;

        ViewHolder(View itemView) {
            super(itemView);
            left = itemView.findViewById(R.id.two_goods_left);
            right = itemView.findViewById(R.id.two_goods_right);
        }
    }
}
