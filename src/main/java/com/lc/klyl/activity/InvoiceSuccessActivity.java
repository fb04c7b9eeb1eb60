/*
 * Shows the result screen after an invoice order; its one button posts an OrderItem event and
 * closes the screen.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 开具发票页面
 */
public class InvoiceSuccessActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        // The button background goes through ChangeUtils, the same helper the checkout screen uses
        // for its submit button.
        ChangeUtils.setViewBackground(mInvosuccLookorder);
    }
    @OnClick(R.id.invosucc_lookorder)
    public void onClick(){
        // Posted before finish so an OrderItem subscriber elsewhere can take over navigation once
        // this screen closes.
        EventBus.getDefault().post(new OrderItem());
        finish();
    }
}
