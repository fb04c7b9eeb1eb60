/*
 * Connects the navigation header holder's strip, background image and three spacer views to the
 * views in its layout, and sets them back to null on unbind. A second unbind throws because the
 * target is cleared on the first.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonNav$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonNav.ViewHolder target;

  @UiThread
  public HomeSingleCommonNav$ViewHolder_ViewBinding(HomeSingleCommonNav.ViewHolder target, View source) {
    this.target = target;

    target.navRv = Utils.findRequiredViewAsType(source, R.id.nav_rv, "field 'navRv'", RecyclerView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The three spacer fields are typed as plain View, so findRequiredView is used with no class
    // check. It still fails if the id is missing.
    target.iv_view = Utils.findRequiredView(source, R.id.iv_view, "field 'iv_view'");
    target.iv_view1 = Utils.findRequiredView(source, R.id.iv_view1, "field 'iv_view1'");
    target.iv_view2 = Utils.findRequiredView(source, R.id.iv_view2, "field 'iv_view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonNav.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind reaches the throw above.
    this.target = null;

    target.navRv = null;
    target.iv_bg = null;
    target.iv_view = null;
    target.iv_view1 = null;
    target.iv_view2 = null;
  }
}
