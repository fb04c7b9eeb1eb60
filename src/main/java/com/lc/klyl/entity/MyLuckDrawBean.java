/*
 * Holds a code, message and one page of MyLuckDrawItem entries with paging numbers.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Has no initializer, so data is null until assigned.
         */
        public List<MyLuckDrawItem> data;

    }
}
