/*
 * Shows a goods parameter list as a vertical vlayout section, with one row per
 * GoodParameterItem.Parameter giving its name and value. The constructor keeps the caller's list
 * reference, so getItemCount and onBindViewHolder both read the same live list.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.GoodParameterItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ParaneterAdapter extends DelegateAdapter.Adapter<ParaneterAdapter.ViewHolder> {

    private LayoutHelper layoutHelper ;
    private Context context;
    /**
     * Source for both the row count and each row's text; position indexes it directly.
     */
    private List<GoodParameterItem.Parameter>list;

    public ParaneterAdapter(Context context, List<GoodParameterItem.Parameter> list) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.list=list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public   ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates good_dialog_parameter_item without attaching it, scaled by the helper's
        // loadViewGroup before binding.
        return new   ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(context).inflate(R.layout.good_dialog_parameter_item,parent,false)));
    }

    @Override
    public void onBindViewHolder(  ViewHolder holder, int position) {
        // Position runs from 0 to list.size() - 1 because getItemCount returns the list size.
        GoodParameterItem.Parameter item=list.get(position);
        holder.mParamterName.setText(item.parameter_name);
        holder.mParamterStyle.setText(item.parameter_val);

    }

    @Override
    public int getItemCount() {
        // An empty list yields a section with no rows.
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paramter_name)
        TextView mParamterName;
        @BindView(R.id.paramter_style)
        TextView mParamterStyle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
