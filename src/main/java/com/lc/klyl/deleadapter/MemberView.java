/*
 * Lists membership ranks one row per rank, showing each rank's mark and name followed by its
 * minimum growth points. For every row it builds a LevelProgressItem holding that row's index and
 * the index of the rank flagged as the user's current one. It then borrows a LevelProgressView to
 * bind that item onto the row's progress view, so the progress cells are drawn by that adapter's
 * own binding code.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.entity.MemberInfo;
import com.lc.klyl.recycler.item.LevelProgressItem;

import java.util.List;

/**
 * 会员等级列表: 每个等级一行, 左边的进度格由 LevelProgressView 按我的等级着色
 */
public class MemberView extends DelegateAdapter.Adapter<MemberView.ViewHolder> {

    private Activity activity;
    /**
     * Public and read on every bind; the index of the flagged rank is recomputed from it each time
     * rather than stored.
     */
    public List<MemberInfo.RankBean> wntjItem;

    public MemberView(Activity activity, List<MemberInfo.RankBean> wntjItem) {
        this.activity = activity;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_member_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberInfo.RankBean rank = wntjItem.get(position);
        holder.name.setText(rank.getMark() + rank.getRank_name());
        holder.points.setText("成长值" + rank.getMin_points());
        LevelProgressItem progressItem = new LevelProgressItem();
        progressItem.currentLevel = position;
        // Scans the whole list on each bind. If several ranks carry is_now "1" the last one wins,
        // and if none does, myLevel keeps whatever default LevelProgressItem gives it.
        for (int i = 0; i < wntjItem.size(); i++) {
            if ("1".equals(wntjItem.get(i).getIs_now())) {
                progressItem.myLevel = i;
            }
        }
        // A fresh LevelProgressView is made for each bind, and only its onBindViewHolder is used,
        // at position 0, with a holder wrapped around this row's progress view.
        LevelProgressView progressView = new LevelProgressView(activity, progressItem);
        progressView.onBindViewHolder(progressView.new ViewHolder(holder.progress), 0);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View progress;
        TextView name;
        TextView points;

        ViewHolder(View itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.member_rank_progress);
            name = itemView.findViewById(R.id.member_rank_name);
            points = itemView.findViewById(R.id.member_rank_points);
        }
    }
}
