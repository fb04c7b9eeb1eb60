/*
 * Adds no fields or overrides to GoodSearchListPost; only the annotation points it at
 * cut/goods_list.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 砍价商品, 按页
 */
@HttpInlet("cut/goods_list")
public class CutPriceListPost extends GoodSearchListPost {

    public CutPriceListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
