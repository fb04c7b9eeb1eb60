/*
 * Looks up the avatar image and three text views of one HomeSingleCommonYanPeiListAdapter row by
 * id and stores them in its ViewHolder, then nulls them on unbind.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonYanPeiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonYanPeiListAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonYanPeiListAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonYanPeiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Every id here must exist in the row layout as the given view class. Otherwise the
    // constructor throws, with the field name in the message.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonYanPeiListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvMore = null;
  }
}
