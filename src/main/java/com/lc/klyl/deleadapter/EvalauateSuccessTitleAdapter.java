/*
 * Header row for the evaluation list on OrderSectionView's holder, showing a fixed title and the
 * total read from result.total of the response given at construction; the row count comes from
 * OrderSectionView, since it is not overridden here.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;

import com.lc.klyl.entity.EvaluateSuccessList;

/**
 * 评价列表的头部: 评价条数
 */
public class EvalauateSuccessTitleAdapter extends OrderSectionView {

    private EvaluateSuccessList list;

    public EvalauateSuccessTitleAdapter(Context context, EvaluateSuccessList list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText("我的评价");
        holder.content.setText("共 " + list.result.total + " 条评价");
    }
}
