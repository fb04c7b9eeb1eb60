/*
 * Holds a code, message and distributor status strings: first-time flag, distributor presence,
 * distribution id and existing distribution staff.
 */
package com.lc.klyl.entity;

public class IsBecomeModel {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String is_first_tobe;
        public String has_distributor;
        public String distribution_id;
        public String has_distribution;//已有分销人员

    }
}
