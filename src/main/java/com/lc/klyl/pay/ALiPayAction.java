/*
 * Runs an Alipay payment. pay builds an order string, calls the blocking PayTask.payV2 on a new
 * thread, and then returns to the UI thread to act on resultStatus. Subclasses supply onSuccess,
 * which is called only for status 9000, and onEnd, which is called after every outcome, cancel and
 * failure included.
 */
package com.lc.klyl.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付: pay 拼好订单后在子线程调起支付宝, 结果回到主线程.
 * resultStatus 9000 为支付成功, 回调 onSuccess; 其余提示取消或失败. 最后都回调 onEnd
 */
public abstract class ALiPayAction {

    private Activity activity;
    private String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    /**
     * @param subject    订单标题
     * @param body       附加信息, 原样回传给服务器
     * @param outTradeNo 订单号
     * @param price      金额(元)
     */
    public void pay(String subject, String body, String outTradeNo, String price) {
        // The pairs are joined with & in a fixed order: out_trade_no, subject, body, total_amount,
        // notify_url. For example, order 123 at price 9.90 yields
        // out_trade_no=123&subject=...&total_amount=9.90&notify_url=... with no encoding applied.
        final String orderInfo = "out_trade_no=" + outTradeNo
                + "&subject=" + subject
                + "&body=" + body
                + "&total_amount=" + price
                + "&notify_url=" + notifyUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow finishes, which is why it runs off the main
                // thread. The true argument asks the SDK to show its loading indicator.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Result handling and both callbacks run on the UI thread, so subclasses may
                // update views in onSuccess and onEnd.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            onSuccess();
                        } else if ("6001".equals(status)) {
                            ToastUtils.showShort("支付已取消");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        onEnd();
                    }
                });
            }
        }).start();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
