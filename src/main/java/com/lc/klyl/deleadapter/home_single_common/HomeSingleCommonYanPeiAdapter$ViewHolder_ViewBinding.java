/*
 * Finds the nested RecyclerView and the header row of HomeSingleCommonYanPeiAdapter.ViewHolder by
 * id, stores them in its fields, and nulls them on unbind. ButterKnife.bind locates this class
 * through its name.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleCommonYanPeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private HomeSingleCommonYanPeiAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonYanPeiAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonYanPeiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // If a view is missing or of another class, binding stops with an exception that names the
    // field.
    target.yanpeishiLl = Utils.findRequiredViewAsType(source, R.id.yanpeishi_ll, "field 'yanpeishiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonYanPeiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.yanpeishiLl = null;
  }
}
