/*
 * Looks up the poster, share and dismiss views of a DistributionShareDialog by resource ID under a
 * root view and stores them in the dialog's fields. Clicks on three of those views (dismiss,
 * friend, circle) are sent to the dialog's onClick(View). Each of these three listeners is kept in
 * a field here. unbind nulls every field it set, detaches the three listeners, and may run only
 * once per binding.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionShareDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private DistributionShareDialog target;

  /**
   * Holds the save_pic_dismiss view so that unbind can still remove its click listener after the
   * dialog's own field has been cleared.
   */
  private View view2131299017;

  private View view2131297517;

  private View view2131297516;

  @UiThread
  public DistributionShareDialog_ViewBinding(DistributionShareDialog target) {
    // Searches from the window's decor view, so the dialog's layout must already be set. Otherwise
    // each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionShareDialog_ViewBinding(
    final DistributionShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent and castView throws if the view is not a
    // RelativeLayout. The quoted text names the field in that error. The view is kept in the local
    // variable so a listener can be attached.
    target.mSavePicDismiss = Utils.castView(view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'"), R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    view2131299017 = view;
    // Passes the clicked view through, so the dialog's single onClick(View) can tell the dismiss,
    // friend and circle views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and none of them is kept here.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    target.tjgn = Utils.findRequiredViewAsType(source, R.id.poster_good_tjgn, "field 'tjgn'", TextView.class);
    // Friend and circle follow the same pattern as dismiss: each is bound to a field, stored for
    // unbind, and given a listener that calls onClick(View).
    target.friend = Utils.castView(view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'friend' and method 'onClick'"), R.id.good_dis_share_friend, "field 'friend'", LinearLayout.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circle = Utils.castView(view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'circle' and method 'onClick'"), R.id.good_dis_share_circle, "field 'circle'", LinearLayout.class);
    view2131297516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bip = Utils.findRequiredViewAsType(source, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionShareDialog target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterGoodBottomtype = null;
    target.mPosterBg = null;
    target.tjgn = null;
    target.friend = null;
    target.circle = null;
    target.bip = null;
    target.ivAvatar = null;
    target.tvName = null;

    // Uses the stored views because the matching fields on the dialog were just set to null.
    view2131299017.setOnClickListener(null);
    view2131299017 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297516.setOnClickListener(null);
    view2131297516 = null;
  }
}
