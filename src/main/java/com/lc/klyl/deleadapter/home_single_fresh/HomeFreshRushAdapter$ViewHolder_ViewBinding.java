/*
 * Attaches a HomeFreshRushAdapter.ViewHolder to its layout: the constructor finds the nested
 * RecyclerView, the background RelativeLayout, a TextView and the HomeRushFreshTimer by id and
 * assigns them, and unbind drops those references again.
 */
package com.lc.klyl.deleadapter.home_single_fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.HomeRushFreshTimer;

public class HomeFreshRushAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFreshRushAdapter.ViewHolder target;

  @UiThread
  public HomeFreshRushAdapter$ViewHolder_ViewBinding(HomeFreshRushAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_rush_rec, "field 'recyclerView'", RecyclerView.class);
    target.rushBg = Utils.findRequiredViewAsType(source, R.id.home_rush_bg, "field 'rushBg'", RelativeLayout.class);
    target.changci = Utils.findRequiredViewAsType(source, R.id.home_rush_cc, "field 'changci'", TextView.class);
    // The timer is looked up as HomeRushFreshTimer, so the view with this id must be that class or
    // a subclass, or the lookup throws.
    target.time = Utils.findRequiredViewAsType(source, R.id.home_rush_time, "field 'time'", HomeRushFreshTimer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFreshRushAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rushBg = null;
    target.changci = null;
    target.time = null;
  }
}
