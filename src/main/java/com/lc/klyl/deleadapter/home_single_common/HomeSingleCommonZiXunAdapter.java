/*
 * Provides a one-item vlayout section that holds a vertical RecyclerView of ZiXunItem entries and
 * a row that opens ZixunListActivity. Each bind wires that click, then gives the inner
 * RecyclerView a new LinearLayoutManager and a new HomeSingleCommonZiXunItemAdapter over the
 * shared list.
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
import com.lc.klyl.activity.ZixunListActivity;
import com.lc.klyl.entity.ZiXunItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonZiXunAdapter extends DelegateAdapter.Adapter<HomeSingleCommonZiXunAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Passed by reference to the inner adapter on every bind. This class reads nothing from it.
     */
    private List<ZiXunItem> mList;

    public HomeSingleCommonZiXunAdapter(Context mContext, List<ZiXunItem> mList) {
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
        // Always one row, whatever the size of mList, so the section shows even for an empty list.
        return 1;
    }

    @NonNull
    @Override
    public HomeSingleCommonZiXunAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_layout_zixun, parent, false);
        HomeSingleCommonZiXunAdapter.ViewHolder holder = new HomeSingleCommonZiXunAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonZiXunAdapter.ViewHolder holder, final int position) {
        holder.zixunLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen from the adapter's context, with no extras.
                mContext.startActivity(new Intent(mContext, ZixunListActivity.class));
            }
        });
        //创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器
        holder.recyclerview.setLayoutManager(layoutManager);
        // A new inner adapter is created on each bind. Unlike the section in
        // HomeSingleCommonYanPeiAdapter, the layout manager here keeps its default vertical
        // orientation.
        HomeSingleCommonZiXunItemAdapter adapter = new HomeSingleCommonZiXunItemAdapter(mContext,mList);
        holder.recyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Same constant for the only position of this section.
        return 14;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.more_zixun_ll)
        LinearLayout zixunLl;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
