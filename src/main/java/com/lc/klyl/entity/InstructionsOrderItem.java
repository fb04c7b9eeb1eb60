/*
 * Holds one page of orders: paging numbers plus entries with order attach id, store name and total
 * price. It extends the adapter Item.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Unlike most lists in these beans, data has no initializer and is null until assigned.
         */
        public List<DataBean> data;

        public class DataBean {

            public String order_attach_id;
            public String store_name;
            /**
             * total_price is a string, so any arithmetic needs parsing first.
             */
            public String total_price;
        }
    }
}
