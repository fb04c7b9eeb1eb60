/*
 * POST request carrying the selected cart ids whose parser builds an order confirmation by hand:
 * an optional address, goods and coupons for each store, and red packets. A non-zero code or a
 * missing result object returns null. address stays null when the reply has none, so callers must
 * check it, while stores and red packets default to empty lists.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Address;
import com.lc.klyl.recycler.item.GoodCouponItem;
import com.lc.klyl.recycler.item.OrderGoodItem;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.RedPocketItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//购物车结算: 确认订单的内容 (默认地址, 各店铺的商品、运费和可用优惠券, 可用红包)
@HttpInlet("order/cart_confirm")
public class ConfirmOrderCarPost extends BaseAsyPost<ConfirmOrderCarPost.Info> {
    public String cart_id;//勾选的购物车id, 逗号分隔

    public ConfirmOrderCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        // Both are checked together, so a code-0 reply without result is treated like a failure.
        if (info.code != 0 || result == null) {
            return null;
        }
        JSONObject address = result.optJSONObject("address");
        if (address != null) {
            info.address = new Address();
            info.address.member_address_id = address.optString("member_address_id");
            info.address.name = address.optString("name");
            info.address.phone = address.optString("phone");
            info.address.province = address.optString("province");
            info.address.city = address.optString("city");
            info.address.area = address.optString("area");
            info.address.street = address.optString("street");
            info.address.address = address.optString("address");
        }
        JSONArray shops = result.optJSONArray("shop");
        for (int i = 0; shops != null && i < shops.length(); i++) {
            JSONObject shop = shops.optJSONObject(i);
            OrderShopItem shopItem = new OrderShopItem();
            // The reply's store_id and store_name go into shop_id and shop_name; freight stays the
            // reply's string, not a number.
            shopItem.shop_id = shop.optString("store_id");
            shopItem.shop_name = shop.optString("store_name");
            shopItem.freight = shop.optString("freight");
            JSONArray goods = shop.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject object = goods.optJSONObject(j);
                OrderGoodItem good = new OrderGoodItem();
                good.cart_id = object.optString("cart_id");
                good.goods_id = object.optString("goods_id");
                good.title = object.optString("goods_name");
                good.attr = object.optString("attr");
                good.goods_attr = object.optString("goods_attr");
                good.products_id = object.optString("products_id");
                good.file = object.optString("file");
                good.price = object.optString("price");
                // number is the only int read here, and optInt gives 0 when it is missing or not
                // numeric; price stays a string.
                good.number = object.optInt("number");
                shopItem.goods.add(good);
            }
            JSONArray coupons = shop.optJSONArray("coupon");
            for (int j = 0; coupons != null && j < coupons.length(); j++) {
                JSONObject object = coupons.optJSONObject(j);
                GoodCouponItem.Coupon coupon = new GoodCouponItem.Coupon();
                // This takes member_shop_coupon_id, not coupon_id as CarListPost does, so
                // Coupon.coupon_id holds a different kind of id here than in the cart.
                coupon.coupon_id = object.optString("member_shop_coupon_id");//已领取的券
                // Relies on shop_id having already been set above for this store.
                coupon.store_id = shopItem.shop_id;
                coupon.title = object.optString("title");
                coupon.actual_price = object.optString("actual_price");
                coupon.full_subtraction_price = object.optString("full_subtraction_price");
                coupon.start_time = object.optString("start_time");
                coupon.end_time = object.optString("end_time");
                shopItem.coupons.add(coupon);
            }
            info.list.add(shopItem);
        }
        JSONArray pockets = result.optJSONArray("red_packet");
        for (int i = 0; pockets != null && i < pockets.length(); i++) {
            // Each red packet element is passed whole to the RedPocketItem constructor, and a
            // non-object element passes null.
            info.pockets.add(new RedPocketItem(pockets.optJSONObject(i)));
        }
        return info;
    }

    /**
     * An inner class, created through the enclosing request instance in parser.
     */
    public class Info {
        public int code;
        public String message;
        public Address address;
        public List<OrderShopItem> list = new ArrayList<>();
        public List<RedPocketItem> pockets = new ArrayList<>();
    }
}
