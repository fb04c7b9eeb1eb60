// Stand-in for the Alipay SDK's PayTask (billing service, not rebuilt here): no payment is made, every
// order comes back unpaid with resultStatus 6001, as when the user leaves the cashier.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** 同步支付: 返回 resultStatus, result, memo */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
