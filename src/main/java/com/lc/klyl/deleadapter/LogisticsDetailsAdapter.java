/*
 * Shows the top of a logistics detail in the inherited section holder. The title is the status,
 * and the content is several lines: courier name, tracking number and phone, plus a goods line
 * when one exists.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lc.klyl.entity.LogisticsDetailInfo;

/**
 * 物流详情的头部: 物流状态, 快递公司和单号, 商品
 */
public class LogisticsDetailsAdapter extends OrderSectionView {

    private LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        super(context);
        this.info = info;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(info.logisticsStatusItem.state);
        // For name "X", number "123" and phone "400", the text begins "X  123", followed by a line
        // "官方电话: 400".
        String content = info.courierItem.express_name + "  " + info.courierItem.express_number + "\n官方电话: " + info.courierItem.phone;
        // The goods line is added only when a goods item exists. courierItem and
        // logisticsStatusItem are read unchecked and must be present.
        if (info.logisticsGoodItem != null) {
            content += "\n" + info.logisticsGoodItem.title + "  ¥" + info.logisticsGoodItem.price;
        }
        holder.content.setText(content);
    }
}
