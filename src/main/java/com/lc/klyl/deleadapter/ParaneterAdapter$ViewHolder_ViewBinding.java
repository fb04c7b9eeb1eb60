/*
 * Binds the parameter row's name and value TextViews into ParaneterAdapter.ViewHolder and clears
 * them on unbind. A second unbind throws, because the first one nulls the holder reference.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ParaneterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParaneterAdapter.ViewHolder target;

  @UiThread
  public ParaneterAdapter$ViewHolder_ViewBinding(ParaneterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups need a TextView with that id inside source, or they fail naming the field.
    target.mParamterName = Utils.findRequiredViewAsType(source, R.id.paramter_name, "field 'mParamterName'", TextView.class);
    target.mParamterStyle = Utils.findRequiredViewAsType(source, R.id.paramter_style, "field 'mParamterStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaneterAdapter.ViewHolder target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParamterName = null;
    target.mParamterStyle = null;
  }
}
