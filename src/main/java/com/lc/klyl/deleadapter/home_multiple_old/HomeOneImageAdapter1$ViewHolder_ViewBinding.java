/*
 * Links the single image field of HomeOneImageAdapter1.ViewHolder to the home_imageitem_iv view.
 * The constructor throws IllegalStateException if that id is missing or is not an ImageView.
 * unbind nulls the field and throws if called twice.
 */
package com.lc.klyl.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class HomeOneImageAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private HomeOneImageAdapter1.ViewHolder target;

  @UiThread
  public HomeOneImageAdapter1$ViewHolder_ViewBinding(HomeOneImageAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    target.mShopImageitemIv = Utils.findRequiredViewAsType(source, R.id.home_imageitem_iv, "field 'mShopImageitemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOneImageAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopImageitemIv = null;
  }
}
