/*
 * Adds nothing to GoodSearchListPost except a different annotated path, so its fields and parsing
 * come from that class.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 拼团商品, 按页
 */
@HttpInlet("group/goods_list")
public class CollageListPost extends GoodSearchListPost {

    public CollageListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
