/*
 * Lists YanPeiShiItem entries, one row each, showing the avatar, the position text and the title.
 * HomeSingleCommonYanPeiAdapter uses it as the adapter of its horizontal inner RecyclerView.
 * Tapping a row copies the entry into a YanPeiShiListPost bean and passes it to
 * YanPeiShiDetailsActivity under the extra "bean".
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.YanPeiShiDetailsActivity;
import com.lc.klyl.conn.YanPeiShiListPost;
import com.lc.klyl.entity.YanPeiShiItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonYanPeiListAdapter extends DelegateAdapter.Adapter<HomeSingleCommonYanPeiListAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Not copied. The caller's list is read at bind time and at tap time, so changes the caller
     * makes to it show up in later binds.
     */
    private List<YanPeiShiItem> mList;

    public HomeSingleCommonYanPeiListAdapter(Context mContext,List<YanPeiShiItem> mList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList = mList;

    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null. An empty list gives no rows.
        return mList.size();
    }

    @NonNull
    @Override
    public HomeSingleCommonYanPeiListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_yanpei_list_layout, parent, false);
        HomeSingleCommonYanPeiListAdapter.ViewHolder holder = new HomeSingleCommonYanPeiListAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonYanPeiListAdapter.ViewHolder holder, final int position) {

        GlideLoader.getInstance().get(mList.get(position).avatar, holder.iv);
        // tvTitle receives the entry's position text, and tvName receives its title.
        holder.tvTitle.setText(mList.get(position).position);
        holder.tvName.setText(mList.get(position).title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is a separate type from the list's YanPeiShiItem, so the seven fields
                // are copied one by one. A field added to both types must also be copied here.
                YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem bean = new YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem();
                bean.create_time = mList.get(position).create_time;
                bean.position = mList.get(position).position;
                bean.avatar = mList.get(position).avatar;
                bean.fitting_id = mList.get(position).fitting_id;
                bean.sort = mList.get(position).sort;
                bean.title = mList.get(position).title;
                bean.web_view = mList.get(position).web_view;
                // Intent.putExtra takes an object only as Serializable or Parcelable, so the bean
                // type must stay one of these.
                mContext.startActivity(new Intent(mContext, YanPeiShiDetailsActivity.class).putExtra("bean", bean));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for every row.
        return 13;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_more)
        TextView tvMore;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
