/*
 * Holds a hot-activity detail: code, then title, image file, attention state, web content and
 * article id. It also holds the goods shown with it.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门活动详情
 */
public class HotDetailsBean {

    public int code;
    /**
     * Has no initializer, so result is null until assigned.
     */
    public HotDetailsBean.ResultBean result;

    public class ResultBean {

        public String title;
        public String file;
        public String attention_state;
        public String web_content;
        public String article_id;
        /**
         * Starts empty, so it can be iterated even when no goods are set.
         */
        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();

        /**
         * Inner class of the inner ResultBean, so creating one directly needs a ResultBean
         * instance.
         */
        public class GoodsBean {

            public String goods_id;
            public String goods_name;
            public String file;
            /**
             * Activity flags and all prices are strings, not numbers or booleans.
             */
            public String is_group;
            public String is_bargain;
            public String is_limit;
            public String is_vip;
            public String shop_price;
            public String market_price;
            public String group_price;
            public String time_limit_price;
            public String cut_price;
        }
    }
}
