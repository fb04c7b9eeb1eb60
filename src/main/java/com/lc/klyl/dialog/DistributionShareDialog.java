/*
 * Dialog that builds a goods poster for a distributor and shares it as an image to WeChat friends
 * or Moments through ShareSDK. The constructor fills the poster from the GoodItem, from the
 * distributor, and with a QR code for url. share renders the poster layout into a bitmap through
 * poster and hands it to the chosen platform, together with the listener set by
 * setPlatformActionListener.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.klyl.R;
import com.lc.klyl.entity.GoodDistributiorInfo;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 分销员的商品海报: 商品图, 名称, 活动标记, 价格, 销量, 二维码 (带分销员的链接), 分销员头像和昵称.
 * 海报图片分享给微信好友或朋友圈
 */
public class DistributionShareDialog extends BaseDialog {

    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;

    /**
     * Stays null unless setPlatformActionListener is called; share passes it to the platform as it
     * is.
     */
    private PlatformActionListener platformActionListener;

    public DistributionShareDialog(Context context, GoodItem good, String url, GoodDistributiorInfo distributor) {
        super(context);
        setContentView(R.layout.dialog_distribution_share);
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, good.thumb_img, mPosterGoodImage);
        mPosterGoodTitle.setText(good.title);
        // Each activity badge shows only when its own flag is "1", so several badges can show at
        // once.
        mPosterGoodXsqg.setVisibility("1".equals(good.is_limit) ? View.VISIBLE : View.GONE);
        mPosterGoodKj.setVisibility("1".equals(good.is_bargain) ? View.VISIBLE : View.GONE);
        mPosterGoodGroup.setVisibility("1".equals(good.is_group) ? View.VISIBLE : View.GONE);
        // The price follows a fixed order: limit, then bargain, then group, else shop price. For
        // example, is_limit "0", is_bargain "1" and is_group "1" shows cut_price.
        if ("1".equals(good.is_limit)) {
            mPosterGoodPrice.setText("¥" + good.limit_price);
        } else if ("1".equals(good.is_bargain)) {
            mPosterGoodPrice.setText("¥" + good.cut_price);
        } else if ("1".equals(good.is_group)) {
            mPosterGoodPrice.setText("¥" + good.group_price);
        } else {
            mPosterGoodPrice.setText("¥" + good.shop_price);
        }
        mPosterGoodSales.setText("已售" + good.sales_volume + "件");
        // Without a distributor, the avatar and name keep whatever the layout sets.
        if (distributor != null) {
            GlideLoader.getInstance().get(context, distributor.avatar, ivAvatar);
            tvName.setText(distributor.nickname);
        }
        tjgn.setText("为你推荐一件好物, 长按识别二维码");
        try {
            // The QR side is 200 scaled units. A failure only prints the stack trace and leaves
            // the QR empty.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(200);
            mPosterGoodQr.setImageBitmap(QRCodeUtil.Create2DCode(url, size, size));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    public void onClick(View v) {
        // Maps the two share ids to WeChat friends or Moments; the dialog is dismissed afterwards
        // whatever the id.
        switch (v.getId()) {
            case R.id.good_dis_share_friend:
                share(Wechat.NAME);
                break;
            case R.id.good_dis_share_circle:
                share(WechatMoments.NAME);
                break;
        }
        dismiss();
    }

    private void share(String platform) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Shares the poster as raw image data rather than as a link.
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(poster());
        Platform wechat = ShareSDK.getPlatform(platform);
        wechat.setPlatformActionListener(platformActionListener);
        wechat.share(sp);
    }

    /** 海报画成图片 */
    private Bitmap poster() {
        // A width of 0 means the poster has not been laid out yet. It is then measured at an exact
        // scaled width of 600 with free height, and laid out so that draw has a size to fill.
        if (mPosterBg.getWidth() == 0) {
            int width = ScaleScreenHelperFactory.getInstance().getWidthHeight(600);
            mPosterBg.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mPosterBg.layout(0, 0, mPosterBg.getMeasuredWidth(), mPosterBg.getMeasuredHeight());
        }
        // ARGB_8888 uses four bytes per pixel, so a 600 by 900 poster takes 600 × 900 × 4 =
        // 2,160,000 bytes, about 2.1 MB.
        Bitmap bitmap = Bitmap.createBitmap(mPosterBg.getWidth(), mPosterBg.getHeight(), Bitmap.Config.ARGB_8888);
        mPosterBg.draw(new Canvas(bitmap));
        return bitmap;
    }
}
