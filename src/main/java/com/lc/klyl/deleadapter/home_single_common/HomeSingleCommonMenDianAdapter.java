/*
 * Builds a single-row section of a vlayout home screen that holds a video player, a store list
 * with two switchable tabs, shortcuts to other screens and an optional ad banner. The first tab
 * shows the list given to the constructor. The second tab fires a MenDianListPost request, and its
 * success callback converts the response into MenDianItem objects and pushes them into the nested
 * list adapter. The tab handlers and that callback all act on the adapter field, which each
 * onBindViewHolder replaces, so a bind must happen before any tab tap or request result.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.CountryPointActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MenDianListActivity;
import com.lc.klyl.activity.YuYueActivty;
import com.lc.klyl.conn.MenDianListPost;
import com.lc.klyl.entity.MenDianItem;
import com.lc.klyl.entity.VideoBean;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeSingleCommonMenDianAdapter extends DelegateAdapter.Adapter<HomeSingleCommonMenDianAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * List currently shown. The nested adapter is built from it on every bind, so after a
     * successful request a rebind shows the fetched stores rather than the original ones.
     */
    private List<MenDianItem> mList;
    private List<MenDianItem> mList2;
    /**
     * Original list from the constructor, kept so the first tab can switch back to it.
     */
    private List<MenDianItem> mList1;
    private final LinearLayoutHelper helper;
    private VideoBean videoBean;
    /**
     * Nested adapter from the most recent bind; the tab handlers and the request callback refresh
     * this one.
     */
    private  HomeSingleCommonMenDianItemAdapter adapter;
    /**
     * videoBean must be non-null by bind time, because its url and img are read there. ad4 may be
     * null, which hides the ad frame.
     */
    public HomeSingleCommonMenDianAdapter(Activity  activity,Context context, List<MenDianItem> list, ThemeBean ad4, VideoBean videoBean) {
        mContext = context;
        this.activity = activity;
        helper = new LinearLayoutHelper();
        mList = list;
        // mList and mList1 start as the same list object, so until the second tab succeeds both
        // tabs show the same data.
        mList1 = list;
        this.ad4 = ad4;
        this.videoBean = videoBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_layout_mendian, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The player gets the video URL with an empty title, and its thumbnail loads with a
        // placeholder image; performClick then simulates a tap on the player each time the row
        // binds.
        holder.video.setUp(videoBean.url, "", 0);
        GlideLoader.getInstance().get(videoBean.img, holder.video.thumbImageView,R.mipmap.glide553_344);
        holder.video.performClick();
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting a tab shows its underline and darkens its text while graying the other
                // tab; the original list is then put back into the nested adapter and redrawn.
                holder.line1.setVisibility(View.VISIBLE);
                holder.tv1.setTextColor(Color.parseColor("#222222"));
                holder.line2.setVisibility(View.GONE);
                holder.tv2.setTextColor(Color.parseColor("#666666"));
                mList = mList1;
                adapter.Refreash(mList1);
                adapter.notifyDataSetChanged();
            }
        });
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.line2.setVisibility(View.VISIBLE);
                holder.tv2.setTextColor(Color.parseColor("#222222"));
                holder.line1.setVisibility(View.GONE);
                holder.tv1.setTextColor(Color.parseColor("#666666"));
                // The request is reset to its first page with empty coordinates before each run;
                // the stores arrive later in the success callback, not here.
                menDianListPost.page = 1;
                menDianListPost.lng = "";
                menDianListPost.lat = "";
                menDianListPost.execute();
            }
        });
        holder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, CountryPointActivity.class));
            }
        });
        // A fresh layout manager and nested adapter are created on each bind, using whichever list
        // mList points to at that moment.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeSingleCommonMenDianItemAdapter(activity, mContext, mList);
        holder.recyclerview.setAdapter(adapter);
        holder.lookAllTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MenDianListActivity.class));
            }
        });

        // The ad frame is shown only when an ad was given. Tapping it runs the login check, and
        // YuYueActivty starts only once the login callback fires.
        if (ad4 != null) {
            holder.adFl.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(ad4.file, holder.ad4Iv);
            holder.adFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {

                        @Override
                        public void login(String userId) {
                            mContext.startActivity(new Intent(mContext, YuYueActivty.class));
                        }
                    }, 200);
                }
            });
        } else {
            holder.adFl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The section is always one row, whatever the list sizes; the store entries live in the
        // nested RecyclerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.line3_iv)
        ImageView line3;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.video)
        JzvdStd video;
        @BindView(R.id.look_all_tv)
        TextView lookAllTv;
        @BindView(R.id.ad_iv)
        ImageView ad4Iv;
        @BindView(R.id.ad_fl)
        FrameLayout adFl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The request object is created with the adapter and reused for every second-tab tap. On
     * success each response entry is copied field by field into a new MenDianItem; for example,
     * three entries in data.data give a three-item mList2.
     */
    MenDianListPost menDianListPost = new MenDianListPost(new AsyCallBack<MenDianListPost.MenDianBean>() {
        @Override
        public void onSuccess(String toast, int type, MenDianListPost.MenDianBean menDianListBean) throws Exception {
            super.onSuccess(toast, type, menDianListBean);
            mList2 = new ArrayList<>();
            for (int i = 0; i < menDianListBean.data.data.size(); i++) {
                MenDianItem menDianItem = new MenDianItem();
                menDianItem.flagship_id = menDianListBean.data.data.get(i).flagship_id;
                menDianItem.title = menDianListBean.data.data.get(i).title;
                menDianItem.file = menDianListBean.data.data.get(i).file;
                menDianItem.province = menDianListBean.data.data.get(i).province;
                menDianItem.city = menDianListBean.data.data.get(i).city;
                menDianItem.area = menDianListBean.data.data.get(i).area;
                menDianItem.address = menDianListBean.data.data.get(i).address;
                menDianItem.phone = menDianListBean.data.data.get(i).phone;
                menDianItem.lat = menDianListBean.data.data.get(i).lat;
                menDianItem.lng = menDianListBean.data.data.get(i).lng;
                menDianItem.distance = menDianListBean.data.data.get(i).distance;
                menDianItem.sort = menDianListBean.data.data.get(i).sort;
                mList2.add(menDianItem);
            }
            // The fetched list becomes mList before the refresh, so a later bind rebuilds the
            // nested adapter with these stores.
            mList = mList2;
            adapter.Refreash(mList2);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Failure leaves mList and the nested adapter as they were.
            super.onFail(toast, type);
        }
    });

    private ThemeBean ad4;
}
