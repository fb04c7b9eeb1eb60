/*
 * Looks up sixteen child views of an order-title row by resource id and stores them in the fields
 * of OrderTitleView.ViewHolder, then clears those fields again in unbind. The constructor needs
 * the row's inflated view as source, and it must contain every listed id. unbind works once: it
 * nulls the holder reference before clearing the fields, so a second call throws instead of
 * quietly doing nothing.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.OrderCountDowmView;

public class OrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private OrderTitleView.ViewHolder target;

  @UiThread
  public OrderTitleView$ViewHolder_ViewBinding(OrderTitleView.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception whose message carries the quoted field
    // description when the id is missing from source or the view is not of the given class.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'mDfh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
    // ll_info and ll_info_take are the two alternative panels that OrderTitleView switches
    // between: delivery address or self-pickup details.
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'infoLl'", LinearLayout.class);
    target.infoTakeLl = Utils.findRequiredViewAsType(source, R.id.ll_info_take, "field 'infoTakeLl'", LinearLayout.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.take_code_tv, "field 'codeTv'", TextView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.take_store_tv, "field 'storeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.thpz = Utils.findRequiredViewAsType(source, R.id.private_store_thpz, "field 'thpz'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleView.ViewHolder target = this.target;
    // Guard against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the row is
    // unbound.
    target.mCountDown = null;
    target.mDsh = null;
    target.mDfh = null;
    target.mDfk = null;
    target.complete = null;
    target.mIv = null;
    target.express = null;
    target.name = null;
    target.address = null;
    target.bg = null;
    target.infoLl = null;
    target.infoTakeLl = null;
    target.codeTv = null;
    target.storeTv = null;
    target.addressTv = null;
    target.thpz = null;
  }
}
