/*
 * Connects the seven view fields of ExchangeGoodTransformAdapter.ViewHolder to the views of one
 * delivery-options item layout and clears them again. The constructor looks up each id in source.
 * unbind drops the target and nulls every field, and works only once.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ExchangeGoodTransformAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private ExchangeGoodTransformAdapter.ViewHolder target;

    @UiThread
    public ExchangeGoodTransformAdapter$ViewHolder_ViewBinding(ExchangeGoodTransformAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or has the wrong view class, and the
        // error message names the field.
        target.expressTv = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'expressTv'", TextView.class);
        target.selfGetTv = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'selfGetTv'", TextView.class);
        target.expressFeeTv = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'expressFeeTv'", TextView.class);
        // The self-pickup block is bound as a LinearLayout, so the view with this id must be a
        // LinearLayout or the lookup throws.
        target.selfPointRl = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'selfPointRl'", LinearLayout.class);
        target.selfGetNameTv = Utils.findRequiredViewAsType(source, R.id.self_get_name_tv, "field 'selfGetNameTv'", TextView.class);
        target.selfGetAddrTv = Utils.findRequiredViewAsType(source, R.id.self_get_addr_tv, "field 'selfGetAddrTv'", TextView.class);
        target.changeTv = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'changeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeGoodTransformAdapter.ViewHolder target = this.target;
        // A repeated call throws here rather than clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expressTv = null;
        target.selfGetTv = null;
        target.expressFeeTv = null;
        target.selfPointRl = null;
        target.selfGetNameTv = null;
        target.selfGetAddrTv = null;
        target.changeTv = null;
    }
}
