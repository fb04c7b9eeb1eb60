/*
 * The same endorsement goods list, shown under a different title.
 */
package com.lc.klyl.activity;

/**
 * 指定商品代言: 与代言商品相同的列表
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {

    @Override
    protected String title() {
        return "指定商品代言";
    }
}
