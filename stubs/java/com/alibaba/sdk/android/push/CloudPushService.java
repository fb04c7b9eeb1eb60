// Stand-in for Alibaba Cloud's push service (a push SDK, not rebuilt here): keeps the bound account.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    private String account;

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        System.out.println("[push] bound account " + account);
        callback.onSuccess(account);
    }

}
