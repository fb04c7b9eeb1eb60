/*
 * Multipart request class whose fields describe one goods line: id, name, spec text and ids,
 * quantity, image, and unit price.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 已登录: 加入购物车
 */
@HttpInlet("cart/add")
public class AddCarPost extends BaseAsyPostForm<Info> {
    public String goods_id; //	商品id
    public String goods_name; //	商品名字
    public String attr; //	所选规格的文字
    public String number; //	数量
    public String file; //	图片地址
    public String price; //	单价
    public String products_id = ""; //	规格商品id, 没有规格时为空
    public String goods_attr; //	所选规格的 id, 逗号分隔

    public AddCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = JsonUtil.parseJsonToBean(json.toString(), Info.class);
        // Only a reply with code 0 is returned; any other code yields null, so a rejected add
        // reaches the caller as null.
        return info.code == 0 ? info : null;
    }
}
