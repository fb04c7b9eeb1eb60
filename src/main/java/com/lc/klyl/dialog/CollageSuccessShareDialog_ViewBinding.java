/*
 * Fills the three view fields of CollageSuccessShareDialog from a root view and clears them again
 * on unbind. The one-argument constructor uses the dialog window's decor view as that root, so the
 * content view must already be set. A missing id or a wrong view type makes the lookup throw.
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

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
  private CollageSuccessShareDialog target;

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
    this.target = target;

    target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageSuccessShareDialog target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleF = null;
    target.title2 = null;
    target.gridView = null;
  }
}
