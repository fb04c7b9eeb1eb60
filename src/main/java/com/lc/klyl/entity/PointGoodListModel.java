/*
 * Integral goods page. integral_ratio sits at the top level beside result, which carries paging
 * counters and items whose integral and price are strings. data has no initializer, so it stays
 * null if never assigned.
 */
package com.lc.klyl.entity;

import java.util.List;

/**
 * 积分商品列表(integral/goods), 由 Gson 按字段名解析
 */
public class PointGoodListModel {

    public int code;
    public String message;
    public String integral_ratio;
    public ResultBean result;

    public class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data;
    }

    public class DataBean {
        public String integral_id;
        public String file;
        public String integral_name;
        public String integral;
        public String price;
    }
}
