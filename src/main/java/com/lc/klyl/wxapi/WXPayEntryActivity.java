/*
 * Receives the WeChat SDK's result after a payment. Each intent that opens or reopens the activity
 * goes to IWXAPI.handleIntent, which calls back onResp. A successful payment opens the order
 * success page with the price and trade number held in static fields. Cancel and failure show a
 * toast, and the activity then finishes.
 */
package com.lc.klyl.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.activity.BaseActivity;
import com.lc.klyl.activity.OrderSuccessActivity;
import com.lc.klyl.pay.WXPayAction;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果: 微信支付完成后打开本界面. 成功进入支付成功页, 取消或失败给出提示, 随后关闭
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /** 发起支付前由支付台写入 */
    public static String price;
    /**
     * Read in onResp on success, so it must be set before the payment starts or the success page
     * gets null.
     */
    public static String out_trade_no;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayAction.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when this activity is reused
        // instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", price).putExtra("out_trade_no", out_trade_no));
                setBroad(1);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showShort("支付已取消");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
        // Finishes for every response, non-payment types included, so the activity never stays
        // open after a result.
        finish();
    }
}
