/*
 * Shows one index letter in the logistics company list, with the letter in the title and the
 * content view hidden.
 */
package com.lc.klyl.deleadapter;

import android.view.View;

import com.lc.klyl.activity.LogisticsCompanyActivity;
import com.lc.klyl.recycler.item.Letter;

/**
 * 物流公司列表里的首字母
 */
public class LogisticsLetterAdapter extends OrderSectionView {

    private Letter letter;

    public LogisticsLetterAdapter(LogisticsCompanyActivity activity, Letter letter) {
        super(activity);
        this.letter = letter;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setText(letter.name);
        holder.content.setVisibility(View.GONE);
    }
}
