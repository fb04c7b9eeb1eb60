/*
 * Goods of one flash-sale session by page: adds limit_interval_id to GoodSearchListPost's fields
 * and keeps its parsing.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 限时抢购一个场次的商品, 按页
 */
@HttpInlet("limit/goods_list")
public class RushGoodListPost extends GoodSearchListPost {
    public String limit_interval_id;

    public RushGoodListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
