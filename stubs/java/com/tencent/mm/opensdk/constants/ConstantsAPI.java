// Stand-in for the WeChat open SDK (billing service, not rebuilt here): request type constants.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
