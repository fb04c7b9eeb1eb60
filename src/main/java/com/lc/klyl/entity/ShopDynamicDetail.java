/*
 * Store post detail: the article body arrives as web_content. goods reuses HotDetailsBean's nested
 * goods type and starts as an empty list.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺动态详情: 文章和文章里提到的商品
 */
public class ShopDynamicDetail {
    public int code;
    public String message;
    public Result result;

    public class Result {
        public String article_id;
        public String title;
        public String file;
        public String web_content;
        public List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();
    }
}
