/*
 * Supplies one fixed row to a vlayout DelegateAdapter: a single inflated layout whose tappable
 * regions open a search screen or a ranking screen. onCreateLayoutHelper hands vlayout a linear
 * helper that the constructor creates once. onCreateViewHolder inflates the row and lets
 * ButterKnife fill the holder. onBindViewHolder only wires click listeners.
 */
package com.lc.klyl.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.RandkingListActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.recycler.item.BigItem;
import com.lc.klyl.recycler.item.NewItem;
import com.lc.klyl.recycler.item.WordItem;

import java.util.List;

public class HomeSingleClothingThreeAdapter extends DelegateAdapter.Adapter<HomeSingleClothingThreeAdapter.ViewHolder> {
    private List<NewItem> news;
    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<BigItem> bigs;
    private List<WordItem> words;

    public HomeSingleClothingThreeAdapter(Context context, List<NewItem> news, List<BigItem> bigs, List<WordItem> words) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.news = news;
        this.bigs = bigs;
        this.words = words;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleClothingThreeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the item view itself, and a view
        // that already has a parent would make it throw.
        return new HomeSingleClothingThreeAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_three_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleClothingThreeAdapter.ViewHolder viewHolder, int i) {

        // Listeners are set again on every bind and replace any earlier one, so rebinding never
        // stacks handlers. Both search launches pass status 0 and an empty name and classify id,
        // and differ only in the boolean flag fromNew or fromComment.
        viewHolder.rlXpss.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                .putExtra("status", 0)
                .putExtra("goods_name", "")
                .putExtra("goods_classify_id", "")
                .putExtra("fromNew", true)));

        viewHolder.rlXptj.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                .putExtra("status", 0)
                .putExtra("goods_name", "")
                .putExtra("goods_classify_id", "")
                .putExtra("fromComment", true)
        ));

        // The ranking screen is opened with no extras.
        viewHolder.rlKbbk.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, RandkingListActivity.class)));

    }

    @Override
    public int getItemCount() {
        // Exactly one row, so the bind position i is always 0 and is not read.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {

        // Every position reports type 7, so RecyclerView recycles this holder only for other views
        // that also report 7.
        return 7;
    }

    /**
     * The fields are non-private because the binding class assigns them directly, and binding
     * happens once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_xpss)
        RelativeLayout rlXpss;
        @BindView(R.id.rl_xptj)
        RelativeLayout rlXptj;
        @BindView(R.id.rl_kbbk)
        RelativeLayout rlKbbk;
        @BindView(R.id.iv_new)
        ImageView iv_new;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
