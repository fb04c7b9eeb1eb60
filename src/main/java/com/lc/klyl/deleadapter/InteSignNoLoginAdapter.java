/*
 * Renders a one-row header with a login button. The button gets its background from ChangeUtils on
 * each bind. On tap, it calls LoginActivity.CheckLoginStartActivity with a callback whose body
 * does nothing, so this adapter changes no state of its own after login.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 未登录时的签到头部: 去登录. 登录后积分页 onResume 重新加载
 */
public class InteSignNoLoginAdapter extends DelegateAdapter.Adapter<InteSignNoLoginAdapter.ViewHolder> {

    public Context context;

    public InteSignNoLoginAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_inte_sign_nologin, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View login = holder.itemView.findViewById(R.id.inte_sign_nologin_login);
        ChangeUtils.setViewBackground(login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 200 value used by the shortcut adapter is passed through unchanged.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The header is always a single row.
        return 1;
    }

    /**
     * The holder has no fields because the login button is looked up by id on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
