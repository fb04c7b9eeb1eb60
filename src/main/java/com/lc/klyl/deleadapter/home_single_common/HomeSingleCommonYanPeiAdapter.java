/*
 * Provides a vlayout section of exactly one item, which holds a horizontal RecyclerView of
 * YanPeiShiItem entries and a header row. Each bind fills the inner list with a new
 * HomeSingleCommonYanPeiListAdapter over the same list. A tap on the header opens
 * YanPeiShiListActivity.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.YanPeiShiListActivity;
import com.lc.klyl.entity.YanPeiShiItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonYanPeiAdapter extends DelegateAdapter.Adapter<HomeSingleCommonYanPeiAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Shared by reference with the inner adapter created in onBindViewHolder. This class itself
     * never reads from it.
     */
    private List<YanPeiShiItem> mList;

    public HomeSingleCommonYanPeiAdapter(Context mContext,List<YanPeiShiItem> mList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList = mList;

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the section shows even when mList is empty. In that case the inner list
        // simply has no entries.
        return 1;
    }

    @NonNull
    @Override
    public HomeSingleCommonYanPeiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_common_yanpei_layout, parent, false);
        HomeSingleCommonYanPeiAdapter.ViewHolder holder = new HomeSingleCommonYanPeiAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonYanPeiAdapter.ViewHolder holder, final int position) {
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //默认是Vertical，如果要横向，使用setOrientation方法
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        holder.recyclerview.setLayoutManager(layoutManager);
        // Each bind builds a new inner adapter sharing mList. The inner adapter is set directly on
        // a plain RecyclerView, so its own layout helper plays no part here.
        HomeSingleCommonYanPeiListAdapter adapter = new HomeSingleCommonYanPeiListAdapter(mContext,mList);
        holder.recyclerview.setAdapter(adapter);
        holder.yanpeishiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list screen from the adapter's context, with no extras.
                mContext.startActivity(new Intent(mContext, YanPeiShiListActivity.class));
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for the single row.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.yanpeishi_ll)
        LinearLayout yanpeishiLl;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
