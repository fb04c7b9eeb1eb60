/*
 * Sends the edited delivery address fields to address/update and converts the reply to the shared
 * Info entity through JsonUtil.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//修改收货地址
@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;//会员地址id
    public String area;//地区
    public String city;//城市
    public String name;//联系人
    public String phone;//联系电话
    public String address;//详细地址
    public String province;//省份
    public String street;//街道
    public String lng;//定位经度
    public String lat;//定位纬度
    public String location_address;//定位地址
    public String is_default;//是否默认 0-否 1-是

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // If conversion fails, the stack trace is printed and null is returned, so callers must
        // treat a null result as failure rather than catch an exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
