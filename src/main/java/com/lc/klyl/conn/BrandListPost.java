/*
 * POST request with no fields whose parser builds, by hand, a list of brands, each with its goods.
 * A non-zero code gives null. Otherwise every element of data becomes a Brand, and every element
 * of its goods becomes a GoodItem, in reply order. A missing data or goods array yields an empty
 * list, not null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌精选: 各品牌和它的精选商品
 */
@HttpInlet("brand/index")
public class BrandListPost extends BaseAsyPost<BrandListPost.Info> {

    public BrandListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONArray brands = o.optJSONArray("data");
        for (int i = 0; brands != null && i < brands.length(); i++) {
            // Each element must be a JSON object, because its fields are read with no null check.
            JSONObject object = brands.optJSONObject(i);
            Brand brand = new Brand();
            brand.brand_id = object.optString("brand_id");
            brand.title = object.optString("title");
            brand.file = object.optString("file");
            JSONArray goods = object.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                GoodItem item = new GoodItem();
                // Reply keys differ from GoodItem field names: goods_id goes into id, goods_name
                // into title, and file into thumb_img.
                item.id = good.optString("goods_id");
                item.title = good.optString("goods_name");
                item.thumb_img = good.optString("file");
                item.shop_price = good.optString("shop_price");
                item.sales_volume = good.optString("sales_volume");
                brand.goods.add(item);
            }
            info.list.add(brand);
        }
        return info;
    }

    /**
     * An inner, non-static class, so it is created through the enclosing request instance, as in
     * parser.
     */
    public class Info {
        public int code;
        public List<Brand> list = new ArrayList<>();
    }

    public static class Brand {
        public String brand_id;
        public String title;
        public String file;
        public List<GoodItem> goods = new ArrayList<>();
    }
}
