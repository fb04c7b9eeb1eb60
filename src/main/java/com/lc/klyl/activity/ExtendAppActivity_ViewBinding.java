/*
 * Binds the views of ExtendAppActivity's layout to its fields and routes clicks on fourteen views
 * to its single onClick(View) method, using ButterKnife's helper calls. The constructor does every
 * lookup at once, so each listed id must exist under the source view, or binding fails with an
 * exception that names the field or method. Each clickable view is also kept in its own viewNNN
 * field so that unbind can detach its listener. unbind then clears the activity's fields and these
 * references, and may run only once per binding.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class ExtendAppActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ExtendAppActivity target;

  /**
   * Holds the dialog_fl view so unbind can remove its click listener. Each viewNNN field below
   * does the same for one other clickable view.
   */
  private View view2131297118;

  private View view2131296716;

  private View view2131296410;

  private View view2131298035;

  private View view2131297895;

  private View view2131297314;

  private View view2131297315;

  private View view2131299141;

  private View view2131299140;

  private View view2131299129;

  private View view2131297317;

  private View view2131299451;

  private View view2131299599;

  private View view2131297335;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set before this runs, or the required lookups fail.
   */
  @UiThread
  public ExtendAppActivity_ViewBinding(ExtendAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and casts it to the field's declared type. The quoted
   * description text is used only in the error message when an id is missing or has the wrong
   * type.
   */
  @UiThread
  public ExtendAppActivity_ViewBinding(final ExtendAppActivity target, View source) {
    this.target = target;

    View view;
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // dialog_fl is both a field and a click target, so the raw view is fetched once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.dialog_fl, "field 'dialogFl' and method 'onClick'");
    target.dialogFl = Utils.castView(view, R.id.dialog_fl, "field 'dialogFl'", FrameLayout.class);
    view2131297118 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a re-enable task posted to the main thread has run, so a rapid double tap reaches onClick
    // once. Every listener here forwards the clicked view, so onClick must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviteNumTv = Utils.findRequiredViewAsType(source, R.id.invite_num_tv, "field 'inviteNumTv'", TextView.class);
    target.giftDesTv = Utils.findRequiredViewAsType(source, R.id.gift_des_tv, "field 'giftDesTv'", TextView.class);
    target.giftLl = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'giftLl'", LinearLayout.class);
    target.jifenTv1 = Utils.findRequiredViewAsType(source, R.id.jifen_tv_1, "field 'jifenTv1'", TextView.class);
    target.jifenTv2 = Utils.findRequiredViewAsType(source, R.id.jifen_tv_2, "field 'jifenTv2'", TextView.class);
    target.jifenTv3 = Utils.findRequiredViewAsType(source, R.id.jifen_tv_3, "field 'jifenTv3'", TextView.class);
    target.jifenTv4 = Utils.findRequiredViewAsType(source, R.id.jifen_tv_4, "field 'jifenTv4'", TextView.class);
    target.jifenTv5 = Utils.findRequiredViewAsType(source, R.id.jifen_tv_5, "field 'jifenTv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    // back_iv and the views after it have no field in the activity. They are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view2131296410 = view;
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
    view = Utils.findRequiredView(source, R.id.invite_tv, "method 'onClick'");
    view2131297895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_ll_1, "method 'onClick'");
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_ll_2, "method 'onClick'");
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_tv, "method 'onClick'");
    view2131299141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_quan_tv, "method 'onClick'");
    view2131299140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_code_tv, "method 'onClick'");
    view2131299129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_record_ll, "method 'onClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_ll, "method 'onClick'");
    view2131299451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_ll, "method 'onClick'");
    view2131299599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_ll, "method 'onClick'");
    view2131297335 = view;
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
    ExtendAppActivity target = this.target;
    // A second call stops here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.rv = null;
    target.dialogFl = null;
    target.inviteNumTv = null;
    target.giftDesTv = null;
    target.giftLl = null;
    target.jifenTv1 = null;
    target.jifenTv2 = null;
    target.jifenTv3 = null;
    target.jifenTv4 = null;
    target.jifenTv5 = null;
    target.codeLl = null;
    target.codeIv = null;

    // Removing the listener drops the anonymous class that captures the activity, so the view no
    // longer holds it. The view reference itself is then cleared.
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131299141.setOnClickListener(null);
    view2131299141 = null;
    view2131299140.setOnClickListener(null);
    view2131299140 = null;
    view2131299129.setOnClickListener(null);
    view2131299129 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131299451.setOnClickListener(null);
    view2131299451 = null;
    view2131299599.setOnClickListener(null);
    view2131299599 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
  }
}
