/*
 * Wires InvoiceSuccessActivity's title text and look-order button to their layout views and routes
 * clicks on that button to its no-argument onClick.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  /**
   * Holds the look-order button so unbind can remove its listener after the target fields are
   * cleared.
   */
  private View view2131297917;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    // mTitleName is bound by this class but is not used in InvoiceSuccessActivity's own code.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invosucc_lookorder, "field 'mInvosuccLookorder' and method 'onClick'");
    target.mInvosuccLookorder = Utils.castView(view, R.id.invosucc_lookorder, "field 'mInvosuccLookorder'", TextView.class);
    view2131297917 = view;
    // The click View is dropped because the activity's onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mInvosuccLookorder = null;

    view2131297917.setOnClickListener(null);
    view2131297917 = null;
  }
}
