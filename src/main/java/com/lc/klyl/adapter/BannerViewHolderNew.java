/*
 * Changes only how the page view is built: a center-cropped image with rounded corners, whose
 * radius comes from getWidthHeight(16) of the screen-scale helper. Loading and click handling are
 * inherited.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 新样式的轮播图页: 圆角图片, 点击同 BannerViewHolder
 */
public class BannerViewHolderNew extends BannerViewHolder {

    @Override
    public View createView(Context context) {
        RoundedImageView roundedImageView = new RoundedImageView(context);
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundedImageView.setCornerRadius(ScaleScreenHelperFactory.getInstance().getWidthHeight(16));
        // Assigning to the inherited field is what makes onBind load into the rounded view.
        imageView = roundedImageView;
        return imageView;
    }
}
