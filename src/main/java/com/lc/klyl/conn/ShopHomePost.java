/*
 * Loads a store's home page into Info: basic store fields, the favourite state and count, licence
 * files, an album, hot goods as GoodItem, and articles. A nonzero code gives null. On success each
 * list is filled from its own array, and a missing array just leaves that list empty.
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
 * 店铺首页: 店铺信息, 资质, 相册, 热销商品, 动态
 */
@HttpInlet("store/index")
public class ShopHomePost extends BaseAsyPost<ShopHomePost.Info> {
    public String store_id;

    public ShopHomePost(AsyCallBack<Info> back) {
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
        JSONObject data = o.optJSONObject("data");
        info.store_id = data.optString("store_id");
        info.store_name = data.optString("store_name");
        info.store_type = data.optString("store_type");
        info.logo = data.optString("logo");
        info.file = data.optString("file");
        info.phone = data.optString("phone");
        // collect_state falls back to "0" when absent, while collect_number defaults to 0 through
        // optInt.
        info.collect_state = data.optString("collect_state", "0");
        info.collect_number = data.optInt("collect_number");
        info.business_file = data.optString("business_file");
        info.licence_file = data.optString("licence_file");
        JSONArray images = data.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            info.images.add(images.optString(i));
        }
        JSONArray goods = data.optJSONArray("hot_goods");
        for (int i = 0; goods != null && i < goods.length(); i++) {
            JSONObject object = goods.optJSONObject(i);
            // Hot goods read no store_id, unlike the payment-success list, so item.store_id keeps
            // GoodItem's default.
            GoodItem item = new GoodItem();
            item.id = object.optString("goods_id");
            item.title = object.optString("goods_name");
            item.thumb_img = object.optString("file");
            item.shop_price = object.optString("shop_price");
            item.sales_volume = object.optString("sales_volume");
            info.hotGoods.add(item);
        }
        JSONArray articles = data.optJSONArray("article");
        for (int i = 0; articles != null && i < articles.length(); i++) {
            // Each article element is fetched three times with optJSONObject, once per field.
            Article article = new Article();
            article.article_id = articles.optJSONObject(i).optString("article_id");
            article.title = articles.optJSONObject(i).optString("title");
            article.create_time = articles.optJSONObject(i).optString("create_time");
            info.articles.add(article);
        }
        return info;
    }

    /**
     * Inner class bound to a ShopHomePost instance. The lists start empty, so the loops can add to
     * them without null checks.
     */
    public class Info {
        public int code;
        public String store_id;
        public String store_name;
        public String store_type;
        public String logo;
        public String file;
        public String phone;
        public String collect_state;
        public int collect_number;
        /** 营业执照, 许可证 */
        public String business_file;
        public String licence_file;
        /** 店铺相册 */
        public List<String> images = new ArrayList<>();
        /**
         * hotGoods holds flat items, not the two-per-row GoodsItem rows built for the
         * payment-success list.
         */
        public List<GoodItem> hotGoods = new ArrayList<>();
        public List<Article> articles = new ArrayList<>();
    }

    /** 店铺动态 */
    public static class Article {
        public String article_id;
        public String title;
        public String create_time;
    }
}
