/*
 * Username login response: a result code and message, plus the member's id, phone, avatar and
 * nickname inside data.
 */
package com.lc.klyl.entity;

public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
