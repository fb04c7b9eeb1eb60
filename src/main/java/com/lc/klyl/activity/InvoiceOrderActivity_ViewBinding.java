/*
 * Wires InvoiceOrderActivity's list, submit button and total text to their layout views, and sends
 * submit clicks to its onClick(View). unbind undoes this.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InvoiceOrderActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener after the activity's fields
   * are cleared.
   */
  private View view2131297903;

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of the wrong type, and names the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    view2131297903 = view;
    // A debouncing listener drops clicks that arrive too close together, which limits repeated
    // order submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    view2131297903.setOnClickListener(null);
    view2131297903 = null;
  }
}
