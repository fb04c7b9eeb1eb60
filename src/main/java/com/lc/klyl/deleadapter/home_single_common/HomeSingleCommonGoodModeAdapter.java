/*
 * Single-row vlayout section for the home page that shows an optional ad3 banner above a
 * four-column grid of categories. onBindViewHolder shows or hides the banner depending on whether
 * ad3 is null, and routes a banner tap by ad3.type. It then attaches a fresh inner CateAdapter
 * that reads mList from the outer adapter. Tapping a category opens the search results screen with
 * that category's goods_classify_id.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.entity.CateItem;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页优质店铺: 广告图 ad3 和分类目录, 点击分类搜索该分类的商品
 */
public class HomeSingleCommonGoodModeAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodModeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created once and returned from onCreateLayoutHelper on every call, so the section keeps a
     * single LinearLayoutHelper.
     */
    private final LinearLayoutHelper helper;
    private List<CateItem> mList;
    private ThemeBean ad3;

    public HomeSingleCommonGoodModeAdapter(Context context, List<CateItem> mList, ThemeBean ad3) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = mList;
        this.ad3 = ad3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup and passed through
        // ScaleScreenHelperFactory.loadViewGroup before it is wrapped, so the item layout must
        // have a ViewGroup root.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_good_mode, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (ad3 != null) {
            holder.adIv.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(ad3.file, holder.adIv);
            holder.adIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ad3.type selects the target: "0" opens a web page titled ad3.title for
                    // ad3.content, "1" opens the goods detail with ad3.content as the goods id,
                    // and "2" opens NewShopActivity with ad3.content under the key
                    // integral_order_id. Any other value makes the tap do nothing.
                    switch (ad3.type) {
                        case "0":
                            WebActivity.startActivitys(mContext, ad3.title, ad3.content);
                            break;
                        case "1":
                            GoodDeatilsActivity.StartActivity(mContext, ad3.content);
                            break;
                        case "2":
                            mContext.startActivity(new Intent(mContext, NewShopActivity.class).putExtra("integral_order_id", ad3.content));
                            break;
                    }
                }
            });
        } else {
            // GONE rather than INVISIBLE, so without an ad the grid moves up and leaves no blank
            // space.
            holder.adIv.setVisibility(View.GONE);
        }
        // A new GridLayoutManager and CateAdapter are set on every bind. With 4 spans, 10
        // categories fill three rows of 4, 4 and 2.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.recyclerview.setAdapter(new CateAdapter());
    }

    @Override
    public int getItemCount() {
        // Always one row: the banner and the whole grid live in this single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this section's only row; HomeSingleCommonHeadlineAdapter uses 4.
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView adIv;
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            adIv = itemView.findViewById(R.id.good_mode_ad);
            recyclerview = itemView.findViewById(R.id.good_mode_rv);
        }
    }

    /**
     * Inner adapter for the grid. It keeps no list of its own and reads the outer mList at bind
     * and count time, so it always reflects that list's current contents.
     */
    private class CateAdapter extends RecyclerView.Adapter<CateAdapter.CateHolder> {

        @Override
        public CateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CateHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_good_mode_cate, parent, false));
        }

        @Override
        public void onBindViewHolder(CateHolder holder, int position) {
            final CateItem item = mList.get(position);
            GlideLoader.getInstance().get(item.web_file, holder.image);
            holder.title.setText(item.title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search opens with status 0, the category id converted to a string and an
                    // empty goods_name.
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0).putExtra("goods_classify_id", String.valueOf(item.goods_classify_id)).putExtra("goods_name", ""));
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty mList gives an empty grid, while the banner above still follows ad3.
            return mList.size();
        }

        class CateHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView title;

            CateHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.good_mode_cate_image);
                title = itemView.findViewById(R.id.good_mode_cate_title);
            }
        }
    }
}
