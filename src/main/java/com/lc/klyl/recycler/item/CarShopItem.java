/*
 * One store's group in the cart. It holds the store's coupons and its cart goods, and both lists
 * start empty.
 */
package com.lc.klyl.recycler.item;

import com.lc.klyl.entity.MyCarItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车里的一个店铺: 店铺的优惠券和加入购物车的商品.
 * isSelect 为结算时的选中, isDelete 为编辑时的选中
 */
public class CarShopItem extends MyCarItem {
    public String store_id;
    public String store_name;
    public List<GoodCouponItem.Coupon> coupons = new ArrayList<>();
    public List<CarGoodItem> goods = new ArrayList<>();
}
