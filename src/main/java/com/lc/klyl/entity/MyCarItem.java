/*
 * Marked Serializable with a fixed serialVersionUID and carries two flags.
 */
package com.lc.klyl.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {
   // 购物车
    private static final long serialVersionUID = 1L;
    /**
     * Both flags start false.
     */
    public boolean isSelect;
    public boolean isDelete;



}
