/*
 * Holds one page of the user's evaluations. Each Evaluate bundles a comment item, a time item and
 * a GoodItem.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.GoodDeatilsComentItem;
import com.lc.klyl.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {
    public int code;
    public String message;
    public int current_page;
    public int total;
    public int per_page;
    /**
     * Starts empty, not null.
     */
    public List<Evaluate> list = new ArrayList<>();

    /**
     * Inner class, and unlike MyEvaluateInfo not marked Serializable; its three references start
     * null.
     */
    public class Evaluate {
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodItem goodItem;

    }
}
