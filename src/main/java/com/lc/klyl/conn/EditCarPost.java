package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/update")
public class EditCarPost extends BaseAsyPostForm<Info> {
    public String cart_id; //	int	购物车id	必填
    public String goods_id; //	int	商品id	必填
    public String goods_name; //	string	商品规格名字	必填
    public String attr; //	string	商品规参数总和	必填
    public String number; //	int	商品规格数量	必填
    public String file; //	string	图片地址	必填
    public String price; //	int	商品单价	必填
    public String products_id = ""; //	int	规格商id	可空
    public String goods_attr; //	string	商品规格	必填
    public int inventory; //	int	库存	必填

    public EditCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
