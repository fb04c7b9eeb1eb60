/*
 * Holds a code, message and a data object with app click, wap click, path and is_open strings.
 */
package com.lc.klyl.entity;

public class Invoke {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String app_click;
        public String wap_click;
        public String path;
        public String is_open;

    }
}
