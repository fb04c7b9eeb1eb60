/*
 * Connects AdrressDialog's annotated fields to views found in the dialog window and sends clicks
 * on the close button and the four level headers to its onClick method. Each click listener is a
 * DebouncingOnClickListener, which passes the clicked view to onClick. The clickable views are
 * also kept in their own fields so unbind can clear their listeners as well as null the dialog's
 * fields.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.MyRecyclerview;

public class AdrressDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  private AdrressDialog target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131297527;

  private View view2131297530;

  private View view2131297529;

  private View view2131297528;

  private View view2131297531;

  @UiThread
  public AdrressDialog_ViewBinding(AdrressDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // the dialog constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdrressDialog_ViewBinding(final AdrressDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with a message naming the field and method it
    // was needed for.
    view = Utils.findRequiredView(source, R.id.good_fright_close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.good_fright_close, "field 'close'", ImageView.class);
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists are bound without click handling; their taps go through the adapters' item
    // callbacks.
    target.provincelist = Utils.findRequiredViewAsType(source, R.id.good_fright_provincelist, "field 'provincelist'", MyRecyclerview.class);
    target.citylist = Utils.findRequiredViewAsType(source, R.id.good_fright_citylist, "field 'citylist'", MyRecyclerview.class);
    target.arealist = Utils.findRequiredViewAsType(source, R.id.good_fright_arealist, "field 'arealist'", MyRecyclerview.class);
    target.streetlist = Utils.findRequiredViewAsType(source, R.id.good_fright_streetlist, "field 'streetlist'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince' and method 'onClick'");
    target.mGoodFrightExpressProvince = Utils.castView(view, R.id.good_fright_express_province, "field 'mGoodFrightExpressProvince'", LinearLayout.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity' and method 'onClick'");
    target.mGoodFrightExpressCity = Utils.castView(view, R.id.good_fright_express_city, "field 'mGoodFrightExpressCity'", LinearLayout.class);
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea' and method 'onClick'");
    target.mGoodFrightExpressArea = Utils.castView(view, R.id.good_fright_express_area, "field 'mGoodFrightExpressArea'", LinearLayout.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The street header has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.good_fright_express_street, "method 'onClick'");
    view2131297531 = view;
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
    AdrressDialog target = this.target;
    // Fails on a second unbind instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.provincelist = null;
    target.citylist = null;
    target.arealist = null;
    target.streetlist = null;
    target.mGoodFrightExpressProvince = null;
    target.mGoodFrightExpressCity = null;
    target.mGoodFrightExpressArea = null;

    // Removes each stored listener so the views no longer call back into the dialog.
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
