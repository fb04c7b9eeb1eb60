/*
 * Connects ExchangeGiftActivity's annotated fields and back handler to views under a root view.
 * The constructor looks up rv, pull and empty_ll by id with type checks, and routes back_iv clicks
 * to target.onClick through a debouncing listener. The one-argument form searches from the
 * window's decor view, and unbind clears the fields and the listener.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeGiftActivity_ViewBinding implements Unbinder {
  private ExchangeGiftActivity target;

  /**
   * Holds back_iv so that unbind can detach its listener.
   */
  private View view2131296410;

  @UiThread
  public ExchangeGiftActivity_ViewBinding(ExchangeGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGiftActivity_ViewBinding(final ExchangeGiftActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent, and the quoted text names the member in
    // that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", SmartRefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296410 = view;
    // The debouncing wrapper forwards the click to the activity's onClick.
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
    ExchangeGiftActivity target = this.target;
    // A nulled target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.pull = null;
    target.emptyLl = null;

    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
