/*
 * Looks up each view of one item row by id, stores it in the matching field of
 * HomeSingleCommonTuiJianItemAdapter.ViewHolder, and nulls those fields again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by name: the holder's binary class
 * name plus _ViewBinding. The name must therefore follow the holder if the holder is renamed or
 * moved.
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

public class HomeSingleCommonTuiJianItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind can be detected.
   */
  private HomeSingleCommonTuiJianItemAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTuiJianItemAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonTuiJianItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the inflated
    // layout or the view is not of the given class. The layout and the field types must stay in
    // step.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvPriceSmall = Utils.findRequiredViewAsType(source, R.id.tv_price_small, "field 'tvPriceSmall'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTuiJianItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tvPriceSmall = null;
    target.numTv = null;
  }
}
