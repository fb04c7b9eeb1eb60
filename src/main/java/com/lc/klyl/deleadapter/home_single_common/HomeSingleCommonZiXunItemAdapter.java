/*
 * Shows a list of ZiXunItem entries as one linear vlayout section. Each row gets an image loaded
 * through GlideLoader, a title and a labelled publish time. Tapping a row copies that item's
 * fields into a ZiXunListPost.Info.Data.ZiXun and opens ZixunDetailsActivity with it under the
 * extra key "bean". The list given to the constructor is kept by reference, so its current size
 * drives getItemCount and each bind reads from it by position.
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
import com.lc.klyl.activity.ZixunDetailsActivity;
import com.lc.klyl.conn.ZiXunListPost;
import com.lc.klyl.entity.ZiXunItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonZiXunItemAdapter extends DelegateAdapter.Adapter<HomeSingleCommonZiXunItemAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<ZiXunItem> mList;

    public HomeSingleCommonZiXunItemAdapter(Context mContext, List<ZiXunItem> list) {
        this.mContext = mContext;
        this.helper = new LinearLayoutHelper();
        this.mList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated row goes through the screen-scale helper before the holder binds its views;
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_item_layout_zixun, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GlideLoader.getInstance().get(mList.get(i).file, viewHolder.iv);
        viewHolder.tvTitle.setText(mList.get(i).title);
        // The publish date follows a fixed label, and string concatenation turns a null pubdate
        // into the text null.
        viewHolder.timeTv.setText("发布时间:"+mList.get(i).pubdate);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seven fields are copied one by one from the item at the bound position into the
                // bean sent to the details screen, so a field added to that bean reaches the
                // screen only if it is also copied here.
                ZiXunListPost.Info.Data.ZiXun bean = new ZiXunListPost.Info.Data.ZiXun();
                bean.information_id=mList.get(i).information_id;
                bean.web_view=mList.get(i).web_view;
                bean.create_time=mList.get(i).create_time;
                bean.file=mList.get(i).file;
                bean.status=mList.get(i).status;
                bean.title=mList.get(i).title;
                bean.pubdate=mList.get(i).pubdate;
                mContext.startActivity(new Intent(mContext,ZixunDetailsActivity.class).putExtra("bean",bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same constant view type, so all rows share one holder layout and
        // any holder can be reused for any row.
        return 15;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.title_tv)
        TextView tvTitle;
        @BindView(R.id.time_tv)
        TextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
