/*
 * Binds the views of a HomeSingleCommonLimitAdapter row holder and releases them. The constructor
 * runs through ButterKnife.bind from the holder's constructor. It looks up each view by id in the
 * inflated row and stores it in the matching holder field. unbind nulls those fields and may run
 * only once.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.timer.HomeSingleCommonTimerView;

public class HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonLimitAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitAdapter$ViewHolder_ViewBinding(HomeSingleCommonLimitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeSingleCommonTimerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitAdapter.ViewHolder target = this.target;
    // The first unbind cleared target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.tvTime = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.iv_title = null;
  }
}
