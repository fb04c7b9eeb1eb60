/*
 * A ButterKnife binding for PrizeDialog. It resolves the money text and the delete icon from the
 * dialog's view tree, and attaches a debounced click listener to the icon that calls the dialog's
 * no-argument onClick. unbind clears both fields and detaches the listener, and a second unbind
 * throws.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class PrizeDialog_ViewBinding implements Unbinder {
  private PrizeDialog target;

  /**
   * Kept only so that unbind can remove the listener it attached.
   */
  private View prizeDeleteClickView;

  @UiThread
  public PrizeDialog_ViewBinding(PrizeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
    this.target = target;

    target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
    View view;
    // The icon is looked up once, then both cast into mPrizeDelete and used as the click target.
    view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
    target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
    prizeDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because PrizeDialog.onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrizeMoney = null;
    target.mPrizeDelete = null;

    // Detaching the listener stops a later click from reaching the dialog after the binding is
    // cleared.
    prizeDeleteClickView.setOnClickListener(null);
    prizeDeleteClickView = null;
  }
}
