/*
 * An abstract bottom sheet that lists a product's parameters in a vlayout RecyclerView. Its
 * complete button calls onComplete and then closes the dialog. Everything is built in the
 * constructor, so the list is filled before show.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.ParaneterAdapter;
import com.lc.klyl.recycler.item.GoodParameterItem;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

public abstract class ParameterDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.good_parameter_rec)
    RecyclerView mRec;

    @BindView(R.id.good_parameter_complete)
    TextView mComplete;

    public ParameterDialog(Context context,List<GoodParameterItem.Parameter> parameter) {
        super(context);

        setContentView(R.layout.dialog_parameter);
        getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the transparent order picker, a touch outside this sheet closes it.
        setCanceledOnTouchOutside(true);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);

        // VirtualLayoutManager and DelegateAdapter work as a pair: the adapter is built on the
        // same manager that the RecyclerView uses.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        mRec.setLayoutManager(virtualLayoutManager);
        mRec.setAdapter(delegateAdapter);

        // All rows come from this one sub-adapter; an empty parameter list gives an empty sheet.
        ParaneterAdapter paraneter = new ParaneterAdapter(context,parameter);
        delegateAdapter.addAdapter(paraneter);

        ChangeUtils.setViewBackground(mComplete);
    }

    /**
     * Called only through the ButterKnife binding, which attaches it to the complete button; no
     * listener is set with this.
     */
    @Override
    @OnClick(R.id.good_parameter_complete)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_parameter_complete:
                onComplete();
                break;
        }
        // The dialog closes after onComplete returns.
        dismiss();
    }

    public abstract void onComplete();
}
