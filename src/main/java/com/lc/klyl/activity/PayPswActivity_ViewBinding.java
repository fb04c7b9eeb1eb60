/*
 * Binds PayPswActivity's two rows to its mChangePsw and mForgetPsw fields and sends clicks on both
 * to onClick; unbind reverses all of this.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class PayPswActivity_ViewBinding implements Unbinder {
  private PayPswActivity target;

  private View view2131296627;

  private View view2131297397;

  @UiThread
  public PayPswActivity_ViewBinding(PayPswActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPswActivity_ViewBinding(final PayPswActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up once and used twice: it is cast into its field and given the click
    // listener. The lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
    // castView throws if the view is not a RelativeLayout.
    target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
    view2131296627 = view;
    // Debounced, so a fast second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
    target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPswActivity target = this.target;
    // Prevents unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangePsw = null;
    target.mForgetPsw = null;

    // Clears both listeners so the rows stop calling into the activity.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
