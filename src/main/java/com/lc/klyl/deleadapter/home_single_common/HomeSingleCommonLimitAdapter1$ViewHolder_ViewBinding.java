/*
 * Binds the views of a HomeSingleCommonLimitAdapter1 row holder and releases them. The constructor
 * is reached through ButterKnife.bind in the holder. It finds each of the nine views by id in the
 * inflated row, casts it to the field's type and stores it. unbind nulls the same nine fields, so
 * the holder drops its view references, and it can run only once.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.timer.HomeSingleCommonTimerView;

public class HomeSingleCommonLimitAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonLimitAdapter1.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitAdapter1$ViewHolder_ViewBinding(HomeSingleCommonLimitAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted name only labels that error.
    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeSingleCommonTimerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.yuyueRl = Utils.findRequiredViewAsType(source, R.id.yuyue_rl, "field 'yuyueRl'", RelativeLayout.class);
    target.jifenRl = Utils.findRequiredViewAsType(source, R.id.jifen_rl, "field 'jifenRl'", RelativeLayout.class);
    target.ad2Iv = Utils.findRequiredViewAsType(source, R.id.ad2_iv, "field 'ad2Iv'", ImageView.class);
    // limitRl wraps the sale section that the adapter hides when the sale has no goods.
    target.limitRl = Utils.findRequiredViewAsType(source, R.id.limit_rl, "field 'limitRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitAdapter1.ViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.tvTime = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.iv_title = null;
    target.yuyueRl = null;
    target.jifenRl = null;
    target.ad2Iv = null;
    target.limitRl = null;
  }
}
