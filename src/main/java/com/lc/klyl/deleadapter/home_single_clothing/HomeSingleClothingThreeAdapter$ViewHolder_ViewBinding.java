/*
 * ButterKnife binding that, when constructed, looks up four views by id in the inflated row and
 * writes them straight into the holder's fields, then clears those fields again on unbind.
 */
package com.lc.klyl.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingThreeAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type, so a layout edit that drops one of these ids fails as soon as the
    // holder is created.
    target.rlXpss = Utils.findRequiredViewAsType(source, R.id.rl_xpss, "field 'rlXpss'", RelativeLayout.class);
    target.rlXptj = Utils.findRequiredViewAsType(source, R.id.rl_xptj, "field 'rlXptj'", RelativeLayout.class);
    target.rlKbbk = Utils.findRequiredViewAsType(source, R.id.rl_kbbk, "field 'rlKbbk'", RelativeLayout.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingThreeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call, which makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlXpss = null;
    target.rlXptj = null;
    target.rlKbbk = null;
    target.iv_new = null;
  }
}
