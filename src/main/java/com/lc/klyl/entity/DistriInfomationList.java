/*
 * Distribution status response whose only carried value is distribution_id inside data.cur.
 */
package com.lc.klyl.entity;

public class DistriInfomationList {

    public DataBean data;

    public class DataBean {

        public CurBean cur;//当前分销身份, 不是分销员时为空
    }

    public class CurBean {

        public String distribution_id;
    }
}
