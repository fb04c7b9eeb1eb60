/*
 * Loads a page of points-exchange records, starting at page 1, and maps the whole response to an
 * IntegralOrderDetailsList through JsonUtil. A mapping exception is printed and gives null.
 */
package com.lc.klyl.conn;

import com.lc.klyl.entity.IntegralOrderDetailsList;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/conversion_record")
public class ExchangeRecoverdPost extends BaseAsyPostForm<IntegralOrderDetailsList> {
    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }
     //页码
    public int page=1;
    @Override
    protected IntegralOrderDetailsList parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Declares a list of Items with paging fields. parser returns an IntegralOrderDetailsList, not
     * this type.
     */
    public class Info {

        public String message;
        public int code;
        public List<Item> list = new ArrayList<>();

        //总数
        public int total;
        public int per_page;
        public int current_page;
    }
}
