/*
 * Connects ConformOrderInvoiceDialog to its layout. Each of the three buttons is looked up, cast,
 * and stored both in the dialog's field and in a local view field, then given a listener that
 * forwards to the dialog's onClick. The InvoiceDataView is only assigned. unbind clears the
 * dialog's fields and removes those listeners, using the kept view fields because the dialog's own
 * fields are nulled first.
 */
package com.lc.klyl.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {
    private ConformOrderInvoiceDialog target;

    /**
     * Kept so unbind can detach the listeners: view2131298565 holds the delete icon,
     * view2131298564 the confirm button and view2131298569 the no-invoice button.
     */
    private View view2131298565;
    private View view2131298564;
    private View view2131298569;

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
        // The decor view is the search root, so the dialog's content view has to be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
        target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
        view2131298565 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
        target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
        view2131298564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
        target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
        view2131298569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConformOrderInvoiceDialog target = this.target;
        // Guards against a second unbind; the target reference is dropped before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderInvDelete = null;
        target.mOrderInvConform = null;
        target.noinvo = null;
        target.invoiceDataView = null;

        view2131298565.setOnClickListener(null);
        view2131298565 = null;
        view2131298564.setOnClickListener(null);
        view2131298564 = null;
        view2131298569.setOnClickListener(null);
        view2131298569 = null;
    }
}
