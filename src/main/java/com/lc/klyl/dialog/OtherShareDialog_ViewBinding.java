/*
 * A ButterKnife binding for OtherShareDialog: it resolves the share grid and the cancel text from
 * the dialog's view tree into the dialog's fields, and unbind nulls them again.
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

public class OtherShareDialog_ViewBinding implements Unbinder {
  private OtherShareDialog target;

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherShareDialog target = this.target;
    // Guards against a second unbind; target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
