/*
 * Connects four views of ChooseZtdDialog's layout to its onClick method and disconnects them
 * again, as a butterknife Unbinder. ButterKnife.bind(this) in the dialog's constructors creates it
 * with the window's decor view as root, so the layout must already be set. Each listener is a
 * DebouncingOnClickListener, which ignores a click that arrives before the main thread re-enables
 * clicking after the previous one. unbind removes all four listeners and forgets the views.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ChooseZtdDialog_ViewBinding implements Unbinder {
  private ChooseZtdDialog target;

  /**
   * Each of these fields keeps one bound view so unbind can clear its listener.
   */
  private View view2131296640;

  private View view2131296642;

  private View view2131296639;

  private View view2131296641;

  @UiThread
  public ChooseZtdDialog_ViewBinding(ChooseZtdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseZtdDialog_ViewBinding(final ChooseZtdDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, so all
    // four ids must exist in the dialog's content.
    view = Utils.findRequiredView(source, R.id.choose_ztd_cloose, "method 'onClick'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_name, "method 'onClick'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_arrow, "method 'onClick'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_ztd_complete, "method 'onClick'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops clicks from reaching the dialog; it also removes the listeners
    // the dialog set itself on the close and complete views.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
