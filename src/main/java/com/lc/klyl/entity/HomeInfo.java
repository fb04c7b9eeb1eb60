/*
 * Gathers everything one home screen shows: banners, item lists, theme adverts, single section
 * items, a video bean, store lists and categories. It also holds the response code and message,
 * discount, popup advert settings, in_state, parameter and cart count.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.BigItem;
import com.lc.klyl.recycler.item.CopyrightItem;
import com.lc.klyl.recycler.item.GoodsItem;
import com.lc.klyl.recycler.item.HomeBannerTwoItem;
import com.lc.klyl.recycler.item.HomeWntjItem;
import com.lc.klyl.recycler.item.HotHotItem;
import com.lc.klyl.recycler.item.HotTypeItem;
import com.lc.klyl.recycler.item.NewItem;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.recycler.item.SalesItem;
import com.lc.klyl.recycler.item.SeasonCateItem;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {
    /**
     * Only some lists start empty. big_list, new_list, word_list and season_cate start null, so
     * they need a null check before iterating.
     */
    public List<ThemeBean> banners = new ArrayList<>();
    public List<BigItem> big_list;
    public List<NewItem> new_list;
    /**
     * Created eagerly, so videoBean is non-null until reassigned.
     */
    public VideoBean videoBean = new VideoBean();
    /**
     * themeBean, themeAd2, themeAd3 and themeAd4 have no initializer and stay null until assigned.
     */
    public ThemeBean themeBean;
    public List<WordItem> word_list;
    public List<HotTypeItem> typeAdapterList = new ArrayList<>();
    public ThemeBean themeAd2;
    public ThemeBean themeAd3;
    public ThemeBean themeAd4;
    public List<SeasonCateItem> season_cate;//副title
    /**
     * goodList holds GoodsItem while goodItems holds GoodItem; the two lists are of different
     * types.
     */
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<GoodItem> goodItems = new ArrayList<>();
    //  店铺
    public List<MenDianItem> menDianList = new ArrayList<>();
    /**
     * Like menDianList, these lists start empty rather than null.
     */
    public List<YanPeiShiItem> yanpeishiList = new ArrayList<>();
    public List<ZiXunItem> zixunList = new ArrayList<>();
    public List<CateItem> cateItemList = new ArrayList<>();

    /**
     * Single section items, each null until assigned.
     */
    public HomeWntjItem homeWntjItem;
    public RushsItem rushsItem;
    public HomeBannerTwoItem homeBannerTwoItem;
    public SalesItem salesItem;
    public HotHotItem hotHotItem;
    public CopyrightItem copyrightItem;

    public int code;
    public String message;
    public int discount;
    /**
     * The popup advert image and status are strings here, whereas discount and cart_number are
     * ints.
     */
    public String popup_adv_img;
    public String popup_adv_status;
    public String in_state;
    public String parameter;
    public int cart_number;
}
