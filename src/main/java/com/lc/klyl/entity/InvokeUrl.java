/*
 * Holds a code, message and a data object with combination, qr_code and bg_img strings.
 */
package com.lc.klyl.entity;

public class InvokeUrl {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        /**
         * Starts empty, not null.
         */
        public String combination="";
        public String qr_code;
        public String bg_img;

    }
}
