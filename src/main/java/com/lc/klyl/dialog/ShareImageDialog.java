/*
 * Shows the image at url and shares that same url as an image to WeChat friends or Moments through
 * ShareSDK. The result goes to the Context that opened the dialog, but only if it implements
 * PlatformActionListener. Every button, including cancel, closes the dialog, and a share button
 * starts the share first.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.klyl.R;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 分享图片(邀请海报)到微信好友或朋友圈
 * 打开它的界面实现了 PlatformActionListener 时, 由它接收分享结果
 */
public class ShareImageDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    private String url;

    public ShareImageDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_image);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image is loaded after the layout is set, into the view from that layout.
        GlideLoader.getInstance().get(context, url, (ImageView) findViewById(R.id.share_image_iv));
        findViewById(R.id.share_image_wechat).setOnClickListener(this);
        findViewById(R.id.share_image_moments).setOnClickListener(this);
        findViewById(R.id.share_image_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_image_wechat:
                share(Wechat.NAME);
                break;
            case R.id.share_image_moments:
                share(WechatMoments.NAME);
                break;
        }
        // Runs for all three buttons, after share() has been called.
        dismiss();
    }

    private void share(String name) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // The shared image is the same url shown in the preview, not a saved copy of the picture.
        sp.setImageUrl(url);
        Platform platform = ShareSDK.getPlatform(name);
        // When the Context doesn't implement PlatformActionListener, no listener is set and share
        // results are not reported.
        platform.setPlatformActionListener(context instanceof PlatformActionListener ? (PlatformActionListener) context : null);
        platform.share(sp);
    }
}
