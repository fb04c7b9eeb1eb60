/*
 * Binds the activity's tab bar, message RecyclerView and refresh layout fields to views found by
 * id under a root view, and clears them on unbind.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;
import com.lc.klyl.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, naming the field in
    // its message.
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.message_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind twice throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
