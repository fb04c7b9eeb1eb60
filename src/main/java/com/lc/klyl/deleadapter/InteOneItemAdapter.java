/*
 * Shows one advertising image row, whose ImageView is loaded through the Glide helper from the
 * info object given at construction.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.entity.IntegralHomeInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 签到下方的广告图
 */
public class InteOneItemAdapter extends DelegateAdapter.Adapter<InteOneItemAdapter.ViewHolder> {

    public Context context;
    public IntegralHomeInfo info;

    public InteOneItemAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_inte_one, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // info and info.adv are dereferenced without checks, so both must be set before the row
        // binds. A new info only shows after the owner replaces the field and calls a notify
        // method.
        GlideLoader.getInstance().get(context, info.adv.file, holder.image);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, whether or not an image is present.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.inte_one_image);
        }
    }
}
