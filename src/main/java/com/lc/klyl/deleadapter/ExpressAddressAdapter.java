/*
 * Shows one level of the province, city and district picker as a vlayout linear section of names.
 * Each item's isChoose flag decides the row's text color. A tap makes the tapped item the only
 * chosen one, redraws, and then tells AddressItemClick. setList swaps in another level's list and
 * redraws.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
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

import java.util.List;

/**
 * 省, 市, 区的一级列表: 选中的一项用主色, 点击回调 AddressItemClick
 */
public class ExpressAddressAdapter extends DelegateAdapter.Adapter<ExpressAddressAdapter.ViewHolder> {

    public Context context;
    public List<ExpressAddressItem> list;
    private AddressItemClick addressItemClick;

    public ExpressAddressAdapter(Context context, List<ExpressAddressItem> list, AddressItemClick addressItemClick) {
        this.context = context;
        this.list = list;
        this.addressItemClick = addressItemClick;
    }

    /**
     * Stores the given reference, so later taps set the isChoose flags on the caller's own list.
     */
    public void setList(List<ExpressAddressItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_express_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.name);
        } else {
            // The black color is set explicitly because a recycled row may still carry the chosen
            // styling from ChangeUtils.setTextColor.
            holder.name.setTextColor(context.getResources().getColor(R.color.text_black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ExpressAddressItem addressItem : list) {
                    // Compares references, so only the tapped object is marked, even when another
                    // item holds equal data.
                    addressItem.isChoose = addressItem == item;
                }
                notifyDataSetChanged();
                // The callback runs after the flags are updated, so a listener that reads the list
                // sees the new choice.
                addressItemClick.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface AddressItemClick {
        void onItemClick(ExpressAddressItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.express_address_name);
        }
    }
}
