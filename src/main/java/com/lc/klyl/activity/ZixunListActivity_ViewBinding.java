/*
 * Binds ZixunListActivity's title TextView, SmartRefreshLayout and RecyclerView into its fields by
 * id, and nulls them on unbind. The one-argument constructor searches from the window's decor
 * view, so it needs the content layout to be in place already. Every lookup is required, so the
 * layout must contain all three ids with matching view types.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZixunListActivity_ViewBinding implements Unbinder {
  private ZixunListActivity target;

  @UiThread
  public ZixunListActivity_ViewBinding(ZixunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZixunListActivity_ViewBinding(ZixunListActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunListActivity target = this.target;
    // A cleared target means unbind already ran; only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
  }
}
