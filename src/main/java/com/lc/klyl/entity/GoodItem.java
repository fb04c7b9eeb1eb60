/*
 * Describes one goods entry across list, cart, group-buy, bargain and limit views. It extends the
 * adapter Item so it can sit in adapter lists, and it is marked Serializable. Most numbers and
 * flags are kept as strings.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    public String id;
    public String goods_number;
    public String thumb_img;
    public String title;
    /**
     * Starts as an empty string, not null, so string calls on price need no null check before it
     * is first assigned.
     */
    public String price = "";
    public String sales_volume;
    public boolean tabShop;
    /**
     * products_id and, further down, cart_id also start empty rather than null.
     */
    public String products_id = "";
    public String shop_price;
    public String cut_price;
    public String integral;
    public double available_sale;

    public String attr;
    public List<String> impletionList = new ArrayList<>();

    public String cart_id = "";
    public int cart_number;
    public String number;
    public String states;
    public String type;
    public int star;
    public float integral_ratio;
    public String store_id;
    public String member_id;
    public int discount;
    public double exchange_num;

    public String shop;
    public String shopName;
    public String limit_price;
    public String cart_file;
    public String freight_status;//1免邮
    /**
     * One declaration covers four group-buy fields. Only is_group gets the default "0";
     * group_price, group_num and group_success_num start null.
     */
    public String is_group = "0", group_price, group_num, group_success_num;
    /**
     * String flags that default to "0", in the same form as is_group.
     */
    public String is_bargain = "0";
    public String is_limit = "0";

    /**
     * Empty list of attribute groups; each GoodAttributeEntity carries its own value list.
     */
    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    /**
     * Defaults to 1 unless assigned.
     */
    public int come = 1;

    public String is_vip;//是否vip专属

    /**
     * Leaves every field at its declared default.
     */
    public GoodItem() {

    }

    /**
     * Sets only thumb_img and id; every other field keeps its declared default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }

    /**
     * Although declared after the constructors, these initializers still run before either
     * constructor body, as all Java field initializers do.
     */
    public String down_shelf_time;//下架时间
    public String up_shelf_time;//上架时间；
    /**
     * String flag defaulting to "0".
     */
    public String is_distributor = "0";//是否是分销员 1 是 0 不是
    public String is_distribution = "0";
    public List<TagEntity> tagList = new ArrayList<>();

}
