/*
 * Turns the home-page JSON reply into one HomeInfo. Each section of the "data" object becomes the
 * entity or recycler-item objects the screen reads: banners, four single adverts, navigation icons
 * with hot articles, a timed sale, a second banner strip, categories, popular goods, classified
 * goods, a video, stores, fitters, news and recommendations. parser checks the reply code first
 * and returns null for any nonzero code; otherwise it fills the sections one after another. A list
 * section is skipped when its array is absent or empty, so the matching HomeInfo list keeps its
 * starting state. The static helper firstObject lets the single-advert sections and the "cut"
 * navigation entry take only the first element of an array. Recommendations are kept flat in
 * goodItems and also grouped two per row in goodList.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.CateItem;
import com.lc.klyl.entity.GoodAttributeEntity;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.entity.MenDianItem;
import com.lc.klyl.entity.TagEntity;
import com.lc.klyl.entity.YanPeiShiItem;
import com.lc.klyl.entity.ZiXunItem;
import com.lc.klyl.recycler.item.BannerItem;
import com.lc.klyl.recycler.item.GoodsItem;
import com.lc.klyl.recycler.item.HomeBannerTwoItem;
import com.lc.klyl.recycler.item.HomeWntjItem;
import com.lc.klyl.recycler.item.HotHotItem;
import com.lc.klyl.recycler.item.HotTypeItem;
import com.lc.klyl.recycler.item.HotspotItem;
import com.lc.klyl.recycler.item.NewHomeBannerBean;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.recycler.item.SalesItem;
import com.lc.klyl.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页
 */
@HttpInlet("index/index")
public class HomeIndex extends BaseAsyPost<HomeInfo> {

    public HomeIndex(AsyCallBack<HomeInfo> callBack) {
        super(callBack);
    }

    /**
     * pattern, lat and lng are public and can be set by callers; parser never reads them. pattern
     * starts as "0".
     */
    public String pattern = "0";
    public String lat;
    public String lng;

