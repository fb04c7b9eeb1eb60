/*
 * Bargain goods list. The base list activity builds the screen; this subclass only gives the title
 * and a CutPriceListPost as the request.
 */
package com.lc.klyl.activity;

import com.lc.klyl.conn.CutPriceListPost;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 砍价商品: 首页菜单进入, 带 status (boolean)
 */
public class CutPriceActivity extends BaseGoodListActivity {

    @Override
    protected String title() {
        return "砍价";
    }

    @Override
    protected GoodSearchListPost createPost(AsyCallBack<GoodListInfo> callBack) {
        return new CutPriceListPost(callBack);
    }
}
