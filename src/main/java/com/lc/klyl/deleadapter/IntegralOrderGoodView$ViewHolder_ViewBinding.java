/*
 * Wires the eight views of IntegralOrderGoodView's holder (one ImageView, six TextViews and one
 * LinearLayout) to their layout ids when ButterKnife.bind runs, and nulls them on unbind.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class IntegralOrderGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderGoodView.ViewHolder target;

  @UiThread
  public IntegralOrderGoodView$ViewHolder_ViewBinding(IntegralOrderGoodView.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, so a missing id fails at the first absent view, before later
    // fields are set.
    target.pic = Utils.findRequiredViewAsType(source, R.id.integral_order_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.integral_order_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.integral_order_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.integral_order_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.integral_order_number, "field 'number'", TextView.class);
    target.sfk = Utils.findRequiredViewAsType(source, R.id.integral_order_sfk, "field 'sfk'", TextView.class);
    // expressFeeLl must be a LinearLayout, and each other view must match its declared type, or
    // the lookup throws an error naming the quoted field.
    target.expressFeeLl = Utils.findRequiredViewAsType(source, R.id.express_fee_ll, "field 'expressFeeLl'", LinearLayout.class);
    target.expressFeeTv = Utils.findRequiredViewAsType(source, R.id.express_fee_tv, "field 'expressFeeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderGoodView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above rather than null a
    // holder's fields twice.
    this.target = null;

    target.pic = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.number = null;
    target.sfk = null;
    target.expressFeeLl = null;
    target.expressFeeTv = null;
  }
}
