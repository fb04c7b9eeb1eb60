/*
 * Multipart request with no fields of its own; its parser maps the reply onto the nested Info,
 * which holds code, message and a list of Address.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Address;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//收货地址列表
@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPostForm<AddressListPost.Info> {

    public AddressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping errors are printed and turned into a null result instead of being thrown;
            // code is not checked, so a non-zero code still returns an Info.
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class Info {
        public int code;
        public String message;
        public List<Address> result = new ArrayList<>();
    }
}
