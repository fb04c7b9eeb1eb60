/*
 * Finds the nested RecyclerView and the more_zixun_ll row of
 * HomeSingleCommonZiXunAdapter.ViewHolder by id, stores them in its fields, and nulls them on
 * unbind.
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

public class HomeSingleCommonZiXunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonZiXunAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonZiXunAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonZiXunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field zixunLl is bound from the id more_zixun_ll, so the field name and the id differ.
    // Both lookups throw if the view is missing or of another class.
    target.zixunLl = Utils.findRequiredViewAsType(source, R.id.more_zixun_ll, "field 'zixunLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonZiXunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.zixunLl = null;
  }
}
