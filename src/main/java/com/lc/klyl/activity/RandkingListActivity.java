/*
 * Sales ranking list that reuses BaseGoodListActivity's list screen and supplies only its title
 * and a RankingListPost, typed as GoodSearchListPost, as the request.
 */
package com.lc.klyl.activity;

import com.lc.klyl.conn.RankingListPost;
import com.lc.klyl.conn.GoodSearchListPost;
import com.lc.klyl.entity.GoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 商品销量排行榜: 首页菜单和口碑爆款进入
 */
public class RandkingListActivity extends BaseGoodListActivity {

    @Override
    protected String title() {
        return "排行榜";
    }

    @Override
    protected GoodSearchListPost createPost(AsyCallBack<GoodListInfo> callBack) {
        return new RankingListPost(callBack);
    }
}
