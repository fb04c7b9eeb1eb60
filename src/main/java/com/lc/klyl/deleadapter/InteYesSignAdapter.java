/*
 * Builds the signed-in header from one IntegralHomeInfo. Member data fills fixed text views, the
 * day row is rebuilt with one weighted TextView per sign-in entry, and the button's label, colour
 * and listener depend on the sign state. The holder is reused, so every bind resets all three
 * parts instead of adding to what a previous bind left. memberInfo and list are read unchecked and
 * must be filled before binding.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.NewSignActivity;
import com.lc.klyl.entity.IntegralHomeInfo;
import com.lc.klyl.entity.SignBean;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 已登录的签到头部: 头像, 昵称, 积分, 连续签到天数, 每天的签到积分和签到按钮.
 * 签到按钮打开每日签到页(NewSignActivity), 那里签到成功后发 IntegralBean(4), 积分页只刷新这一块
 */
public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {

    public Context context;
    public IntegralHomeInfo info;

    public InteYesSignAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * 与未登录头部的类型不同: 积分页登录后清空重建时, 这一位置不会沿用未登录头部的视图
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_inte_yes_sign, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, info.memberInfo.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.nickname.setText(info.memberInfo.nickname);
        holder.points.setText(info.memberInfo.pay_points);
        // continuous_days is concatenated as stored; for example, 3 gives "已连续签到3天".
        holder.days.setText("已连续签到" + info.memberInfo.continuous_days + "天");
        // Clearing first is needed because the day cells are created in code; without it, every
        // rebind would append another full set of days.
        holder.dayList.removeAllViews();
        for (SignBean signBean : info.list) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            // Each entry shows its integral above its day; for example, integral 5 on day 3 gives
            // "+5" over "第3天".
            day.setText("+" + signBean.integral + "\n第" + signBean.day + "天");
            // Entries with select set use the ChangeUtils colour, and all others are grey.
            if (signBean.select) {
                ChangeUtils.setTextColor(day);
            } else {
                day.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
            // Zero width with weight 1 splits the row evenly, so seven entries each take one
            // seventh of the width.
            holder.dayList.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // sign_state 为 "1" 表示今天已签到
        if ("1".equals(info.memberInfo.sign_state)) {
            holder.sign.setText("已签到");
            holder.sign.setBackgroundColor(context.getResources().getColor(R.color.text_gray));
            // Clearing the listener matters on reuse: otherwise a holder last bound in the
            // not-signed state would still open the sign-in screen.
            holder.sign.setOnClickListener(null);
        } else {
            holder.sign.setText("签到");
            ChangeUtils.setViewBackground(holder.sign);
            holder.sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only opens the sign-in screen and does not change this header's text
                    // or state.
                    context.startActivity(new Intent(context, NewSignActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nickname;
        TextView points;
        TextView days;
        TextView sign;
        LinearLayout dayList;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.inte_yes_sign_avatar);
            nickname = itemView.findViewById(R.id.inte_yes_sign_nickname);
            points = itemView.findViewById(R.id.inte_yes_sign_points);
            days = itemView.findViewById(R.id.inte_yes_sign_days);
            sign = itemView.findViewById(R.id.inte_yes_sign_sign);
            dayList = itemView.findViewById(R.id.inte_yes_sign_daylist);
        }
    }
}
