/*
 * Binds the twelve views of the store section row to the fields of
 * HomeSingleCommonMenDianAdapter.ViewHolder by id: the tab labels and their underline images, the
 * nested RecyclerView, the video player, the look-all label and the ad frame. unbind nulls all of
 * them. It clears the stored holder first, so a second call fails with IllegalStateException
 * instead of clearing again.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.lc.klyl.R;

public class HomeSingleCommonMenDianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonMenDianAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonMenDianAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonMenDianAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and it
    // names the field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The underline fields are named line1 to line3 while their ids end in _iv; ad4Iv likewise
    // comes from the id ad_iv.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1_iv, "field 'line1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2_iv, "field 'line2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3_iv, "field 'line3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // The view must be a JzvdStd, because the adapter sets it up with the video URL on every bind.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
    target.lookAllTv = Utils.findRequiredViewAsType(source, R.id.look_all_tv, "field 'lookAllTv'", TextView.class);
    target.ad4Iv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'ad4Iv'", ImageView.class);
    target.adFl = Utils.findRequiredViewAsType(source, R.id.ad_fl, "field 'adFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonMenDianAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ll = null;
    target.line1 = null;
    target.tv1 = null;
    target.line2 = null;
    target.tv2 = null;
    target.line3 = null;
    target.tv3 = null;
    target.video = null;
    target.lookAllTv = null;
    target.ad4Iv = null;
    target.adFl = null;
  }
}
