/*
 * Connects the five view fields of a store-row holder to the views in its row layout, and sets
 * them back to null on unbind. The constructor fills the holder's fields. The first unbind clears
 * them, and any later unbind throws.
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

public class HomeSingleCommonMenDianItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonMenDianItemAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonMenDianItemAdapter$ViewHolder_ViewBinding(HomeSingleCommonMenDianItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the given field name if the id is
    // missing or the view is not of the given class.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field addrTv is bound to the view with id tv_des.
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'addrTv'", TextView.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.loc_tv, "field 'locTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonMenDianItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind hits the null check
    // above and throws instead of running again.
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.addrTv = null;
    target.locTv = null;
    target.telTv = null;
  }
}
