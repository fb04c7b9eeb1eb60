/*
 * Holds one points-exchange order line as public fields. These are the goods image, price,
 * attribute text, points, sale count, verification code, status, delivery type and express
 * details.
 */
package com.lc.klyl.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {
    public String file;
    public String price;
    public String attr;
    public String integral;
    /**
     * Starts as the string "0", so an unset sale count still reads as zero.
     */
    public String sale_number = "0";
    public String take_code;//核销码
    public String status;

    /**
     * Starts as an empty list, not null, so it can be iterated before anything is added.
     */
    public List<String> impletionList = new ArrayList<>();

    public int distribution_type;
    public String express_number;
    public String express_name;
    public String integral_order_id;
    public String integral_id;
    public String integral_name;
    public String express_value;
}
