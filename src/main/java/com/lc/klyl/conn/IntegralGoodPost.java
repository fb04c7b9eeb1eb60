/*
 * Parses the detail of one points-exchange good. With code 0 and a result object, it turns the
 * multiple_file URLs into carousel pictures, attaches the video to the first picture, and copies
 * name, points, price and add_number. The returned id comes from this request's integral_id rather
 * than the response, so that field must be set before parsing.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.IntegralGoodInfo;
import com.lc.klyl.recycler.item.AdvertItem;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分兑换商品详情
 */
@HttpInlet("integral/view")
@HttpFinish(true)
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            JSONArray multiple_file = result.optJSONArray("multiple_file");
            if (multiple_file != null) {
                for (int i = 0; i < multiple_file.length(); i++) {
                    // PicItem is an inner class, so a throwaway AdvertItem is built only to create
                    // it; position keeps the picture's index in the array.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.picUrl = multiple_file.optString(i);
                    picItem.position = i;
                    info.advertItem.list.add(picItem);
                }
                // The video is attached only when multiple_file exists and produced at least one
                // picture; with no pictures it is dropped.
                if (!TextUtil.isNull(result.optString("video")) && !info.advertItem.list.isEmpty()) {
                    info.advertItem.list.get(0).videoUrl = result.optString("video");
                }
            }
            info.integral_name = result.optString("integral_name");
            info.integral = result.optString("integral");
            info.price = result.optString("price");
            info.add_number = result.optString("add_number");
            info.id = integral_id;
        }
        return info;
    }

}
