/*
 * Connects SericeRecordActivity's three bound view fields to the views found by id, and clears
 * them again. The one-argument constructor searches the activity's decor view. unbind nulls the
 * fields and may run only once; a second call throws because target is already cleared.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SericeRecordActivity_ViewBinding implements Unbinder {
  private SericeRecordActivity target;

  @UiThread
  public SericeRecordActivity_ViewBinding(SericeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SericeRecordActivity_ViewBinding(SericeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the view is missing or is of another
    // type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dismy_level_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SericeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
