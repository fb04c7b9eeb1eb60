/*
 * Binds ShopAdmissionActivity's title and join button and sends button taps to its no-argument
 * onClick, then detaches and nulls everything in unbind. The plain button View is kept in
 * joinHomeNowView because unbind nulls the activity's field before it removes the listener.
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

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
  private ShopAdmissionActivity target;

  private View joinHomeNowView;

  @UiThread
  public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
    target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
    joinHomeNowView = view;
    // Debounced here and checked again by the activity's own notFastClick, so a fast repeat tap is
    // filtered at both levels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAdmissionActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mJoinHomeNow = null;

    joinHomeNowView.setOnClickListener(null);
    joinHomeNowView = null;
  }
}
