/*
 * Holds one page of points history. Each IntegralDetailModle entry has time, description, points,
 * price and type.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

//积分详情使用
public class IntegralDetailBean {
    public int code;
    /**
     * Created with this object as enclosing instance, so result and its empty data list exist
     * before any assignment.
     */
    public IntegralDetailBean.ResultBean result = new IntegralDetailBean.ResultBean();

    /**
     * Extends the adapter Item so entries can go straight into adapter lists. As an inner class it
     * needs an enclosing IntegralDetailBean to be created directly.
     */
    public class IntegralDetailModle extends Item{

        public String create_time;
        public String describe;
        public String integral;
        public String price;
        public String type;

    }

    public class ResultBean {

        public int current_page;
        public int per_page;
        public int total;
        public int last_page;
        /**
         * Starts empty, not null.
         */
        public List<IntegralDetailModle> data = new ArrayList<>();
    }
}
