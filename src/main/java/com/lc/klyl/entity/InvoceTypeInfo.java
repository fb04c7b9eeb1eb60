/*
 * Response saying whether value-added tax invoices are enabled. The class and its ResultBean are
 * marked Serializable.
 */
package com.lc.klyl.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoceTypeInfo implements Serializable {

    public int code;
    public String message;
    /**
     * Gson maps the JSON key "result" to this field by this annotation, so the field can be
     * renamed without changing the key.
     */
    @SerializedName("result")
    public ResultBean result;//是否开启增值发票

    public class ResultBean implements Serializable {

        /**
         * Held as an int flag.
         */
        public int is_added_value_tax;//增值发票

    }
}
