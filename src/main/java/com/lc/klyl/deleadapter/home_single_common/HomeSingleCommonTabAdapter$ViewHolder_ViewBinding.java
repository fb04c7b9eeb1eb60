/*
 * Connects the tab holder's horizontal list, its indicator line and its bar frame to views in the
 * layout, and sets them back to null on unbind. The constructor fills the fields. A second unbind
 * throws because the target is cleared on the first.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field vIndicator is bound to the view with id main_line, as a plain View with no class
    // check.
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind again reaches the throw above.
    this.target = null;

    target.recyclerview = null;
    target.vIndicator = null;
    target.fl_bar = null;
  }
}
