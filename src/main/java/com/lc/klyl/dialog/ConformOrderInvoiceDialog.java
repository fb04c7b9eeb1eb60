/*
 * Bottom sheet for choosing an invoice during order confirmation. The constructor binds the views
 * and gives the caller's Invoice to InvoiceDataView for display and input. onClick, wired by
 * ButterKnife, then closes, confirms or declines. Confirm and decline both set isChoose on that
 * same Invoice object and call the subclass's onComplete, so the caller reads the result through
 * its own reference.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.eventbus.Invoice;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;
    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;
    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;

    public abstract void onComplete();

    public Invoice invoice;
    public Context context;

    public ConformOrderInvoiceDialog(Context context, Invoice invoice) {
        super(context);
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, since binding looks up the ids in the inflated layout.
        ButterKnife.bind(this);

        ChangeUtils.setViewBackground(mOrderInvConform);
        this.invoice = invoice;
        this.context = context;
        invoiceDataView.setInvoice(invoice);
        ChangeUtils.setViewBackgroundS(noinvo);
        ChangeUtils.setViewBackground(mOrderInvConform);
    }

    @OnClick({R.id.order_inv_delete, R.id.order_inv_conform, R.id.order_inv_noinvo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_inv_delete:
                // Closing with the delete icon leaves isChoose as it was and skips onComplete.
                dismiss();
                break;
            case R.id.order_inv_conform:
                // When canInv() returns false, the sheet stays open and invoice is left unchanged.
                if (invoiceDataView.canInv()) {
                    invoice.isChoose = true;
                    onComplete();
                    dismiss();
                }
                break;
            case R.id.order_inv_noinvo:
                invoice.isChoose = false;
                onComplete();
                dismiss();
                break;
        }

    }
}
