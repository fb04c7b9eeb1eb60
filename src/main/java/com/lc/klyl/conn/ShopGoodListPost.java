/*
 * Goods of one store by page: adds store_id to GoodSearchListPost's fields and reuses its parsing
 * unchanged.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 店铺的商品, 按页: type 为 new 时只要新品
 */
@HttpInlet("store/goods_list")
public class ShopGoodListPost extends GoodSearchListPost {
    public String store_id;

    public ShopGoodListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
