package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商品搜索列表 (支付成功页只用它作空页面的标记)
 */
@HttpInlet("goods/search_list")
public class GoodSearchListPost extends BaseAsyPost<GoodListInfo> {

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
