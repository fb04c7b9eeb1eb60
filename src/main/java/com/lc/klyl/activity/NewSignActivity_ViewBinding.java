/*
 * Connects NewSignActivity's fields and click handler to views found under a root view, then
 * undoes this in unbind. The constructor looks up nine views by id and assigns them to the
 * activity's fields. It routes clicks on the back, details and task views to the activity's
 * onClick. It keeps those three clickable views so unbind can detach their listeners and clear
 * every reference. unbind may run only once per instance.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class NewSignActivity_ViewBinding implements Unbinder {
  private NewSignActivity target;

  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  private View view2131296410;

  private View view2131298035;

  private View view2131299265;

  @UiThread
  public NewSignActivity_ViewBinding(NewSignActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSignActivity_ViewBinding(final NewSignActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dialogLl = Utils.findRequiredViewAsType(source, R.id.dialog_ll, "field 'dialogLl'", LinearLayout.class);
    target.dialogJifenTv = Utils.findRequiredViewAsType(source, R.id.dialog_jifen_tv, "field 'dialogJifenTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.jifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'jifenTv'", TextView.class);
    target.sevenRl = Utils.findRequiredViewAsType(source, R.id.seven_rl, "field 'sevenRl'", RelativeLayout.class);
    target.cDayTv = Utils.findRequiredViewAsType(source, R.id.c_day_tv, "field 'cDayTv'", TextView.class);
    target.showRuleTv = Utils.findRequiredViewAsType(source, R.id.show_rule_tv, "field 'showRuleTv'", TextView.class);
    target.showRuleTv2 = Utils.findRequiredViewAsType(source, R.id.show_rule_tv_2, "field 'showRuleTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296410 = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so onClick does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_det_tv, "method 'onClick'");
    view2131298035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_zhuan_tv, "method 'onClick'");
    view2131299265 = view;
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
    NewSignActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.dialogLl = null;
    target.dialogJifenTv = null;
    target.dayTv = null;
    target.jifenTv = null;
    target.sevenRl = null;
    target.cDayTv = null;
    target.showRuleTv = null;
    target.showRuleTv2 = null;

    // Removing the listeners stops the views from holding the activity after unbinding.
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131299265.setOnClickListener(null);
    view2131299265 = null;
  }
}
