/*
 * Wires the two RelativeLayouts of LevelProgressView's holder, mLevelProBg2 and mLevelProBg, to
 * their layout ids when ButterKnife.bind runs, and nulls them on unbind.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class LevelProgressView$ViewHolder_ViewBinding implements Unbinder {
  private LevelProgressView.ViewHolder target;

  @UiThread
  public LevelProgressView$ViewHolder_ViewBinding(LevelProgressView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not a RelativeLayout.
    target.mLevelProBg2 = Utils.findRequiredViewAsType(source, R.id.level_pro_bg2, "field 'mLevelProBg2'", RelativeLayout.class);
    target.mLevelProBg = Utils.findRequiredViewAsType(source, R.id.level_pro_bg, "field 'mLevelProBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelProgressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind throws at the check above.
    this.target = null;

    target.mLevelProBg2 = null;
    target.mLevelProBg = null;
  }
}
