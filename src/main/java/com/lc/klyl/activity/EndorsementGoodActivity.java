/*
 * Lists goods that can be endorsed. Once the layout has loaded, a vertical recycler view gets the
 * adapter and the goods request is sent. Its response replaces the adapter's data. The title comes
 * from title(), which subclasses override.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.GoodSearchListPost1;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 代言商品: 代言人可以分享的商品
 */
public class EndorsementGoodActivity extends BaseActivity {

    /**
     * A single adapter instance, created with the activity and filled by the request callback.
     */
    private Adapter adapter = new Adapter();

    private GoodSearchListPost1 goodListPost = new GoodSearchListPost1(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            // setNewData replaces the whole list with each response, so rows do not pile up.
            adapter.setNewData(info.themeBeanList);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(title());
        RecyclerView recyclerView = findViewById(R.id.endorsement_good_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        goodListPost.execute(context, true);
    }

    /**
     * Hook for subclasses that reuse this list under another title.
     */
    protected String title() {
        return "代言商品";
    }

    private class Adapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {

        Adapter() {
            super(R.layout.item_endorsement_good);
        }

        @Override
        protected void convert(BaseViewHolder helper, ThemeBean item) {
            // Each row shows the image, the title and the shop price prefixed with ¥.
            GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.endorsement_good_iv));
            helper.setText(R.id.endorsement_good_name, item.title);
            helper.setText(R.id.endorsement_good_price, "¥" + item.shop_price);
        }
    }
}
