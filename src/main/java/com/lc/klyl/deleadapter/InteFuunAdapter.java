/*
 * Shows one row of three shortcuts, each opening a different points screen. Every shortcut gets a
 * Start listener that holds its target Activity class. On tap, the listener hands a callback to
 * LoginActivity.CheckLoginStartActivity. The target is started only from inside that callback, so
 * the launch happens only when that helper invokes it.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.IntegralDetailsActivity;
import com.lc.klyl.activity.IntegralRecordActivity;
import com.lc.klyl.activity.IntegralTaskActivity;
import com.lc.klyl.activity.LoginActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 积分页的功能入口: 积分明细, 兑换记录, 赚积分; 都要先登录
 */
public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {

    public Context context;

    public InteFuunAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_inte_fuun, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three listeners are attached by id on every bind instead of being cached, which is
        // why ViewHolder holds no fields.
        holder.itemView.findViewById(R.id.inte_fuun_details).setOnClickListener(new Start(IntegralDetailsActivity.class));
        holder.itemView.findViewById(R.id.inte_fuun_record).setOnClickListener(new Start(IntegralRecordActivity.class));
        holder.itemView.findViewById(R.id.inte_fuun_task).setOnClickListener(new Start(IntegralTaskActivity.class));
    }

    @Override
    public int getItemCount() {
        // The adapter always has one row.
        return 1;
    }

    /**
     * A single listener type serves all three shortcuts, and its only state is the Activity class
     * to start.
     */
    private class Start implements View.OnClickListener {
        private Class<?> cls;

        Start(Class<?> cls) {
            this.cls = cls;
        }

        @Override
        public void onClick(View v) {
            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String token) {
                    // The Activity is started from the adapter's context with no new-task flag, so
                    // the context passed to the constructor is expected to be an Activity.
                    context.startActivity(new Intent(context, cls));
                }
            }, 200);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
