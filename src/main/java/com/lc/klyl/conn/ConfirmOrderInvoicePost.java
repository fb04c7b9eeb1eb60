/*
 * Posts store_id and an optional member_address_id to order/invoice_confirm and turns the reply
 * into one OrderInfo whose list is a flat run of rows in a fixed order: address, shop, each good,
 * the pay-type choices, then a bottom freight row. The shop item also keeps references to its
 * goods, its chosen pay type and the bottom row, so the same objects are reachable both as rows
 * and through the shop. A nonzero code or a missing result returns an OrderInfo with only code set
 * and an empty list.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Address;
import com.lc.klyl.recycler.item.InvoiceOrderBottomItem;
import com.lc.klyl.recycler.item.OrderGoodItem;
import com.lc.klyl.recycler.item.OrderInfo;
import com.lc.klyl.recycler.item.OrderShopItem;
import com.lc.klyl.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//邮寄发票的运费订单: 收货地址、开票店铺、商品、支付方式和运费
@HttpInlet("order/invoice_confirm")
public class ConfirmOrderInvoicePost extends BaseAsyPost<OrderInfo> {
    public String store_id;
    /**
     * Sent as an empty string unless the caller sets it; per the existing comment the server then
     * falls back to the default address.
     */
    public String member_address_id = "";//空时用默认地址

    public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        OrderInfo info = new OrderInfo();
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        // Returning here skips every row, so callers should check code before reading list.
        if (info.code != 0 || result == null) {
            return info;
        }
        //没有地址时放一个空地址, 提交时提示
        Address address = new Address();
        JSONObject addressJson = result.optJSONObject("address");
        if (addressJson != null) {
            address.member_address_id = addressJson.optString("member_address_id");
            address.name = addressJson.optString("name");
            address.phone = addressJson.optString("phone");
            address.province = addressJson.optString("province");
            address.city = addressJson.optString("city");
            address.area = addressJson.optString("area");
            address.street = addressJson.optString("street");
            address.address = addressJson.optString("address");
        }
        // The address row is added whether or not address data came back, so it always sits at
        // index 0 and later rows keep their positions.
        info.list.add(address);
        JSONObject shop = result.optJSONObject("shop");
        OrderShopItem shopItem = new OrderShopItem();
        shopItem.shop_id = shop.optString("store_id");
        shopItem.shop_name = shop.optString("store_name");
        shopItem.products_id = shop.optString("products_id");
        shopItem.freight = shop.optString("freight");
        info.list.add(shopItem);
        JSONArray goods = shop.optJSONArray("goods");
        // The null check sits in the loop condition, so a missing goods array adds no goods rows
        // and parsing goes on.
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject object = goods.optJSONObject(i);
            OrderGoodItem good = new OrderGoodItem();
            good.goods_id = object.optString("goods_id");
            good.title = object.optString("goods_name");
            good.attr = object.optString("attr");
            good.goods_attr = object.optString("goods_attr");
            good.file = object.optString("file");
            good.price = object.optString("price");
            good.number = object.optInt("number");
            // Each good is added twice: to the shop's own goods list and to the flat row list.
            shopItem.goods.add(good);
            info.list.add(good);
        }
        ShopPayTypeItem payTypeItem = new ShopPayTypeItem();
        payTypeItem.shopItem = shopItem;
        JSONArray payTypes = shop.optJSONArray("pay_type");
        for (int i = 0; payTypes != null && i < payTypes.length(); i++) {
            ShopPayTypeItem.PayType payType = new ShopPayTypeItem.PayType();
            payType.type = payTypes.optJSONObject(i).optString("type");
            payType.name = payTypes.optJSONObject(i).optString("name");
            payTypeItem.list.add(payType);
        }
        // The preselected pay type is the first one offered, or "1" when none came back; for
        // example pay_type [{type:"2"},{type:"3"}] gives "2".
        shopItem.payType = payTypeItem.list.size() > 0 ? payTypeItem.list.get(0).type : "1";
        // The same pay-type item is kept on info directly and also appended as a row.
        info.shopPayTypeItem = payTypeItem;
        info.list.add(payTypeItem);
        InvoiceOrderBottomItem bottomItem = new InvoiceOrderBottomItem();
        // The freight is read again as a number for the bottom row, 0 when absent;
        // shopItem.freight above keeps the string form.
        bottomItem.freight = (float) shop.optDouble("freight", 0);
        // This reads the single key paytype, not the pay_type array above, and defaults to "0".
        bottomItem.paytype = shop.optString("paytype", "0");
        shopItem.bottomItem = bottomItem;
        info.list.add(bottomItem);
        return info;
    }
}
