/*
 * Shows exchange records in a vlayout linear section: picture, name, attribute, the points spent
 * and the order status. The cost text adds a cash part only when a positive price is present. The
 * status code maps to one of three labels, or to an empty string for anything else. Tapping a row
 * opens IntegralOrderDetailsActivity with the record's integral_order_id as an extra.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.klyl.activity.IntegralOrderDetailsActivity;
import com.lc.klyl.entity.ExchangeGoodItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 兑换记录: 商品, 消耗的积分和订单状态(0 待发货, 1 待收货, 2 已完成); 点一条打开兑换详情
 */
public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {

    public Context context;
    public List<ExchangeGoodItem> wntjItem;

    public ExchangeRecordGoodAdapter(Context context, List<ExchangeGoodItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row passes through ScaleScreenHelperFactory's loadViewGroup, and the holder
        // wraps whatever view that call returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_exchange_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExchangeGoodItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.integral_name);
        holder.attr.setText(item.attr);
        // TextUtil.isNull is checked first, so Float.valueOf is skipped when it reports the price
        // as null; a non-numeric price still throws NumberFormatException. Example: integral "100"
        // with price "5" shows 100, the points text and +¥5, while price "0" shows only 100 and
        // the points text.
        if (!TextUtil.isNull(item.price) && Float.valueOf(item.price) > 0) {
            holder.integral.setText(item.integral + context.getString(R.string.integral) + "+¥" + item.price);
        } else {
            holder.integral.setText(item.integral + context.getString(R.string.integral));
        }
        ChangeUtils.setTextColor(holder.integral);
        if ("0".equals(item.status)) {
            holder.status.setText("待发货");
        } else if ("1".equals(item.status)) {
            holder.status.setText("待收货");
        } else if ("2".equals(item.status)) {
            holder.status.setText("已完成");
        } else {
            // Any other status, including null, clears the label; otherwise a recycled row would
            // keep its last item's status.
            holder.status.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is put under the key integral_order_id, the name the details screen must
                // read.
                context.startActivity(new Intent(context, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", item.integral_order_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView attr;
        TextView integral;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.exchange_record_image);
            title = itemView.findViewById(R.id.exchange_record_title);
            attr = itemView.findViewById(R.id.exchange_record_attr);
            integral = itemView.findViewById(R.id.exchange_record_integral);
            status = itemView.findViewById(R.id.exchange_record_status);
        }
    }
}
