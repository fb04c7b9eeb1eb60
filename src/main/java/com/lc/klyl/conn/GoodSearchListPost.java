/*
 * Requests one page of goods matching the public search fields and parses the reply into a
 * GoodListInfo. Each goods entry is kept twice: once in singlelist for a one-per-row layout, and
 * once grouped into GoodsItem rows of two in list. A non-zero code returns null after the message
 * is copied into TOAST.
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
 * 商品搜索列表 (支付成功页只用它作空页面的标记). 没有赋值的条件不发送.
 * 其它按页取商品的列表 (店铺, 拼团, 砍价, 排行, 抢购) 继承它, 只换路径和条件
 */
@HttpInlet("goods/search_list")
public class GoodSearchListPost extends BaseAsyPost<GoodListInfo> {
    public String goods_name;
    public String goods_classify_id;
    /** 首页入口: new 新品, hot 热卖, comment 好评 */
    public String type;
    /** 排序: 空 综合, 1 销量, 2 价格 */
    public String order;
    /** asc 升序, desc 降序 */
    public String sort;
    /** 筛选, 选中时为 "1": 包邮, 拼团, 砍价, 限时抢购 */
    public String freight_status;
    public String is_group;
    public String is_bargain;
    public String is_limit;
    public int page = 1;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        GoodListInfo info = new GoodListInfo(true);
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject data = o.optJSONObject("data");
        info.total = data.optInt("total");
        info.current_page = data.optInt("current_page");
        info.per_page = data.optInt("per_page");
        JSONArray array = data.optJSONArray("data");
        // goodsItem is the row being filled; it is pushed to list only when a third item arrives
        // or after the loop, so no empty row is ever added.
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
            item.freight_status = object.optString("freight_status");
            // The flags default to "0" as in the detail request, so missing flags read as off.
            item.is_group = object.optString("is_group", "0");
            item.group_price = object.optString("group_price");
            item.group_num = object.optString("group_num");
            item.is_bargain = object.optString("is_bargain", "0");
            item.cut_price = object.optString("cut_price");
            item.is_limit = object.optString("is_limit", "0");
            item.limit_price = object.optString("time_limit_price");
            info.singlelist.add(item);
            // 每两个商品一行
            if (goodsItem.list.size() == 2) {
                info.list.add(goodsItem);
                goodsItem = new GoodsItem();
            }
            goodsItem.list.add(item);
        }
        // This flushes the last, possibly half-filled row; five goods give [1,2], [3,4], [5] in
        // list, and an empty reply leaves list empty.
        if (goodsItem.list.size() > 0) {
            info.list.add(goodsItem);
        }
        return info;
    }
}
