/*
 * Registers a price-drop reminder for a goods and store, and binds the reply to Info through
 * JsonUtil, returning null on a binding failure.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 降价提醒的接口
 */
@HttpInlet("goods/depreciate_goods")
public class PriceReducationGet extends BaseAsyPost<Info> {


    /**
     * 降的价格
     */
    public String price = "";

    /**
     * 商品的原价
     */
    public String goods_price = "";

    /**
     * 商品ID
     */

    public String goods_id;

    /**
     * 商店ID
     */
    public String store_id;


    public PriceReducationGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A binding error is printed and swallowed here, so a malformed reply reaches the callback
        // as null rather than as a failure.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
