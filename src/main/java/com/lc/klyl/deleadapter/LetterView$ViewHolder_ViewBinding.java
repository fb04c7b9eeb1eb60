/*
 * Wires the one RelativeLayout of LetterView's holder to item_tv_letter when ButterKnife.bind
 * runs, and nulls it on unbind.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class LetterView$ViewHolder_ViewBinding implements Unbinder {
  private LetterView.ViewHolder target;

  @UiThread
  public LetterView$ViewHolder_ViewBinding(LetterView.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no such view or the view is not a RelativeLayout; LetterView then reads
    // its first child as a TextView.
    target.letter = Utils.findRequiredViewAsType(source, R.id.item_tv_letter, "field 'letter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
  }
}
