/*
 * Attaches the recommendation block's views to its holder: the list, the container, and each of
 * the two tabs' underline images and labels. The constructor finds each view by id in the inflated
 * layout, and unbind clears them all so the holder no longer keeps the views.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonTuiJianAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTuiJianAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTuiJianAdapter$ViewHolder_ViewBinding(HomeSingleCommonTuiJianAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The line1 and line2 fields are read from the ids line1_iv and line2_iv, so the field names
    // and view ids differ.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1_iv, "field 'line1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2_iv, "field 'line2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTuiJianAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ll = null;
    target.line1 = null;
    target.tv1 = null;
    target.line2 = null;
    target.tv2 = null;
  }
}
