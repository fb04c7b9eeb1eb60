/*
 * Connects a HomeSingleCommonZiXunItemAdapter.ViewHolder to its row: the constructor finds three
 * required child views by id and stores them on the holder, and unbind clears them again, so each
 * binding can be unbound once.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonZiXunItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonZiXunItemAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonZiXunItemAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonZiXunItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // found is not the requested type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonZiXunItemAdapter.ViewHolder target = this.target;
    // target works as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.timeTv = null;
  }
}
