/*
 * Best-seller ranking by page: it reuses GoodSearchListPost's fields and parsing unchanged and
 * differs only in its HttpInlet path.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商品销量排行榜, 按页
 */
@HttpInlet("goods/ranking")
public class RankingListPost extends GoodSearchListPost {

    public RankingListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }
}
