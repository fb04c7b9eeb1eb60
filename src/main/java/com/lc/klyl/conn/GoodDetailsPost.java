/*
 * Fetches the full detail of one goods item by goods_id and flattens the nested reply into an
 * Info. Top-level fields go onto the embedded GoodItem or onto Info itself. The optional store
 * object adds store fields, the parameter and attribute_list arrays become parameter rows and spec
 * groups, and the products array gives the price and stock of each spec combination. A non-zero
 * code yields null, so callers only receive a filled Info on success.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodAttributeEntity;
import com.lc.klyl.entity.GoodDistributiorInfo;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.recycler.item.GoodParameterItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: 商品, 图片, 规格和各规格的价格库存, 参数, 店铺, 分销员
 */
@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // Info is an inner class, so it is created through this request instance, as here.
        Info info = new Info();
        info.code = o.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject data = o.optJSONObject("data");
        // good is the GoodItem already created with Info, so every goods field below is written
        // into the object that is returned.
        GoodItem good = info.good;
        good.id = data.optString("goods_id");
        good.title = data.optString("goods_name");
        good.thumb_img = data.optString("file");
        good.shop_price = data.optString("shop_price");
        // price starts out equal to shop_price; the per-spec prices from products are kept
        // separately and do not change it here.
        good.price = data.optString("shop_price");
        good.sales_volume = data.optString("sales_volume");
        // The flag strings default to "0" when the key is absent, so "1" means the server sent it;
        // the price strings have no default and are empty when missing.
        good.is_group = data.optString("is_group", "0");
        good.group_price = data.optString("group_price");
        good.group_num = data.optString("group_num");
        good.is_bargain = data.optString("is_bargain", "0");
        good.cut_price = data.optString("cut_price");
        good.is_limit = data.optString("is_limit", "0");
        good.limit_price = data.optString("time_limit_price");
        good.is_distribution = data.optString("is_distribution", "0");
        info.market_price = data.optString("market_price");
        // This is the stock for goods without specs; stock per spec combination is read from
        // products below.
        info.inventory = data.optInt("inventory");
        info.content = data.optString("content");
        info.collect_state = data.optString("collect_state", "0");
        info.share_url = data.optString("share_url");
        JSONArray pics = data.optJSONArray("picarr");
        // Each picarr entry is taken as a plain string, and a missing array leaves images empty.
        for (int i = 0; pics != null && i < pics.length(); i++) {
            info.images.add(pics.optString(i));
        }
        JSONObject store = data.optJSONObject("store");
        // Without a store object, the store fields of good and store_logo keep their defaults.
        if (store != null) {
            good.store_id = store.optString("store_id");
            good.shopName = store.optString("store_name");
            info.store_logo = store.optString("logo");
        }
        JSONArray parameters = data.optJSONArray("parameter");
        for (int i = 0; parameters != null && i < parameters.length(); i++) {
            GoodParameterItem.Parameter parameter = new GoodParameterItem.Parameter();
            parameter.parameter_name = parameters.optJSONObject(i).optString("parameter_name");
            parameter.parameter_val = parameters.optJSONObject(i).optString("parameter_val");
            info.parameters.add(parameter);
        }
        JSONArray attrs = data.optJSONArray("attribute_list");
        // Each attribute group becomes one GoodAttributeEntity in good.attrList, holding its
        // values in server order; a group whose goods_attr array is missing is still added, with
        // an empty list.
        for (int i = 0; attrs != null && i < attrs.length(); i++) {
            JSONObject attrObj = attrs.optJSONObject(i);
            GoodAttributeEntity entity = new GoodAttributeEntity();
            entity.attr_id = attrObj.optString("attr_id");
            entity.attr_name = attrObj.optString("attr_name");
            JSONArray values = attrObj.optJSONArray("goods_attr");
            for (int j = 0; values != null && j < values.length(); j++) {
                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                attribute.goods_attr_id = values.optJSONObject(j).optString("goods_attr_id");
                attribute.attr_id = values.optJSONObject(j).optString("attr_id");
                attribute.attr_value = values.optJSONObject(j).optString("attr_value");
                entity.list.add(attribute);
            }
            good.attrList.add(entity);
        }
        JSONArray products = data.optJSONArray("products");
        // Each product pairs a goods_attr combination string with its own price and stock, so the
        // price and stock of a chosen combination can be looked up by that string.
        for (int i = 0; products != null && i < products.length(); i++) {
            Product product = new Product();
            product.products_id = products.optJSONObject(i).optString("products_id");
            product.goods_attr = products.optJSONObject(i).optString("goods_attr");
            product.price = products.optJSONObject(i).optString("price");
            product.inventory = products.optJSONObject(i).optInt("inventory");
            info.products.add(product);
        }
        JSONObject distributor = data.optJSONObject("distributor");
        // distributor stays null when the key is absent, which is what the Info field uses to mean
        // there is no distributor.
        if (distributor != null) {
            info.distributor = new GoodDistributiorInfo();
            info.distributor.nickname = distributor.optString("nickname");
            info.distributor.avatar = distributor.optString("avatar");
            info.distributor.superiorId = distributor.optString("superiorId");
        }
        return info;
    }

    /**
     * Holds what belongs to the detail page but not to GoodItem. On a failed reply only code is
     * set, and that Info is not returned because parser returns null.
     */
    public class Info {
        public int code;
        public GoodItem good = new GoodItem();
        public String market_price;
        /** 没有规格时的库存 */
        public int inventory;
        /** 图文详情 (html) */
        public String content;
        /** 1 已收藏 */
        public String collect_state;
        public String share_url;
        public String store_logo;
        public List<String> images = new ArrayList<>();
        public List<GoodParameterItem.Parameter> parameters = new ArrayList<>();
        /** 各规格组合的价格和库存 */
        public List<Product> products = new ArrayList<>();
        /** 分享海报上的分销员, 不是分销员时为 null */
        public GoodDistributiorInfo distributor;
    }

    /** 一种规格组合: goods_attr 是各规格值 id, 按规格顺序逗号分隔 */
    public static class Product {
        public String products_id;
        public String goods_attr;
        public String price;
        public int inventory;
    }
}
