/*
 * Models the new home index response. It carries code, template, discount, popup and in_state, an
 * encrypt parameter and cart count, and a result with each home section. No list here has an
 * initializer, so each is null until assigned and needs a null check.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.BannerItem;
import com.lc.klyl.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {
    public int code;
    public String template;
    public int discount;
    public int popup_adv_status;
    public int in_state;
    public EncryptBean encrypt;
    /**
     * Static nested class, so it can be created without a NewHomeIndex; the other nested classes
     * are inner and need an enclosing instance.
     */
    public static class EncryptBean {

        public String parameter;
    }

    public int cart_number;

    /**
     * Null until assigned, so every section read goes through a null check on result.
     */
    public ResultBean result;

    public class ResultBean {
        /**
         * Typed as BannerItem, a single item rather than a list.
         */
        public BannerItem banner;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;


        public List<NavBean> nav;
        public ThemeBean theme;

        /**
         * One navigation entry: title, flag, image, click type and path.
         */
        public class NavBean {

            public String title;
            public String flag;
            public String img;
            public String app_click;
            public String path;
            /**
             * int flag, not a boolean; the existing note gives 1 as the value that asks for login
             * before jumping.
             */
            public int is_lgn;//     1 跳之前的是否需要登录

        }
        public LimitBean limit;

        /**
         * Groups one time slot with its goods; time and list both start null.
         */
        public class LimitBean {
            public TimeBean time;
            public List<ListBean> list;
            public class TimeBean {

                /**
                 * end_time and count_down are ints, unlike the string prices.
                 */
                public int end_time;
                public String interval_name;
                public int count_down;
                public int limit_interval_id;

            }
            public class ListBean {

                /**
                 * goods_id, available_sale and exchange_num are ints here, whereas GoodItem keeps
                 * ids as strings and the same counts as doubles.
                 */
                public int goods_id;
                public String goods_name;
                /**
                 * Prices stay strings, so they need parsing before any arithmetic.
                 */
                public String time_limit_price;
                public String file;
                public int available_sale;
                public String shop_price;
                public int exchange_num;

            }

        }



        public List<RecommendListBean> recommend_list;//热门的推荐（店+商品）
        /**
         * A recommended entry mixing store and goods fields. Unlike GoodItem, its flags is_vip,
         * is_group, is_bargain, is_limit and freight_status are ints, not strings.
         */
        public class RecommendListBean {

            public int store_id;
            public String store_name;
            public int goods_id;
            public int goods_classify_id;
            public int attr_type_id;
            public String goods_name;
            public String cut_price;
            public String shop_price;
            public String group_price;
            public String time_limit_price;
            public String file;
            public String cart_file;//购物车上的图片；
            public int is_vip;//1是专属
            public int is_group;
            public int is_bargain;
            public int is_limit;
            public int freight_status;//1是包邮
            public int sales_volume;
            public int shop;
            /**
             * goods_number is an int here, while GoodItem holds it as a string.
             */
            public int goods_number;
            public int limit_state;
            public int group_num;
            /**
             * Two levels of nesting: each attribute carries its own list of goods attribute
             * values.
             */
            public List<AttributeListBean> attribute_list;

            public class AttributeListBean {

                public int attr_id;
                public String attr_name;
                public List<GoodsAttrBean> goods_attr;

                /**
                 * Repeats attr_id, so each value also names the attribute it belongs to.
                 */
                public class GoodsAttrBean {

                    public int goods_attr_id;
                    public int attr_id;
                    public String attr_value;

                }
            }

        }

        public List<ClassListBean> class_list;// 分类的图片(几个一级分类)
        /**
         * One first-level category: its id, an advert referenced by id and as an object, and its
         * goods.
         */
        public class ClassListBean {

            public int goods_classify_id;
            public int adv_id;
            /**
             * adv_id appears here and inside AdvBean, so the two can be read separately.
             */
            public AdvBean adv;
            public List<GoodsListBean> goods_list;

            public class AdvBean {

                public int adv_id;
                public String title;
                public String file;

            }

            public class GoodsListBean {

                public int goods_id;
                public String goods_name;
                public String shop_price;
                public String file;

            }
        }

        public List<PopularityBean> popularity;//热门商品
        /**
         * A popular goods entry carrying its store both as store_id and as a StoreBean.
         */
        public class PopularityBean {

            public int goods_id;
            public String goods_name;
            public String file;
            public StoreBean store;
            public int store_id;

            /**
             * Repeats store_id, matching the outer field.
             */
            public class StoreBean {

                public int store_id;
                public String store_name;

            }
        }


        /**
         * One advert entry: id, int type, title, content and file.
         */
        public class AdvListBean {

            public int adv_id;
            public int type;
            public String title;
            public String content;
            public String file;
        }
        /**
         * One hot-list entry: article id and title.
         */
        public class HotListBean {

            public int article_id;
            public String title;
        }

        public class BannerBean {

            public int adv_id;
            public int type;
            public String title;
            public String content;
            public String file;
        }
    }
}
