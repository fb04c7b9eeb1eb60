/*
 * Shows a single recommendation block with two tabs over an inner list. The first tab shows the
 * list given to the constructor. The second tab starts a goods search request, and its result is
 * stored and pushed into the inner list adapter. A shared secondTab flag remembers which tab is
 * active, so a rebind restores the same tab and its data. The current inner adapter is kept in a
 * field so the tab handlers and the request callback can refresh it.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.conn.GoodSearchListPost1;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonTuiJianAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTuiJianAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<ThemeBean> mList;
    /**
     * Stays null until the second tab's request succeeds; until then a rebind on the second tab
     * falls back to mList.
     */
    private List<ThemeBean> mList1;
    private List<ThemeBean> mList2;

    /**
     * Replaced on every bind, and the click handlers and request callback read this field when
     * they run, so they always refresh the newest inner adapter.
     */
    private HomeSingleCommonTuiJianItemAdapter adapter;
    private boolean secondTab;

    public HomeSingleCommonTuiJianAdapter(Context context, List<ThemeBean> mList) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.mList = mList;
        // mList1 refers to the same list as mList, and the first tab restores it.
        this.mList1 = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_layout_tuijian, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The selected tab shows its underline and #222222 text, and the other tab hides its
        // underline and uses #666666.
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.line1.setVisibility(View.VISIBLE);
                holder.tv1.setTextColor(Color.parseColor("#222222"));
                holder.line2.setVisibility(View.GONE);
                holder.tv2.setTextColor(Color.parseColor("#666666"));
                secondTab = false;
                adapter.RefrashData(mList1);
            }
        });
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.line2.setVisibility(View.VISIBLE);
                holder.tv2.setTextColor(Color.parseColor("#222222"));
                holder.line1.setVisibility(View.GONE);
                holder.tv1.setTextColor(Color.parseColor("#666666"));
                secondTab = true;
                // The list does not change on click; it changes only when the request succeeds,
                // and a failed request leaves the previous data in place.
                goodSearchListPost1.execute();
            }
        });
        LinearLayoutManager linearLayoutManager_book = new LinearLayoutManager(mContext);
        holder.recyclerview .setLayoutManager(linearLayoutManager_book);
        // This restores the tab styling from secondTab, so a rebind after scrolling keeps the tab
        // that was last chosen.
        holder.line1.setVisibility(secondTab ? View.GONE : View.VISIBLE);
        holder.tv1.setTextColor(Color.parseColor(secondTab ? "#666666" : "#222222"));
        holder.line2.setVisibility(secondTab ? View.VISIBLE : View.GONE);
        holder.tv2.setTextColor(Color.parseColor(secondTab ? "#222222" : "#666666"));
        // This picks the second tab's results only when that tab is active and a result has
        // arrived, and otherwise uses the constructor list.
        adapter = new HomeSingleCommonTuiJianItemAdapter(mContext, secondTab && mList2 != null ? mList2 : mList);
        holder.recyclerview.setAdapter(adapter);
    }

    /**
     * A field initializer, so the request object exists before any bind can click the second tab.
     */
    private GoodSearchListPost1 goodSearchListPost1 = new GoodSearchListPost1(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            super.onSuccess(toast, what, info);
            // Keeps the result so that later rebinds on the second tab can show it without another
            // request.
            mList2 = info.themeBeanList;
            adapter.RefrashData(mList2);
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
        }
    });

    @Override
    public int getItemCount() {
        // The block is always one row, and the lists are shown by the inner RecyclerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.line1_iv)
        ImageView line1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.line2_iv)
        ImageView line2;
        @BindView(R.id.tv2)
        TextView tv2;
    }

}
