/*
 * Shows one banner image from a ThemeBean as a single-item vlayout DelegateAdapter section,
 * loading bannerList.file through GlideLoader into the scaled home_oneimage_item layout. On a
 * click that passes the throttle, it sends an ad-browse request with the banner's adv_id. It then
 * either opens the phone dialer, when the title matches one fixed literal, or opens a screen
 * chosen by bannerList.type with bannerList.content.
 */
package com.lc.klyl.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.conn.AdBrowsePost;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeOneImageAdapter1 extends DelegateAdapter.Adapter<HomeOneImageAdapter1.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    /**
     * A single request instance serves every click; adv_id is reassigned just before each execute,
     * and the callback only defers to its parent's onSuccess.
     */
    private AdBrowsePost adBrowsePost = new AdBrowsePost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String s, int i, Object o, BaseModle baseModle) throws Exception {
            super.onSuccess(s, i, o, baseModle);

        }
    });

    private ThemeBean bannerList;

    public HomeOneImageAdapter1(Activity activity, ThemeBean bannerList) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.bannerList = bannerList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_oneimage_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(bannerList.file, holder.mShopImageitemIv);

        holder.mShopImageitemIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from notFastClick drops the tap before the request and before any
                // dialing or navigation.
                if (!Utils.notFastClick()) {
                    return;
                }
                adBrowsePost.adv_id = bannerList.adv_id;
                adBrowsePost.execute(false);
                //点击广告
                if (bannerList.title.equals("400电话")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bannerList.content));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    // For every other title: "0" opens WebActivity, "1" opens GoodDeatilsActivity
                    // with content, and "2" opens NewShopActivity with content as the
                    // integral_order_id extra. Unknown types do nothing, and a null type throws
                    // NullPointerException.
                    switch (bannerList.type) {
                        case "0":
                            WebActivity.startActivitys(activity, bannerList.title, bannerList.content);
                            break;
                        case "1":
                            GoodDeatilsActivity.StartActivity(activity, bannerList.content);
                            break;
                        case "2":
                            activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", bannerList.content));
                            break;
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 2, while HomeOneImageAdapter inflates the same layout and reports 1.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_imageitem_iv)
        ImageView mShopImageitemIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
