/*
 * Turns the points home response into an ordered list of adapter items. The list holds a member
 * header, then an optional banner, then a function row and a type selector that are always
 * appended. A non-zero code returns null, so callers get either a populated list or nothing.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.Adv;
import com.lc.klyl.recycler.item.FourFunItem;
import com.lc.klyl.recycler.item.IntegralNoSignInItem;
import com.lc.klyl.recycler.item.TypeChooseItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHome2Post extends BaseAsyPost<IntegralHome2Post.Info> {

    public IntegralHome2Post(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // TOAST is set before the code check, so it holds the server message even when null is
        // returned.
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject member_info = object.optJSONObject("member_info");
            if (member_info != null) {
                // Member data becomes the first item only if member_info is present; otherwise the
                // list starts with the banner or the function row.
                IntegralNoSignInItem integralNoSignInItem = new IntegralNoSignInItem();
                integralNoSignInItem.avatar = member_info.optString("avatar");
                integralNoSignInItem.nickname = member_info.optString("nickname");
                integralNoSignInItem.pay_points = member_info.optString("pay_points");
                integralNoSignInItem.sign_state = member_info.optString("sign_state");
                integralNoSignInItem.continuous_days = member_info.optString("continuous_days");
                integralNoSignInItem.integral = member_info.optString("integral");
                info.arrayList.add(integralNoSignInItem);
            }
            JSONObject adv = object.optJSONObject("adv");
            if (adv != null) {
                Adv adv_item = new Adv();
                adv_item.content = adv.optString("content");
                // The banner's status field is stored as its type.
                adv_item.type = adv.optString("status");
                adv_item.file = adv.optString("file");
                info.arrayList.add(adv_item);
            }
            // These two rows take no data from the response and always close the list, in this
            // order.
            info.arrayList.add(new FourFunItem());
            info.arrayList.add(new TypeChooseItem());
            return info;
        } else {
            return null;
        }
    }

    public class Info {
        public String message;
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public List<Item> arrayList = new ArrayList<>();

    }
}
