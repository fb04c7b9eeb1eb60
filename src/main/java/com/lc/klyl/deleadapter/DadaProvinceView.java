/*
 * Feeds delivery records to OrderSectionView's holder, putting each record's content in the title
 * view and its time in the content view; the row count follows the size of the list given at
 * construction.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;

import com.lc.klyl.conn.DaDaExpressPost;

import java.util.List;

/**
 * 同城配送 (达达) 的配送记录
 */
public class DadaProvinceView extends OrderSectionView {

    private List<DaDaExpressPost.CityExpressItem> list;

    public DadaProvinceView(Activity activity, List<DaDaExpressPost.CityExpressItem> list) {
        super(activity);
        this.list = list;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(list.get(position).content);
        holder.content.setText(list.get(position).time);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
