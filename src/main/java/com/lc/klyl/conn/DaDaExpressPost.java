/*
 * Only a nested holder of a time and its content text; the outer class has no members.
 */
package com.lc.klyl.conn;

/**
 * 同城配送 (达达) 的配送记录
 */
public class DaDaExpressPost {

    public static class CityExpressItem {
        public String time;
        public String content;
    }
}
