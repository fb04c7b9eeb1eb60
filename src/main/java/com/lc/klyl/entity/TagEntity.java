/*
 * Serializable tag whose ids are all strings, so tags can travel inside Intent extras.
 */
package com.lc.klyl.entity;

import java.io.Serializable;

/**
 * 商品标签
 */
public class TagEntity implements Serializable {
    public String goods_id;
    public String name;
    public String tag_id;
    public String tag_bind_goods_id;
}
