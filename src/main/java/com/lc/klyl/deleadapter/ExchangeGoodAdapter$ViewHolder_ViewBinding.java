/*
 * Connects the view fields of ExchangeGoodAdapter.ViewHolder to the views of one inflated item
 * layout, and later clears them. The constructor resolves each field by id from source. unbind
 * nulls the same fields and can run only once per binding.
 */
package com.lc.klyl.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;

public class ExchangeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set from construction until the first unbind. A null value afterwards marks the binding as
     * cleared.
     */
    private ExchangeGoodAdapter.ViewHolder target;

    @UiThread
    public ExchangeGoodAdapter$ViewHolder_ViewBinding(ExchangeGoodAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted field name goes into that error message.
        target.mExchangeGoodImage = Utils.findRequiredViewAsType(source, R.id.exchange_good_image, "field 'mExchangeGoodImage'", ImageView.class);
        target.mExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.exchange_good_title, "field 'mExchangeGoodTitle'", TextView.class);
        target.mExchangeGoodAttr = Utils.findRequiredViewAsType(source, R.id.exchange_good_attr, "field 'mExchangeGoodAttr'", TextView.class);
        target.mConfirmOrderTvIntegral = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral, "field 'mConfirmOrderTvIntegral'", TextView.class);
        target.dw = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dw, "field 'dw'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeGoodAdapter.ViewHolder target = this.target;
        // A second unbind call fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mExchangeGoodImage = null;
        target.mExchangeGoodTitle = null;
        target.mExchangeGoodAttr = null;
        target.mConfirmOrderTvIntegral = null;
        target.dw = null;
    }
}
