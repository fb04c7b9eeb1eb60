/*
 * Paged order list. result carries current_page, per_page, total and the orders. Each order
 * carries its number, store name, a string status code, an int distribution_type, total price,
 * express data and its goods. Each goods entry keeps price and number as strings.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表 (分页)
 */
public class OrderListBean {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public int per_page;
        public int total;
        /**
         * Starts empty so an order page with no data assigned still iterates.
         */
        public List<DataBean> data = new ArrayList<>();
    }

    /** 一个订单: status 0 待付款, 1 待发货, 2 待收货, 3 待评价, 4 已完成, 6 已关闭 */
    public static class DataBean {
        public String order_attach_id;
        public String order_number;
        public String store_name;
        /**
         * A string code, so the values in the class note are compared as text, e.g.
         * "3".equals(status).
         */
        public String status;
        public int distribution_type;
        public String total_price;
        public String express_value;
        public String express_number;
        public List<GoodsBean> goods = new ArrayList<>();
    }

    public static class GoodsBean {
        public String order_goods_id;
        public String goods_name;
        public String file;
        public String attr;
        public String price;
        public String number;
    }
}
