/*
 * Plain record of one promotion entry: time and day, ids, points, goods title, count and type,
 * plus the boolean flags alpha and select.
 */
package com.lc.klyl.entity;

public class ExtendPersonBean {
    public String create_time;
    public String day;
    public int distribution_app_id;
    public int id;
    public int integral;
    public int integral_id;
    public String integral_title;
    public int number;
    public int type;
    public boolean alpha;
    public boolean select;
}
