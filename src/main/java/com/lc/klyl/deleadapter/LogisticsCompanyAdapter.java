/*
 * Shows one logistics company name in the inherited section holder, with the title hidden. A tap
 * hands the company to the static callback held on LogisticsCompanyActivity, if one is set, and
 * then finishes the activity passed in. The choice therefore reaches the caller only through that
 * shared static field.
 */
package com.lc.klyl.deleadapter;

import android.view.View;

import com.lc.klyl.activity.LogisticsCompanyActivity;
import com.lc.klyl.recycler.item.Company;

/**
 * 一家物流公司, 点击后交给 LogisticsCompanyActivity 的回调并关闭
 */
public class LogisticsCompanyAdapter extends OrderSectionView {

    private LogisticsCompanyActivity activity;
    private Company company;

    public LogisticsCompanyAdapter(LogisticsCompanyActivity activity, Company company) {
        super(activity);
        this.activity = activity;
        this.company = company;
    }

    @Override
    protected void bind(ViewHolder holder, int position) {
        holder.title.setVisibility(View.GONE);
        holder.content.setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check keeps a tap from throwing when no callback was registered; the
                // picker still closes, and the choice goes nowhere.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // Finishing comes after the callback, so the receiver gets the company before the
                // picker closes.
                activity.finish();
            }
        });
    }
}
