/*
 * Wrapper for the static Parameter name/value pair; the outer class has no fields.
 */
package com.lc.klyl.recycler.item;

/**
 * 商品参数
 */
public class GoodParameterItem {

    public static class Parameter {
        public String parameter_name;
        public String parameter_val;
    }
}
