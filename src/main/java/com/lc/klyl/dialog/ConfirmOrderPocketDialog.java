/*
 * Same flow as the coupon sheet but for red pockets: it reuses the confirm_order_dialog layout and
 * ids and changes only the title string and the adapter. Selections reported by
 * ConfirmOrderPocketAdapter are held in data and handed to the subclass's onComplete when the
 * complete button is clicked, after which the dialog is dismissed.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.klyl.recycler.item.RedPocketItem;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView complete;
    /**
     * Last list reported by the adapter's OnChoose callback; null until the first report.
     */
    public List<RedPocketItem> data;

    public abstract void onComplete(List<RedPocketItem> items);


    /**
     * Content is set in the constructor rather than in onCreate, so findViewById works at once and
     * subclasses can reach recyclerView before show().
     */
    public ConfirmOrderPocketDialog(Context context, List<RedPocketItem> items) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);

        recyclerView = (RecyclerView) findViewById(R.id.confirm_coupon_rec);
        ((TextView) findViewById(R.id.confirm_coupon_title)).setText(context.getResources().getString(R.string.redpocket));
        complete = (TextView) findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The DelegateAdapter is built around this same manager, so both must be set on the one
        // RecyclerView.
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        ConfirmOrderPocketAdapter pocketAdapter = new ConfirmOrderPocketAdapter(context, items, new ConfirmOrderPocketAdapter.OnChoose() {
            @Override
            public void date(List<RedPocketItem> items) {
                data = items;
            }
        });
        delegateAdapter.addAdapter(pocketAdapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_coupon_complete:
                onComplete(data);
                break;
        }
        // Dismissal comes after the callback, so onComplete runs while the dialog is still
        // showing.
        dismiss();
    }
}
