package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {
    public String express_star_num;    // 	是	int	物流评价星级(1-5)	  否
    public String express_content; // 是	string	物流评价内容	是否校验：否
    public String store_star_num;  // 是	int	店铺评价星级(1-5)	是否校验：否

    /**
     * goods_set: [
     * {
     * "order_goods_id": 1,
     * "evaluate_type": 1,
     * "content": "评价内容", //首次评价或追加评价的内容
     * "upload": [
     * "image1.png", 首次评价初始评分的图片
     * "image2.png"
     * ],//评价的图片
     * "append_content": "追加评论内容", //追加评价内容
     * "append_upload": [
     * "image1.png",//追加评论内容的图片
     * "image2.png"
     * ],
     * "score":4,
     * "express_star_num":4,
     * "store_star_num":1
     * },
     * .....
     * ]
     */
    public JSONArray goods_set = new JSONArray();

    public EvaluateReportPost(AsyCallBack<Info> back) {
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
