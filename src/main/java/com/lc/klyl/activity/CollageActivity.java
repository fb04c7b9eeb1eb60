/*
 * Group-buy goods list. The base list activity provides the whole screen; this subclass only gives
 * the title and a CollageListPost as the request.
 */
package com.lc.klyl.activity;

import com.lc.klyl.conn.CollageListPost;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 拼团商品: 首页菜单进入, 带 status (boolean)
 */
public class CollageActivity extends BaseGoodListActivity {

    @Override
    protected String title() {
        return "拼团";
    }

    @Override
    protected GoodSearchListPost createPost(AsyCallBack<GoodListInfo> callBack) {
        return new CollageListPost(callBack);
    }
}
