/*
 * Holds one page of hot articles: paging numbers plus entries with id, file, title, hits and goods
 * count.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {


    public int code;
    /**
     * Created with this object as the enclosing instance, so result and its empty data list are
     * non-null before anything is assigned.
     */
    public HotListItem.ResultBean result = new HotListItem.ResultBean();


    public class ResultBean {


        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<HotListItem.ResultBean.DataBean> data = new ArrayList<>();


        public class DataBean {


            public String article_id;
            public String file;
            public String title;
            /**
             * hits and goods_number are strings, not ints.
             */
            public String hits;
            public String goods_number;
        }
    }
}
