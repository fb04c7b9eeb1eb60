package com.lc.klyl.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: 把订单交给微信, 结果由微信回到 wxapi.WXPayEntryActivity
 */
public class WXPayAction {

    /** 微信开放平台的 AppID, 此处未给出 */
    public static final String APP_ID = "";

    private IWXAPI api;

    public WXPayAction(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
    }

    /**
     * @param body       订单标题
     * @param attach     附加信息, 原样回传给服务器
     * @param outTradeNo 订单号
     * @param totalFee   金额(分)
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.prepayId = outTradeNo;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = attach;
        api.sendReq(req);
    }
}
