/*
 * Calls the same search path as GoodSearchListPost, but maps each goods entry onto a ThemeBean in
 * themeBeanList instead of GoodItem rows, and has no search fields of its own. It also copies the
 * paging numbers, and a non-zero code returns null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品搜索列表 (首页推荐的另一栏)
 */
@HttpInlet("goods/search_list")
public class GoodSearchListPost1 extends BaseAsyPost<GoodListInfo> {

    public GoodSearchListPost1(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodListInfo info = new GoodListInfo(true);
        info.code = t.optInt("code");
        // Unlike GoodSearchListPost, the message is not copied into TOAST here.
        info.message = t.optString("message");
        if (info.code == 0) {
            JSONObject data = t.optJSONObject("data");
            info.current_page = data.optInt("current_page");
            info.per_page = data.optInt("per_page");
            info.total = data.optInt("total");
            JSONArray array = data.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                ThemeBean bean = new ThemeBean();
                // The goods id is stored in the ThemeBean's adv_id field, so code that needs the
                // goods id from these beans reads adv_id.
                bean.adv_id = object.optString("goods_id");
                bean.title = object.optString("goods_name");
                bean.file = object.optString("file");
                bean.shop_price = object.optString("shop_price");
                bean.sales_volume = object.optString("sales_volume");
                // These flags have no "0" default, so a missing key gives an empty string rather
                // than "0".
                bean.is_bargain = object.optString("is_bargain");
                bean.is_group = object.optString("is_group");
                bean.is_limit = object.optString("is_limit");
                bean.group_price = object.optString("group_price");
                bean.cut_price = object.optString("cut_price");
                bean.time_limit_price = object.optString("time_limit_price");
                bean.hits = object.optInt("hits");
                info.themeBeanList.add(bean);
            }
            return info;
        }
        return null;
    }
}
