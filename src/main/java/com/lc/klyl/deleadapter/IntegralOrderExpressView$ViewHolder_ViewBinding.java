/*
 * Wires the three text views of IntegralOrderExpressView's holder to their layout ids when
 * ButterKnife.bind runs, and clears them again on unbind.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class IntegralOrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralOrderExpressView.ViewHolder target;

  @UiThread
  public IntegralOrderExpressView$ViewHolder_ViewBinding(IntegralOrderExpressView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not a TextView; the
    // quoted name only labels that error.
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderExpressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind hits the check
    // above and throws instead of clearing twice.
    this.target = null;

    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
