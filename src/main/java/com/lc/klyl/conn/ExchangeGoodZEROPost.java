package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/gift_redemption")
public class ExchangeGoodZEROPost extends BaseAsyPostForm<Info> {
    public String integral_id; //	是	int	积分商城商品id	 否
    public String invite_app_log_id; //  是	string	邀请记录id	 否
    public String from; //	是	string	下单来源(小程序微信1小程序百度2小程序支付宝3微信公众号4app安卓5微信6是app苹果7)	 否
    public String distribution_type; //未必填（否）string	配送方式(1:自提2:物流)	 否
    public String take_id; 	//未必填（否）	string	自提点id 物流传1 不传2跟take_id 3选一	 否
    public String number; //	是	int	商品数量	 否
    public String name;        // 字符串	用户信息 必填
    public String phone;    // 字符串	电话号码 必填
    public String lat;        // int	纬度 必填
    public String lng;        // int	经度 必填
    public String province;    // string	省 必填
    public String city;        // int	市 必填
    public String area;        // int	区/县 必填
    public String street;    // string	街道 必填
    public String address;    // string	详细地址 必填

    public ExchangeGoodZEROPost(AsyCallBack<Info> back) {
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
