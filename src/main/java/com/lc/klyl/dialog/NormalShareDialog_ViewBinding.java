/*
 * A ButterKnife binding: when ButterKnife.bind(dialog) runs, it finds the share grid and the
 * cancel text in the dialog's view tree and assigns them to the dialog's fields, and unbind clears
 * those fields again.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class NormalShareDialog_ViewBinding implements Unbinder {
  private NormalShareDialog target;

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalShareDialog target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
