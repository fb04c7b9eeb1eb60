/*
 * Provides a single-row vlayout section of type 99 that holds a header. The header has a tinted
 * background image, three spacer views sized from PropertyUtils.getNoticeHeight, and a horizontal
 * strip of navigation labels. Each bind builds a new NavAdapter over navs. Tapping a label stores
 * its index in selectPo, scrolls the strip to it and redraws the strip. NavAdapter shows the
 * underline view only on the label whose position equals selectPo. selectPo is a field of the
 * outer adapter, so the selection survives rebinds.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.ConverUtils;
import com.lc.klyl.utils.PropertyUtils;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 *  viewType为99
 */
public class HomeSingleCommonNav extends DelegateAdapter.Adapter<HomeSingleCommonNav.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Handed directly to the inner adapter's setNewData on each bind.
     */
    private List<String> navs;
    public HomeSingleCommonNav(Context mContext, List<String> navs) {
        this.mContext=mContext;
        helper=new LinearLayoutHelper();
        this.navs=navs;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_nav, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // ChangeUtils styles the background image and the first spacer on every bind, before the
        // spacers are sized.
        ChangeUtils.setImageColor(holder.iv_bg);
        ChangeUtils.setViewBackground(holder.iv_view);
        // The first two spacers get the notice height, and the third gets that height plus 60dp.
        // For example, with a 72px notice height at 3x density, dp2px gives 180 and the third
        // spacer gets 252.
        ConverUtils.setStatusBarHeight(holder.iv_view, PropertyUtils.getNoticeHeight(mContext));

        ConverUtils.setStatusBarHeight(holder.iv_view1, PropertyUtils.getNoticeHeight(mContext));
        ConverUtils.setStatusBarHeight(holder.iv_view2, Utils.dp2px(mContext,60)+PropertyUtils.getNoticeHeight(mContext));

        // Declared final so the click listener below can scroll this same manager.
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        holder.navRv.setLayoutManager(manager);
        // A fresh inner adapter is created on each bind and replaces the strip's previous one.
        NavAdapter mAdapter = new NavAdapter();
        holder.navRv.setAdapter(mAdapter);
        mAdapter.setNewData(navs);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // selectPo is set before notifyDataSetChanged so that convert sees the new index
                // when it redraws the labels.
                selectPo = i;
                manager.smoothScrollToPosition(holder.navRv, new RecyclerView.State(), i);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, the header.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 99;
    }

    /**
     * Starts at 0, so the first label is underlined until another is tapped.
     */
    private int selectPo = 0;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nav_rv)
        RecyclerView navRv;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_view)
        View iv_view;
        @BindView(R.id.iv_view1)
        View iv_view1;
        @BindView(R.id.iv_view2)
        View iv_view2;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner, non-static class so that convert can read the outer selectPo.
     */
    private class NavAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public NavAdapter() {
            super(R.layout.item_new_nav);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.name, item);
            // convert runs for each label. For example, with selectPo 2 only the third label's
            // line is visible, and all others are GONE.
            if (selectPo == helper.getAdapterPosition()) {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.line).setVisibility(View.GONE);
            }
        }
    }
}
