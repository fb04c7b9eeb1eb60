/*
 * Loads the brand list once and lays it out in alternating sections: a title section for each
 * brand, followed by a goods section with that brand's goods. Load more is turned off because the
 * whole list arrives in one response.
 */
package com.lc.klyl.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.BrandListPost;
import com.lc.klyl.deleadapter.ClssfyThreeTitleView;
import com.lc.klyl.deleadapter.SearchGoodView;
import com.lc.klyl.recycler.item.ClssfyThreeTitleItem;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 品牌精选: 首页菜单进入. 每个品牌一个标题, 下面是它的精选商品, 点商品进详情
 */
public class BrandSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_goods_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("品牌精选");
        ((SmartRefreshLayout) findViewById(R.id.goods_list_refreshLayout)).setEnableLoadMore(false);
        initRecyclerview((MyRecyclerview) findViewById(R.id.goods_list_rec));
        brandListPost.execute(context, true);
    }

    private BrandListPost brandListPost = new BrandListPost(new AsyCallBack<BrandListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, BrandListPost.Info info) throws Exception {
            // An empty list adds nothing and leaves any earlier sections in place.
            for (int i = 0; i < info.list.size(); i++) {
                BrandListPost.Brand brand = info.list.get(i);
                ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
                title.title = brand.title;
                // The first brand uses setList, which clears earlier sections; later brands are
                // appended, so the page follows the order of the response.
                if (i == 0) {
                    setList(new ClssfyThreeTitleView(context, title));
                } else {
                    addList(new ClssfyThreeTitleView(context, title));
                }
                addList(new SearchGoodView(context, brand.goods, null));
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });
}
