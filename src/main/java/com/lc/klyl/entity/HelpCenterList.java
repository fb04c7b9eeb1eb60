/*
 * Holds help-center content as a code plus classified titles. Each title holds an article list,
 * and both list levels start empty.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {


    public int code;
    public List<HelpCenterList.ResultBean> result = new ArrayList<>();


    /**
     * Inner class nested twice with ArticleBean, so each level needs an enclosing instance to be
     * created directly.
     */
    public class ResultBean {


        public String title;
        public int article_classify_id;
        public List<HelpCenterList.ResultBean.ArticleBean> article = new ArrayList<>();


        /**
         * Repeats article_classify_id, so each article also states the class it belongs to.
         */
        public class ArticleBean {


            public int article_id;
            public int article_classify_id;
            public String title;

        }
    }
}
