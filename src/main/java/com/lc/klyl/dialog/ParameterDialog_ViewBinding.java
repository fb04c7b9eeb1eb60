/*
 * A ButterKnife binding for ParameterDialog. It resolves the RecyclerView and the complete button
 * from the dialog's view tree, and on the button it installs a click listener that forwards to the
 * dialog's onClick. unbind clears the fields and removes that listener.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ParameterDialog_ViewBinding implements Unbinder {
  private ParameterDialog target;

  /**
   * The view that received the listener is kept so that unbind can detach it later.
   */
  private View completeClickView;

  @UiThread
  public ParameterDialog_ViewBinding(ParameterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterDialog_ViewBinding(final ParameterDialog target, View source) {
    this.target = target;

    target.mRec = Utils.findRequiredViewAsType(source, R.id.good_parameter_rec, "field 'mRec'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method, so the view is cast to TextView and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.good_parameter_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_parameter_complete, "field 'mComplete'", TextView.class);
    completeClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so onComplete runs at most once per
    // burst of taps.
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
    ParameterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
    target.mComplete = null;

    // Removing the listener breaks the link from the view back to the dialog after unbinding.
    completeClickView.setOnClickListener(null);
    completeClickView = null;
  }
}
