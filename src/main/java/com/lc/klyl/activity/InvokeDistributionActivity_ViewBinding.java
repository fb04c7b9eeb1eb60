/*
 * Connects InvokeDistributionActivity's view fields to views found by id under a root view, and
 * wires the title-right text to the activity's no-argument onClick. The constructors fill every
 * field at once, so every listed id must exist in the layout with the stated type. unbind later
 * reverses this, and it can run only once.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.view.asy.AsyViewDefault;

public class InvokeDistributionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private InvokeDistributionActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on it.
   */
  private View titleRightNameView;

  @UiThread
  public InvokeDistributionActivity_ViewBinding(InvokeDistributionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvokeDistributionActivity_ViewBinding(final InvokeDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it serves both a field and a click handler. The
    // description string is what the error message names if the id is missing.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    titleRightNameView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mInvokeDisUrl = Utils.findRequiredViewAsType(source, R.id.invoke_dis_url, "field 'mInvokeDisUrl'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'riv'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'tv_name'", TextView.class);
    target.tv_cwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'tv_cwdyr'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", AsyViewDefault.class);
    target.newRl = Utils.findRequiredViewAsType(source, R.id.new_rl, "field 'newRl'", RelativeLayout.class);
    target.riv1 = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv_1, "field 'riv1'", RoundedImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.good_recommend_name_1, "field 'tv_name1'", TextView.class);
    target.tv_cwdyr1 = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr_1, "field 'tv_cwdyr1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvokeDistributionActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightName = null;
    target.mInvokeDisUrl = null;
    target.rl = null;
    target.riv = null;
    target.tv_name = null;
    target.tv_cwdyr = null;
    target.parent = null;
    target.newRl = null;
    target.riv1 = null;
    target.tv_name1 = null;
    target.tv_cwdyr1 = null;

    titleRightNameView.setOnClickListener(null);
    titleRightNameView = null;
  }
}
