/*
 * Builds one banner page as a center-cropped ImageView, loads the ad image into it and, on a tap,
 * reports the view and opens the target named by data.type. createView makes the view that onBind
 * later fills, which lets a subclass swap in a different image view while keeping the binding.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.klyl.activity.GoodDeatilsActivity;
import com.lc.klyl.activity.NewShopActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.conn.AdBrowsePost;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 首页轮播图的一页: 广告图, 点击按 type 打开 0 网页, 1 商品, 2 店铺
 */
public class BannerViewHolder implements MYViewHolder<ThemeBean> {

    /**
     * One request object per holder, reused on every tap. Its callback is empty, so the result of
     * the report is ignored.
     */
    private AdBrowsePost adBrowsePost = new AdBrowsePost(new AsyCallBack<BaseModle>());

    /**
     * Protected so that BannerViewHolderNew can replace it in createView. onBind relies on
     * createView having set it first.
     */
    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean data) {
        GlideLoader.getInstance().get(data.file, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adBrowsePost.adv_id = data.adv_id;
                // The view is reported before navigation, for every type, unknown ones included.
                adBrowsePost.execute(false);
                // Comparing from the literal means a null type falls through and opens nothing.
                // data.content is what each target receives: the page address for 0, and the value
                // passed on for 1 and 2.
                if ("0".equals(data.type)) {
                    WebActivity.startActivitys(context, data.title, data.content);
                } else if ("1".equals(data.type)) {
                    GoodDeatilsActivity.StartActivity(context, data.content);
                } else if ("2".equals(data.type)) {
                    // data.content is sent under the extra key integral_order_id.
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", data.content));
                }
            }
        });
    }
}