    /**
     * The result depends on the reply: null when code is nonzero, a HomeInfo with only message and
     * code when data is missing, and otherwise a filled HomeInfo. TOAST receives the message in
     * every case.
     */
    @Override
    protected HomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        HomeInfo result = new HomeInfo();
        result.message = t.optString("message");
        // TOAST is set before the code check, so a failed reply's message is kept too.
        TOAST = result.message;
        result.code = t.optInt("code");
        if (result.code == 0) {
            JSONObject data = t.optJSONObject("data");

            if (data != null ){
                result.parameter = data.optString("parameter");
                // in_state is copied into salesItem later, while the navigation entries are read.
                result.in_state = data.optJSONObject("info").optString("in_state");
                result.popup_adv_status = data.optJSONObject("set").optString("popup_adv_status");
                result.popup_adv_img = data.optJSONObject("set").optString("popup_adv_img");
                // optInt gives 0 when cart_number is missing or not numeric.
                result.cart_number = data.optJSONObject("info").optInt("cart_number");
                // 解析首页滚动图片
                JSONArray array_banner = data.optJSONArray("banner");
                // Each banner goes into both bannerItem.list and result.banners. Its title comes
                // from "goods_name", unlike the single adverts below, which read "title".
                if (array_banner != null && array_banner.length() > 0) {
                    BannerItem bannerItem = new BannerItem();
                    for (int i = 0; i < array_banner.length(); i++) {
                        JSONObject object = array_banner.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();
                        bean.adv_id = object.optString("adv_id");
                        bean.title = object.optString("goods_name");
                        bean.type = object.optString("type");
                        bean.content = object.optString("content");
                        bean.file = object.optString("file");
                        bannerItem.list.add(bean);
                        result.banners.add(bean);
                    }
                }
                // firstObject yields null for a missing array, an empty array or a first element
                // that is not an object; in those cases themeBean stays unset. Any later entries
                // of adv_list1 are ignored.
                JSONObject jsonObjectCash = firstObject(data.optJSONArray("adv_list1"));
                if (jsonObjectCash != null ){
                    ThemeBean bean = new ThemeBean();
                    bean.adv_id = jsonObjectCash.optString("adv_id");
                    bean.title = jsonObjectCash.optString("title");
                    bean.type = jsonObjectCash.optString("type");
                    bean.content = jsonObjectCash.optString("content");
                    bean.file = jsonObjectCash.optString("file");
                    result.themeBean = bean;
                }
                // Same first-entry rule as adv_list1, stored in themeAd2.
                JSONObject jsonObjectAssemble = firstObject(data.optJSONArray("adv_list2"));
                if (jsonObjectAssemble != null ){
                    ThemeBean bean = new ThemeBean();
                    bean.adv_id = jsonObjectAssemble.optString("adv_id");
                    bean.title = jsonObjectAssemble.optString("title");
                    bean.type = jsonObjectAssemble.optString("type");
                    bean.content = jsonObjectAssemble.optString("content");
                    bean.file = jsonObjectAssemble.optString("file");
                    result.themeAd2 = bean;
                }
                // Same first-entry rule, stored in themeAd3.
                JSONObject jsonObjectDay = firstObject(data.optJSONArray("adv_list3"));
                if (jsonObjectDay != null ){
                    ThemeBean bean = new ThemeBean();
                    bean.adv_id = jsonObjectDay.optString("adv_id");
                    bean.title = jsonObjectDay.optString("title");
                    bean.type = jsonObjectDay.optString("type");
                    bean.content = jsonObjectDay.optString("content");
                    bean.file = jsonObjectDay.optString("file");
                    result.themeAd3 = bean;
                }
                // Same first-entry rule, stored in themeAd4.
                JSONObject jsonObjectCut = firstObject(data.optJSONArray("adv_list4"));
                if (jsonObjectCut != null ){
                    ThemeBean bean = new ThemeBean();
                    bean.adv_id = jsonObjectCut.optString("adv_id");
                    bean.title = jsonObjectCut.optString("title");
                    bean.type = jsonObjectCut.optString("type");
                    bean.content = jsonObjectCut.optString("content");
                    bean.file = jsonObjectCut.optString("file");
                    result.themeAd4 = bean;
                }
                JSONArray array_nav = data.optJSONArray("nav");
                // salesItem is created and stored in result even when nav and hot_list are both
                // absent, so result.salesItem is set whenever data exists.
                SalesItem salesItem = new SalesItem();
                if (array_nav != null && array_nav.length() > 0) {
                    for (int i = 0; i < array_nav.length(); i++) {
                        JSONObject object = array_nav.optJSONObject(i);
                        NewHomeBannerBean bean = new NewHomeBannerBean();
                        bean.name = object.optString("name");
                        // For the entry named "cut", tel borrows the content of the first
                        // adv_list1 entry, the same object themeBean was built from. Other entries
                        // leave tel unset.
                        if (object.optString("name").equals("cut")){
                            if (firstObject(data.optJSONArray("adv_list1")) != null){
                                bean.tel = firstObject(data.optJSONArray("adv_list1")).optString("content");
                            }
                        }
                        // is_lgn is true only for the exact string "1".
                        bean.is_lgn = object.optString("is_lgn").equals("1");
                        bean.title = object.optString("title");
                        bean.type = object.optString("type");
                        bean.img = object.optString("img");
                        salesItem.list.add(bean);
                        // in_state is reassigned with the same value on each pass, so it is set
                        // only when nav has at least one entry.
                        salesItem.in_state = result.in_state;
                        // With more than 8 entries, entries alternate by index: 10 entries put
                        // indices 0,2,4,6,8 on top and 1,3,5,7,9 below. With 8 or fewer, indices 0
                        // to 3 go on top and the rest below, so 6 entries give 4 top and 2 bottom.
                        // Every entry is also kept in list.
                        if (array_nav.length() > 8) {
                            if (i % 2 == 0) {
                                salesItem.list_top.add(bean);
                            } else {
                                salesItem.list_bottom.add(bean);
                            }
                        }else if (i <= 3){
                            salesItem.list_top.add(bean);
                        }else{
                            salesItem.list_bottom.add(bean);
                        }
                    }
                }
                // Hot articles hang on the same salesItem, so they reach the screen only through
                // result.salesItem. An empty array adds nothing.
                JSONArray hot_list_array = data.optJSONArray("hot_list");
                if (hot_list_array != null){
                    for (int i = 0; i < hot_list_array.length(); i++) {
                        JSONObject object =   hot_list_array.optJSONObject(i);
                        HotspotItem spotItem = new HotspotItem();
                        spotItem.article_id = object.optString("article_id");
                        spotItem.title = object.optString("title");
                        spotItem.web_view = object.optString("web_view");
                        salesItem.hotspotItems.add(spotItem);
                    }
                }
                result.salesItem = salesItem;
                // 解析限时抢购总计
                JSONObject obj_limit = data.optJSONObject("limit");
                {
                    if (obj_limit != null) {
                        RushsItem rushsItem = new RushsItem();
                        // A missing "time" object leaves the countdown fields at their defaults,
                        // but the goods list is still parsed.
                        JSONObject obj_time = obj_limit.optJSONObject("time");
                        if (obj_time != null) {
                            rushsItem.limit_interval_id = obj_time.optString("limit_interval_id");
                            rushsItem.interval_name = obj_time.optString("interval_name");
                            rushsItem.end_time = obj_time.optString("end_time");
                            // The 1000l literal makes the product a long, so a count_down of 90
                            // becomes 90000 and large values do not overflow int.
                            rushsItem.count_down = obj_time.optInt("count_down") * 1000l;
                        }
                        JSONArray array_good = obj_limit.optJSONArray("list");
                        if (array_good != null && array_good.length() > 0) {
                            for (int i = 0, len = array_good.length(); i < len; i++) {
                                GoodItem item = new GoodItem();
                                JSONObject obj_good = array_good.optJSONObject(i);
                                item.id = obj_good.optString("goods_id");
                                item.title = obj_good.optString("goods_name");
                                item.thumb_img = obj_good.optString("file");
                                item.shop_price = obj_good.optString("shop_price");
                                item.limit_price = obj_good.optString("time_limit_price");
                                // sales_volume reads "available_sale" here, and limit_price reads
                                // "time_limit_price".
                                item.sales_volume = obj_good.optString("available_sale");
                                item.exchange_num = obj_good.optInt("exchange_num");
                                rushsItem.list.add(item);
                            }
                        }
                        // rushsItem is stored whenever a "limit" object exists, even with no
                        // goods.
                        result.rushsItem = rushsItem;
                    }
                }
                // 解析首页二次滚动图
                JSONArray array_adv = data.optJSONArray("adv_list");
                if (array_adv != null && array_adv.length() > 0) {
                    // twoItem is built and stored only for a non-empty adv_list; titles again come
                    // from "goods_name".
                    HomeBannerTwoItem twoItem = new HomeBannerTwoItem();
                    for (int i = 0, len = array_adv.length(); i < len; i++) {
                        JSONObject obj_adv = array_adv.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();
                        bean.adv_id = obj_adv.optString("adv_id");
                        bean.title = obj_adv.optString("goods_name");
                        bean.type = obj_adv.optString("type");
                        bean.content = obj_adv.optString("content");
                        bean.file = obj_adv.optString("file");
                        twoItem.homeBanenerItems.add(bean);
                    }
                    result.homeBannerTwoItem = twoItem;
                }
                // 解析分类目录
                JSONArray array_cate = data.optJSONArray("cate_list");
                if (array_cate != null && array_cate.length() > 0) {
                    for (int i = 0, len = array_cate.length(); i < len; i++) {
                        CateItem cateItem = new CateItem();
                        // goods_classify_id is an int here (0 when missing), while class_list
                        // below keeps it as a string.
                        cateItem.goods_classify_id = array_cate.optJSONObject(i).optInt("goods_classify_id");
                        cateItem.title = array_cate.optJSONObject(i).optString("title");
                        // web_file takes its value from the "web_file_home" key.
                        cateItem.web_file = array_cate.optJSONObject(i).optString("web_file_home");
                        result.cateItemList.add(cateItem);
                    }
                }

                JSONArray hot_array = data.optJSONArray("popularity");
                if (hot_array != null && hot_array.length() > 0){
                    // Popular goods reuse ThemeBean: adv_id holds the goods_id. When a "store"
                    // object is present, content holds store_id and store_name is filled; without
                    // it both stay unset.
                    HotHotItem twoItem = new HotHotItem();
                    for (int i = 0, len = hot_array.length(); i < len; i++) {
                        JSONObject obj_adv = hot_array.optJSONObject(i);
                        ThemeBean bean = new ThemeBean();
                        bean.adv_id = obj_adv.optString("goods_id");
                        bean.title = obj_adv.optString("goods_name");
                        bean.file = obj_adv.optString("file");
                        bean.sales_volume = obj_adv.optString("sales_volume");
                        bean.shop_price = obj_adv.optString("shop_price");
                        bean.shop  = obj_adv.optString("shop");
                        bean.is_bargain = obj_adv.optString("is_bargain");
                        bean.is_group = obj_adv.optString("is_group");
                        bean.is_limit = obj_adv.optString("is_limit");
                        bean.group_price = obj_adv.optString("group_price");
                        bean.cut_price = obj_adv.optString("cut_price");
                        bean.time_limit_price = obj_adv.optString("time_limit_price");
                        // hits is read as an int and is 0 when missing.
                        bean.hits = obj_adv.optInt("hits");
                        if (obj_adv.optJSONObject("store")!= null){
                            bean.store_name = obj_adv.optJSONObject("store").optString("store_name");
                            bean.content = obj_adv.optJSONObject("store").optString("store_id");
                        }

                        twoItem.homeBanenerItems.add(bean);
                    }
                    result.hotHotItem = twoItem;
                }

                JSONArray class_list = data.optJSONArray("class_list");
                if (class_list != null && class_list.length() > 0) {
                    for (int i = 0, len = class_list.length(); i < len; i++) {
                       // Each class_list entry becomes a HotTypeItem. Its advert fields stay unset
                       // when "adv" is absent.
                       HotTypeItem typeListBeans = new  HotTypeItem();
                        JSONObject classObj = class_list.optJSONObject(i);
                        typeListBeans.goods_classify_id = classObj.optString("goods_classify_id");
                        typeListBeans.adv_id = classObj.optString("adv_id");
                        typeListBeans.title = classObj.optString("title");
                        JSONObject adv = classObj.optJSONObject("adv");
                        if (adv != null) {
                            typeListBeans.file = adv.optString("file");
                            typeListBeans.type = adv.optString("type");
                            typeListBeans.content = adv.optString("content");
                        }
                        JSONArray goods_list = classObj.optJSONArray("goods_list");
                        // A class is added to typeAdapterList only when its goods_list has
                        // entries, so classes without goods are left out of the result.
                        if (goods_list != null && goods_list.length() > 0) {
                            for (int j = 0, length = goods_list.length(); j < length; j++) {
                                JSONObject goodsObj = goods_list.optJSONObject(j);
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = goodsObj.optString("goods_id");
                                goodItem.title = goodsObj.optString("goods_name");
                                goodItem.thumb_img = goodsObj.optString("file");
                                goodItem.shop_price = goodsObj.optString("shop_price");
                                goodItem.is_group = goodsObj.optString("is_group");
                                goodItem.is_limit = goodsObj.optString("is_limit");
                                goodItem.is_bargain = goodsObj.optString("is_bargain");
                                goodItem.limit_price = goodsObj.optString("time_limit_price");
                                goodItem.group_price = goodsObj.optString("group_price");
                                goodItem.cut_price = goodsObj.optString("cut_price");
                                typeListBeans.list.add(goodItem);
                            }
                            if ("1".equals("2") && typeListBeans.list.size() >= 6){
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = typeListBeans.goods_classify_id;
                                typeListBeans.list.add(goodItem);
                            }
                            result.typeAdapterList.add(typeListBeans);

                        }
                    }
                }
                // Writes into result.videoBean rather than assigning a new object. Without
                // home_video its fields keep their initial values.
                JSONObject object_video = data.optJSONObject("home_video");
                if ( object_video != null ){
                    result.videoBean.img = object_video.optString("img");
                    result.videoBean.url = object_video.optString("url");
                }
                // 门店列表
                JSONArray brandChains = data.optJSONArray("flag_ship_list");
                if (brandChains != null && brandChains.length() > 0) {
                    for (int i = 0, len = brandChains.length(); i < len; i++) {
                        JSONObject brandObj = brandChains.getJSONObject(i);
                        MenDianItem menDianItem = new MenDianItem();
                        // lat, lng and distance use optDouble, which gives NaN when the key is
                        // missing or not numeric; flagship_id and sort give 0.
                        menDianItem.flagship_id = brandObj.optInt("flagship_id");
                        menDianItem.title = brandObj.optString("title");
                        menDianItem.file = brandObj.optString("file");
                        menDianItem.province = brandObj.optString("province");
                        menDianItem.city = brandObj.optString("city");
                        menDianItem.area = brandObj.optString("area");
                        menDianItem.address = brandObj.optString("address");
                        menDianItem.phone = brandObj.optString("phone");
                        menDianItem.lat = brandObj.optDouble("lat");
                        menDianItem.lng = brandObj.optDouble("lng");
                        menDianItem.sort = brandObj.optInt("sort");
                        menDianItem.distance = brandObj.optDouble("distance");
                        result.menDianList.add(menDianItem);
                    }
                }
                // 验配师列表
                JSONArray fittings = data.optJSONArray("fitting_list");
                if (fittings != null && fittings.length() > 0) {
                    for (int i = 0, len = fittings.length(); i < len; i++) {
                        JSONObject fitObj = fittings.getJSONObject(i);
                        YanPeiShiItem yanPeiShiItem = new YanPeiShiItem();
                        yanPeiShiItem.fitting_id = fitObj.optInt("fitting_id");
                        yanPeiShiItem.title = fitObj.optString("title");
                        yanPeiShiItem.avatar = fitObj.getString("avatar");
                        yanPeiShiItem.position = fitObj.optString("position");
                        yanPeiShiItem.sort = fitObj.optInt("sort");
                        yanPeiShiItem.create_time = fitObj.optString("create_time");
                        yanPeiShiItem.web_view = fitObj.optString("web_view");
                        result.yanpeishiList.add(yanPeiShiItem);
                    }
                }
                // 资讯列表
                JSONArray infomations = data.optJSONArray("information_list");
                if (infomations != null && infomations.length() > 0) {
                    for (int i = 0, len = infomations.length(); i < len; i++) {
                        JSONObject infoObj = infomations.getJSONObject(i);
                        ZiXunItem aItem = new ZiXunItem();
                        // information_id and status are ints (0 when missing); pubdate and
                        // create_time are kept as strings.
                        aItem.information_id = infoObj.optInt("information_id");
                        aItem.title = infoObj.optString("title");
                        aItem.file = infoObj.optString("file");
                        aItem.status = infoObj.optInt("status");
                        aItem.pubdate = infoObj.optString("pubdate");
                        aItem.create_time = infoObj.optString("create_time");
                        aItem.web_view = infoObj.optString("web_view");
                        result.zixunList.add(aItem);
                    }
                }
                // 推荐
                JSONArray recommend_list = data.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {
                    // The header item with its two fixed captions is created only when
                    // recommendations exist; otherwise homeWntjItem stays unset.
                    result.homeWntjItem = new HomeWntjItem("猜你喜欢", "为你推选好物");
                 // goodsItem is the row currently being filled; the pairing logic follows below.
                 GoodsItem goodsItem = new GoodsItem();
                    for (int i = 0, len = recommend_list.length(); i < len; i++) {
                        GoodItem item = new GoodItem();
                        JSONObject obj_good = recommend_list.optJSONObject(i);
                        item.id = obj_good.optString("goods_id");
                        item.title = obj_good.optString("goods_name");
                        item.shop_price = obj_good.optString("shop_price");
                        item.sales_volume = obj_good.optString("sales_volume");
                        item.freight_status = obj_good.optString("freight_status");
                        item.shop = obj_good.optString("shop");
                        item.shopName = obj_good.optString("store_name");
                        item.thumb_img = obj_good.optString("file");
                        item.cart_file = obj_good.optString("cart_file");
                        // discount comes from data.info, not from the goods entry, so every
                        // recommended item gets the same value.
                        item.discount = data.optJSONObject("info").optInt("discount");
                        item.store_id = obj_good.optString("store_id");
                        item.goods_number = obj_good.optString("goods_number");
                        item.is_vip = obj_good.optString("is_vip");
                        // is_limit reads "limit_state" here, whereas class goods read "is_limit".
                        item.is_limit = obj_good.optString("limit_state");
                        item.is_group = obj_good.optString("is_group");
                        item.is_bargain = obj_good.optString("is_bargain");
                        item.limit_price = obj_good.optString("time_limit_price");
                        item.group_price = obj_good.optString("group_price");
                        item.cut_price = obj_good.optString("cut_price");
                        item.group_num = obj_good.optString("group_num");
                        // Tags are appended in array order. An absent or empty relevaTagList
                        // leaves tagList as the item starts.
                        JSONArray array_tag = obj_good.optJSONArray("relevaTagList");
                        if (array_tag != null && array_tag.length() > 0){
                            for (int j = 0; j < array_tag.length(); j++) {
                                JSONObject tagObj = array_tag.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.goods_id = tagObj.optString("goods_id");
                                tagEntity.name = tagObj.optString("name");
                                tagEntity.tag_id = tagObj.optString("tag_id");
                                tagEntity.tag_bind_goods_id = tagObj.optString("tag_bind_goods_id");
                                item.tagList.add(tagEntity);
                            }
                        }

                        JSONArray array_attr = obj_good.optJSONArray("attribute_list");
                        // An attribute group joins attrList only when its goods_attr array has
                        // entries, so groups without values are dropped.
                        if (array_attr!=null&&array_attr.length()>0){
                            for (int j = 0; j < array_attr.length(); j++) {
                                JSONObject attrObj = array_attr.optJSONObject(j);
                                GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                attributeEntity.attr_name = attrObj.optString("attr_name");
                                attributeEntity.attr_id = attrObj.optString("attr_id");
                                JSONArray goods_attr = attrObj.optJSONArray("goods_attr");
                                if (goods_attr!=null&&goods_attr.length()>0){
                                    for (int k = 0; k < goods_attr.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject getObj  = goods_attr.optJSONObject(k);
                                        attribute.attr_value = getObj.optString("attr_value");
                                        attribute.goods_attr_id = getObj.optString("goods_attr_id");
                                        attribute.attr_id = getObj.optString("attr_id");
                                        attributeEntity.list.add(attribute);
                                    }
                                    item.attrList.add(attributeEntity);
                                }
                            }
                        }
                        result.goodItems.add(item);
                        // 每两个商品一行
                        if (goodsItem.list.size() == 2){
                            result.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item);
                        }else{
                            goodsItem.list.add(item);
                        }
                        // On the last index the current row has not yet been added to goodList, so
                        // it is appended here. A single recommendation gives one row holding one
                        // item.
                        if (i == recommend_list.length() -1){
                            if ( result.goodList.contains(goodsItem)){

                            }else {
                                result.goodList.add(goodsItem);
                            }
                        }
                    }
                }
                "1".equals("1");
            }
            // Returned even when data was null; in that case only message and code are set.
            return result;
        }
        // Any nonzero code yields null, and nothing but TOAST is kept.
        return null;
    }

    /**
     * Returns null for a null array. optJSONObject(0) also yields null for an empty array or a
     * first element that is not an object.
     */
    private static JSONObject firstObject(JSONArray array) {
        return array == null ? null : array.optJSONObject(0);
    }

}
