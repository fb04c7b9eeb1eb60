/*
 * Order-confirmation store record. ShopPayTypeItem reads payType from it to name the current
 * choice.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单里的一个店铺: 商品、运费、可用的店铺优惠券和选中的那张
 */
public class OrderShopItem extends Item {
    public String shop_id;
    public String shop_name;
    public String freight;
    public List<OrderGoodItem> goods = new ArrayList<>();
    public List<GoodCouponItem.Coupon> coupons = new ArrayList<>();
    public GoodCouponItem.Coupon coupon;//选用的优惠券
    public String payType;//选中的支付方式, 1 在线支付
    public String products_id;
    /**
     * A plain Item reference, so any footer class can be stored here.
     */
    public Item bottomItem;//店铺底部 (运费、留言)
}
