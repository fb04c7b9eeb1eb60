/*
 * Binds the five views of a limit-price goods row to the fields of
 * HomeSingleCommonLimitGoodAdapter1.ViewHolder by id in the row view, and clears them in unbind.
 * The constructor fills the holder, and unbind can succeed only once per binding.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonLimitGoodAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private HomeSingleCommonLimitGoodAdapter1.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitGoodAdapter1$ViewHolder_ViewBinding(
      HomeSingleCommonLimitGoodAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type; the quoted
    // field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceBig = Utils.findRequiredViewAsType(source, R.id.tv_price_big, "field 'tvPriceBig'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitGoodAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvPriceBig = null;
    target.iv = null;
    target.ll = null;
  }
}
