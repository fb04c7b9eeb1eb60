/*
 * Holds one page of points orders, each entry an ExchangeGoodItem.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    public int code;
    /**
     * Has no initializer, so result is null until assigned.
     */
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        /**
         * Starts empty and holds ExchangeGoodItem, not the nested DataBean.
         */
        public List<ExchangeGoodItem> data = new ArrayList<>();

        public class DataBean {
        }

    }
}
