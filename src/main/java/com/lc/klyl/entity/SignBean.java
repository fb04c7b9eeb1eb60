/*
 * day and integral are strings, so parse them before any arithmetic.
 */
package com.lc.klyl.entity;

/**
 * 签到日历里的一天
 */
public class SignBean {
    public String day;
    public String integral;
    public boolean select;//已签到
}
