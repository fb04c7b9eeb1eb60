/*
 * Fetches the recommended goods for the payment-success page and regroups them into rows of two
 * for a grid: each GoodsItem in info.list holds up to two GoodItem entries. Paging fields and rows
 * are filled only when code is 0. Otherwise an empty GoodListInfo is still returned rather than
 * null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.GoodListInfo;
import com.lc.klyl.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付成功页的推荐商品
 */
@HttpInlet("goods/pay_success_goods")
public class OrderSuccessListPost extends BaseAsyPost<GoodListInfo> {

    //是否分销商品 0否 1是
    public String is_distribution;
    //是否分销商 0否 1是
    public String is_distributor;
    public int page = 1;

    public OrderSuccessListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodListInfo info = new GoodListInfo(true);
        // The server message is stored on the info and also in TOAST, before the code is looked
        // at.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                info.total = data.optInt("total");
                info.current_page = data.optInt("current_page");
                info.per_page = data.optInt("per_page");
                JSONArray array = data.optJSONArray("data");
                GoodsItem goodsItem = new GoodsItem();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.id = object.optString("goods_id");
                    item.title = object.optString("goods_name");
                    item.thumb_img = object.optString("file");
                    item.shop_price = object.optString("shop_price");
                    item.sales_volume = object.optString("sales_volume");
                    item.store_id = object.optString("store_id");
                    // 每两个商品一行
                    if (goodsItem.list.size() == 2) {
                        info.list.add(goodsItem);
                        goodsItem = new GoodsItem();
                    }
                    goodsItem.list.add(item);
                }
                // This adds the last row, full or partial. An empty array adds no empty row.
                if (goodsItem.list.size() > 0) {
                    info.list.add(goodsItem);
                }
            }
        }
        return info;
    }
}
