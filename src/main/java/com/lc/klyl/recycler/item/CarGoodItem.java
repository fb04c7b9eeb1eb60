package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.MyCarItem;

/**
 * 购物车里的一件商品 (一种规格). 字段与修改购物车的接口一致.
 * isSelect 为结算时的选中, isDelete 为编辑时的选中
 */
public class CarGoodItem extends MyCarItem {
    public String cart_id;
    public String goods_id;
    public String goods_name;//规格名字
    public String attr;//规格参数总和
    public String goods_attr;//规格
    public String products_id;//规格商品id
    public int number;
    public String file;
    public String price;
    public int inventory;//库存
}
