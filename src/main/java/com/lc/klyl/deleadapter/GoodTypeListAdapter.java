/*
 * Puts a single ClassilyTabView row in a vlayout section and hands it the tab list and click
 * callback stored in the ClassilyTabItem. The item and the classfy_id string are public fields set
 * at construction.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ClassilyTabItem;
import com.lc.klyl.view.ClassilyTabView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 积分商品的分类栏, classfy_id 是当前选中的分类
 */
public class GoodTypeListAdapter extends DelegateAdapter.Adapter<GoodTypeListAdapter.ViewHolder> {

    public Context context;
    public ClassilyTabItem classilyTabItem;
    public String classfy_id;

    public GoodTypeListAdapter(Context context, ClassilyTabItem classilyTabItem, String classfy_id) {
        this.context = context;
        this.classilyTabItem = classilyTabItem;
        this.classfy_id = classfy_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_type_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tabs and callback are read from the item on every bind, so after changing
        // classilyTabItem and notifying the adapter, the bar shows the new tabs.
        holder.tabView.setList(classilyTabItem.list, classilyTabItem.onItemClickCallBack);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the tab list holds, even when it is empty.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ClassilyTabView tabView;

        public ViewHolder(View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.good_type_list_tab);
        }
    }
}
