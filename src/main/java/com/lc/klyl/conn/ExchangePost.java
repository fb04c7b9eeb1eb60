/*
 * Loads the confirmation data for redeeming a points-mall item: the default delivery address, the
 * item's price and point totals, the delivery options and the pickup points. Parsing happens only
 * when code is 0. Any other code returns an Info holding just that code. The address, result and
 * take_freight_list sections are each optional and are parsed on their own. Inside result and
 * inside each pickup point, get reads throw a JSONException on a missing or mistyped key, which
 * escapes parser, while opt reads fall back to defaults.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Address;
import com.lc.klyl.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/conversion")
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {
    public String integral_id; // 	是	int	积分商城商品id	 否
    public String is_gift; //  未必填（否）	string	是否赠送(1是0不是)	 否
    public String express_type; //	未必填（否）string		 否

    public ExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        Info info = new Info();
        // message is never read here, so Info.message stays null.
        info.code = json.optInt("code");
        if (info.code == 0) {
            JSONObject addressJson = json.optJSONObject("address");
            if (addressJson != null) {
                Address address = new Address();
                address.name = addressJson.optString("name");
                address.phone = addressJson.optString("phone");
                address.province = addressJson.optString("province");
                address.city = addressJson.optString("city");
                address.area = addressJson.optString("area");
                address.street = addressJson.optString("street");
                address.address = addressJson.optString("address");
                // optDouble returns NaN when lat or lng is absent.
                address.lat = addressJson.optDouble("lat");
                address.lng = addressJson.optDouble("lng");
                info.address = address;
            }

            JSONObject data = json.optJSONObject("result");
            if (data != null) {
                // id is copied from the request field integral_id, not from the response, so it
                // repeats the value the caller sent.
                info.id = integral_id;
                info.file = data.optString("file");
                info.name = data.optString("integral_name");
                info.integral = data.optInt("integral");
                info.price = data.optString("price");
                // These get reads require their keys. If one is missing, the whole parse is cut
                // short with an exception, and nothing set so far is returned.
                info.total_price = data.getString("total_price");
                info.total_integral = data.optInt("total_integral");
                info.express = data.getInt("express");
                info.express_self_lifting = data.getInt("express_self_lifting");
                //默认送货方式 -1无 1物流 2自提
                info.default_express_type = data.getInt("default_express_type");
                //默认运费
                info.freight_price = data.getString("freight_price");
                //默认免邮金额
                info.freight_unit = data.getInt("freight_unit");


            }

            JSONArray array = json.optJSONArray("take_freight_list");
            if (array != null && array.length() > 0) {
                for (int j = 0; j < array.length(); j++) {
                    // getJSONObject and getInt throw if an entry or a key is missing. Numeric ids
                    // become strings by adding "" to them, so take_id 12 becomes "12".
                    JSONObject obj_3 = array.getJSONObject(j);
                    SelfLiftingItem selfLifting = new SelfLiftingItem();

                    selfLifting.id = obj_3.getInt("take_id") + "";
                    selfLifting.store_id = obj_3.getInt("store_id") + "";
                    // take_name is stored in the anme field of SelfLiftingItem.
                    selfLifting.anme = obj_3.getString("take_name");
                    selfLifting.contacts_name = obj_3.getString("contacts_name");
                    selfLifting.phone = obj_3.getString("contacts_phone");
                    selfLifting.start_time = obj_3.getString("start_hours");
                    selfLifting.end_time = obj_3.getString("end_hours");
                    selfLifting.week = obj_3.getString("week");
                    selfLifting.province = obj_3.getString("province");
                    selfLifting.city = obj_3.getString("city");
                    selfLifting.area = obj_3.getString("area");
                    selfLifting.address = obj_3.getString("address");
                    info.take_freight_list.add(selfLifting);
                }
            }

        }
        return info;
    }

    public class SelfLifting {
        public String address;
        public String area;
        public String city;
        //自提点id
        public String city_id;
        public String contacts_name;
        public String contacts_phone;
        public String end_hours;
        public boolean isSelect;
        public String province;
        public String start_hours;
        public int store_id;
        public int take_id;
        public String take_name;
        public String week;
    }

    public class Info implements Serializable {
        public String message;
        public int code;
        public String id;//商城积分商品id
        public int integral;//商品积分
        public String price;//商品钱
        public String file;//商品图片
        public String name;//商品名字
        public String total_price;//商品总钱数
        public int total_integral;//总积分
        public int express;       //物流（1可物流，0不可物流）
        public int express_self_lifting;//自提（1可自提，0不可自提）
        public int default_express_type;   //默认送货方式 -1无 1物流 2自提
        public String freight_price;          //（物流邮费）默认邮费
        public int freight_unit;//  运费起送价单位
        /**
         * The list starts out empty, so it is never null when there are no pickup points.
         */
        public List<SelfLiftingItem> take_freight_list = new ArrayList<>();
        public Address address;//地址
    }
}
