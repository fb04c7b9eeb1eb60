/*
 * Fills OrderSectionView rows from a list of evaluations, one row per entry. The goods name and
 * attribute form the title. The score with the star text, the review text and, on a new line, the
 * creation time form the content.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.lc.klyl.entity.EvaluateSuccessList;

import java.util.List;

/**
 * 评价列表: 商品, 评分, 评价内容和时间
 */
public class EvalauateSuccessAdapter extends OrderSectionView {

    public List<EvaluateSuccessList.Evaluate> wntjItem;

    public EvalauateSuccessAdapter(Context context, List<EvaluateSuccessList.Evaluate> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        super(context);
        this.wntjItem = wntjItem;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        EvaluateSuccessList.Evaluate item = wntjItem.get(position);
        holder.title.setText(item.goods_name + "  " + item.attr);
        holder.content.setText(item.score + " 星  " + item.content + "\n" + item.create_time);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }
}
