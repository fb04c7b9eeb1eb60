/*
 * Renders ExpressAddressItem rows as a vlayout linear section and keeps a single choice among
 * them. A tap marks that row chosen and every other row unchosen, redraws the whole section, then
 * posts the tapped item on the default EventBus. The list is public and read on every bind, so
 * changes to it need a notify call to appear.
 */
package com.lc.klyl.recycler.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择省市区的一列 (这里是省): 选中的一项用主色, 点击后把这一项发给 EventBus
 */
public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {

    private Activity activity;
    /**
     * The caller's list is held by reference, not copied, and is read on every bind and count.
     */
    public List<ExpressAddressItem> list;

    public CityProvinceView(Activity activity, List<ExpressAddressItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent, then passes it through the scale
        // helper before wrapping it in the holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_express_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        // Chosen rows take the colour set by ChangeUtils.setTextColor and the rest take the black
        // text colour. Setting both branches means a recycled view never keeps a stale colour.
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.name);
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.text_black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses reference comparison, so exactly one entry ends up chosen even when two
                // share a name.
                for (ExpressAddressItem addressItem : list) {
                    addressItem.isChoose = addressItem == item;
                }
                // A full refresh is needed because the previously chosen row may be anywhere in
                // the list.
                notifyDataSetChanged();
                // Posted after the flags are updated, so any subscriber sees the list already
                // reflecting this choice. The item itself is the event object.
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.express_address_name);
        }
    }
}
