/*
 * Binds three views of ZhIdentificationActivity's layout to its fields (a title TextView and two
 * ImageViews) and clears them again when unbound. The one-argument constructor searches the whole
 * window, so the activity's content view must already be set when it runs. Each lookup is by id
 * and cast to the stated type.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ZhIdentificationActivity_ViewBinding implements Unbinder {
  private ZhIdentificationActivity target;

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target) {
    // The decor view is the root of the window, so any view set with setContentView can be found
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhIdentificationActivity_ViewBinding(ZhIdentificationActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhIdentificationActivity target = this.target;
    // target is set to null below, so a second unbind call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
