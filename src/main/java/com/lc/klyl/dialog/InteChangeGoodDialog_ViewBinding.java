/*
 * Binds InteChangeGoodDialog's views. The constructor looks up each required view under source,
 * checks its type, stores it in the dialog's fields, and for seven clickable views registers a
 * DebouncingOnClickListener that forwards to target.onClick. References to those seven views are
 * kept so unbind can remove the listeners. unbind clears all fourteen fields and the listeners,
 * and throws if called a second time.
 */
package com.lc.klyl.dialog;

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

public class InteChangeGoodDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private InteChangeGoodDialog target;
  /**
   * The clickable views are stored only so unbind can detach their listeners.
   */
  private View view_change_good_dia_pic1;
  private View view_change_good_dia_pic2;
  private View view_change_good_dia_pic3;
  private View view_change_good_dia_delete;
  private View view_change_good_dia_lookall;
  private View view_change_good_dia_duihuan;
  private View view_change_good_dia_zjf;

  @UiThread
  public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
    this.target = target;

    View view;
    target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
    // The description string goes into the error raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
    // castView fails with that description if the view isn't an ImageView.
    target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
    view_change_good_dia_pic1 = view;
    // A debouncing listener ignores clicks that come in quick succession after one it has just
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
    target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
    view_change_good_dia_pic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
    target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
    view_change_good_dia_pic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
    target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    view_change_good_dia_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
    target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
    view_change_good_dia_lookall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Money and type are display-only views, bound without listeners.
    target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
    target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
    target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
    view_change_good_dia_duihuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
    target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
    view_change_good_dia_zjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price text and the three picture containers are bound without listeners.
    target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
    target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
    target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
    target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteChangeGoodDialog target = this.target;
    // A second unbind fails here instead of passing a null target further on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves the binding
    // marked as cleared.
    this.target = null;

    target.bg = null;
    target.mChangeGoodDiaPic1 = null;
    target.mChangeGoodDiaPic2 = null;
    target.mChangeGoodDiaPic3 = null;
    target.mChangeGoodDiaDelete = null;
    target.mChangeGoodDiaLookall = null;
    target.mChangeGoodDiaMoney = null;
    target.mChangeGoodDiaType = null;
    target.mChangeGoodDiaDuihuan = null;
    target.mChangeGoodDiaZjf = null;
    target.price = null;
    target.rl_pic1 = null;
    target.rl_pic2 = null;
    target.rl_pic3 = null;

    // Each listener holds the dialog, so detaching them drops the views' links back to it.
    view_change_good_dia_pic1.setOnClickListener(null);
    view_change_good_dia_pic1 = null;
    view_change_good_dia_pic2.setOnClickListener(null);
    view_change_good_dia_pic2 = null;
    view_change_good_dia_pic3.setOnClickListener(null);
    view_change_good_dia_pic3 = null;
    view_change_good_dia_delete.setOnClickListener(null);
    view_change_good_dia_delete = null;
    view_change_good_dia_lookall.setOnClickListener(null);
    view_change_good_dia_lookall = null;
    view_change_good_dia_duihuan.setOnClickListener(null);
    view_change_good_dia_duihuan = null;
    view_change_good_dia_zjf.setOnClickListener(null);
    view_change_good_dia_zjf = null;
  }
}
