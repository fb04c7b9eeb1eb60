/*
 * Integral category list response; result holds each category's string id and title.
 */
package com.lc.klyl.entity;

import java.util.List;

/**
 * 积分商品分类(integral/classify), 由 Gson 按字段名解析
 */
public class PointClassfyModel {

    public int code;
    public String message;
    public List<ResultBean> result;

    public class ResultBean {
        public String integral_classify_id;
        public String title;
    }
}
