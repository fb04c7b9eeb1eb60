/*
 * POST request with no fields whose parser builds, by hand, a cart grouped by store. A non-zero
 * code returns null and nothing else is read. Otherwise each result element becomes a CarShopItem
 * holding its coupons and goods in reply order, and a missing result array gives an empty list.
 * CarListNoLoginPost subclasses this class and uses the same parsing.
 */
package com.lc.klyl.conn;

import com.lc.klyl.recycler.item.CarGoodItem;
import com.lc.klyl.recycler.item.CarShopItem;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//已登录: 购物车列表, 按店铺分组
@HttpInlet("cart/index")
public class CarListPost extends BaseAsyPost<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        // message is read before the code check but is lost when null is returned.
        info.message = o.optString("message");
        if (info.code != 0) {
            return null;
        }
        JSONArray result = o.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject shop = result.optJSONObject(i);
            CarShopItem shopItem = new CarShopItem();
            shopItem.store_id = shop.optString("store_id");
            shopItem.store_name = shop.optString("store_name");
            JSONArray coupons = shop.optJSONArray("coupon");
            for (int j = 0; coupons != null && j < coupons.length(); j++) {
                JSONObject object = coupons.optJSONObject(j);
                GoodCouponItem.Coupon coupon = new GoodCouponItem.Coupon();
                coupon.coupon_id = object.optString("coupon_id");
                // Each coupon takes the enclosing store's id instead of a reply field, so it can
                // be traced back to its store.
                coupon.store_id = shopItem.store_id;
                coupon.title = object.optString("title");
                coupon.actual_price = object.optString("actual_price");
                coupon.full_subtraction_price = object.optString("full_subtraction_price");
                coupon.start_time = object.optString("start_time");
                coupon.end_time = object.optString("end_time");
                // Only the exact string 1 counts as received; a missing key gives optString's
                // empty string, so false.
                coupon.isReceive = object.optString("is_receive").equals("1");
                shopItem.coupons.add(coupon);
            }
            JSONArray goods = shop.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject object = goods.optJSONObject(j);
                CarGoodItem good = new CarGoodItem();
                good.cart_id = object.optString("cart_id");
                good.goods_id = object.optString("goods_id");
                good.goods_name = object.optString("goods_name");
                good.attr = object.optString("attr");
                good.goods_attr = object.optString("goods_attr");
                good.products_id = object.optString("products_id");
                // number and inventory are read as ints, and optInt gives 0 when a key is missing
                // or not numeric; price stays a string.
                good.number = object.optInt("number");
                good.file = object.optString("file");
                good.price = object.optString("price");
                good.inventory = object.optInt("inventory");
                shopItem.goods.add(good);
            }
            info.list.add(shopItem);
        }
        return info;
    }

    /**
     * An inner class, created through the enclosing request in parser.
     */
    public class Info {
        public int code;
        public String message;
        public List<CarShopItem> list = new ArrayList<>();
    }
}
