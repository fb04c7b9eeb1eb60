/*
 * Paged list of my evaluations. The top level holds the code and message. Inside result are the
 * paging counters and the entries, and each entry has a goods name, file, attr, an int score,
 * content and creation time.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价 (分页)
 */
public class EvaluateSuccessList {

    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int current_page;
        public int per_page;
        public int total;
        /**
         * Starts empty so it is not null when no data is assigned.
         */
        public List<Evaluate> data = new ArrayList<>();
    }

    public static class Evaluate {
        public String goods_name;
        public String file;
        public String attr;
        public int score;
        public String content;
        public String create_time;
    }
}
