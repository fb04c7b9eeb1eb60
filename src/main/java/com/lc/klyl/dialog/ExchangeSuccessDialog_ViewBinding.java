/*
 * Binds the share button of an ExchangeSuccessDialog by resource ID. Its click listener calls the
 * dialog's no-argument onClick(), which runs share and then dismisses the dialog. The bound view
 * is kept so unbind can remove that listener; unbind also nulls the dialog's field and may be
 * called only once.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  private View view2131297319;

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.share = Utils.castView(view = Utils.findRequiredView(source, R.id.exchange_success_share, "field 'share' and method 'onClick'"), R.id.exchange_success_share, "field 'share'", TextView.class);
    view2131297319 = view;
    // Clicks pass through ButterKnife's debouncing listener, which forwards them to onClick()
    // without the view.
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
    ExchangeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    // The stored view is used because the dialog's share field was nulled above.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}
