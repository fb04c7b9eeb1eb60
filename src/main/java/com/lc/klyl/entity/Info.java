/*
 * Generic response holder: code, message, a data object with order number and address id, plus
 * result and activity id strings.
 */
package com.lc.klyl.entity;

public class Info {

    public int code;
    public String message;
    public DataBean data;
    public String result;
    public String group_activity_attach_id;
    public String cut_activity_id;

    public class DataBean {

        public String order_number;
        /**
         * Defaults to the string "8" when nothing assigns it.
         */
        public String address_id = "8";
    }
}
