/*
 * Fills YanPeiShiDetailsActivity's five view fields by looking up each required id in the source
 * view and casting it, throwing if a view is missing or of the wrong type. No click listeners are
 * set, so unbind only nulls the fields. A second unbind throws IllegalStateException because
 * target is already cleared.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class YanPeiShiDetailsActivity_ViewBinding implements Unbinder {
  private YanPeiShiDetailsActivity target;

  @UiThread
  public YanPeiShiDetailsActivity_ViewBinding(YanPeiShiDetailsActivity target) {
    // With only the activity given, the window's decor view is the root used for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanPeiShiDetailsActivity_ViewBinding(YanPeiShiDetailsActivity target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'header'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanPeiShiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.header = null;
    target.levelTv = null;
    target.web = null;
  }
}
