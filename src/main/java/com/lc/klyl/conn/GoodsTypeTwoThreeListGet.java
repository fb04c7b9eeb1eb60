/*
 * Builds the right-hand panel of the category page as one ordered list of view items in
 * ClassfyRightInfo: an optional ad image, then the lower categories, then an optional row of
 * brands. The type field decides how the lower categories are laid out. It is read while parsing,
 * so changing it before the reply arrives changes the layout.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.ClassfyRightInfo;
import com.lc.klyl.recycler.item.ClssfyHotBrandItemItem;
import com.lc.klyl.recycler.item.ClssfyImageItem;
import com.lc.klyl.recycler.item.ClssfyThreeItemItem;
import com.lc.klyl.recycler.item.ClssfyThreeTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品分类页右侧: 一级分类的广告图, 下级分类和热门品牌
 */
@HttpInlet("goods_classify/lower")
public class GoodsTypeTwoThreeListGet extends BaseAsyGet<ClassfyRightInfo> {
    public String classify_adv_id;
    public String parent_id;
    /** 分类层级: "2" 只有二级, 二级分类直接排成宫格; "3" 每个二级分类是标题, 下面是它的三级分类 */
    public String type;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = o.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONObject data = o.optJSONObject("data");
        JSONObject adv = data.optJSONObject("adv");
        // The ad image is only added when it has a non-empty file, so an adv object with no
        // picture adds nothing.
        if (adv != null && !adv.optString("file").equals("")) {
            ClssfyImageItem image = new ClssfyImageItem();
            image.file = adv.optString("file");
            image.type = adv.optString("type");
            image.content = adv.optString("content");
            info.list.add(image);
        }
        JSONArray array = data.optJSONArray("list");
        // When type is "2", twoItems collects every entry and is added once after the loop, so the
        // two-level layout gives a single grid placed after the ad image.
        ClssfyThreeItemItem twoItems = new ClssfyThreeItemItem();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject two = array.optJSONObject(i);
            // Any other type, including null, takes the three-level path: a title item followed by
            // a grid of that category's children, and a child with no list still gets an empty
            // grid. For example, type "3" with two categories of three children each gives image,
            // title, grid of 3, title, grid of 3, brands.
            if ("2".equals(type)) {
                twoItems.list.add(three(two));
                continue;
            }
            ClssfyThreeTitleItem title = new ClssfyThreeTitleItem();
            title.goods_classify_id = two.optString("goods_classify_id");
            title.title = two.optString("title");
            info.list.add(title);
            ClssfyThreeItemItem threeItems = new ClssfyThreeItemItem();
            JSONArray threes = two.optJSONArray("list");
            for (int j = 0; threes != null && j < threes.length(); j++) {
                threeItems.list.add(three(threes.optJSONObject(j)));
            }
            info.list.add(threeItems);
        }
        if (!twoItems.list.isEmpty()) {
            info.list.add(twoItems);
        }
        JSONArray brands = data.optJSONArray("brand");
        // The brand row is only appended when the brand array has entries, and when present it is
        // the last item.
        if (brands != null && brands.length() > 0) {
            ClssfyHotBrandItemItem brandItem = new ClssfyHotBrandItemItem();
            for (int i = 0; i < brands.length(); i++) {
                ClssfyHotBrandItemItem.Brand brand = new ClssfyHotBrandItemItem.Brand();
                brand.brand_id = brands.optJSONObject(i).optString("brand_id");
                brand.title = brands.optJSONObject(i).optString("title");
                brand.file = brands.optJSONObject(i).optString("file");
                brandItem.list.add(brand);
            }
            info.list.add(brandItem);
        }
        return info;
    }

    /**
     * Maps one category object to a grid cell; it is used both for second-level entries in the
     * two-level layout and for third-level entries.
     */
    private ClssfyThreeItemItem.Three three(JSONObject object) {
        ClssfyThreeItemItem.Three three = new ClssfyThreeItemItem.Three();
        three.goods_classify_id = object.optString("goods_classify_id");
        three.title = object.optString("title");
        three.file = object.optString("file");
        return three;
    }
}
