/*
 * Shows one address row on the exchange confirmation list when EXPRESS_TYPE is 1, and no row
 * otherwise. The row reads the address held inside the shared ExchangePost.Info, so a caller that
 * replaces that address and notifies the adapter sees the new one.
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
import com.lc.klyl.conn.ExchangePost;
import com.lc.klyl.entity.Address;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 确认兑换的收货地址, 只在物流配送(EXPRESS_TYPE 1)时显示
 */
public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {

    public Context context;
    /**
     * Public and held by reference. onBindViewHolder reads address.address on each bind, so the
     * Info itself must be non-null.
     */
    public ExchangePost.Info address;
    /**
     * Any value other than 1 makes getItemCount return 0 and hides the section; a caller can
     * change it and then notify the adapter.
     */
    public int EXPRESS_TYPE;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address, int type) {
        this.context = context;
        this.address = address;
        EXPRESS_TYPE = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_confirm_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Address item = address.address;
        // A missing address shows a prompt and clears the second line, which matters when a
        // recycled row last showed a full address.
        if (item == null) {
            holder.name.setText("请添加收货地址");
            holder.address.setText("");
        } else {
            holder.name.setText(item.name + "  " + item.phone);
            // The parts are joined with no separator, so province, city, area, street and detail
            // run together as one string; a null part prints as "null".
            holder.address.setText(item.province + item.city + item.area + item.street + item.address);
        }
    }

    @Override
    public int getItemCount() {
        return EXPRESS_TYPE == 1 ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.confirm_address_name);
            address = itemView.findViewById(R.id.confirm_address_address);
        }
    }
}
