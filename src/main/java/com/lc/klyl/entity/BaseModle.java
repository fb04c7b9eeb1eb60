/*
 * Several responses in this package repeat this same code and message pair beside their own data.
 */
package com.lc.klyl.entity;

/**
 * 只有结果码和提示的返回
 */
public class BaseModle {
    public int code;
    public String message;
}
