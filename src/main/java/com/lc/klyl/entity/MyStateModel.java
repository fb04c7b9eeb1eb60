/*
 * Merchant onboarding state read through getters. in_state is a String, so the -1 and 2 cases in
 * its note must be compared as text, e.g. "2".equals(in_state).
 */
package com.lc.klyl.entity;

/**
 * 商家入驻状态
 */
public class MyStateModel {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String in_state;// -1 和 2 去创建店铺
        private String state_msg;

        public String getIn_state() {
            return in_state;
        }

        public String getState_msg() {
            return state_msg;
        }
    }
}
