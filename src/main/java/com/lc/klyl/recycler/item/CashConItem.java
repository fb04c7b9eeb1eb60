package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 提现记录的一行
 */
public class CashConItem extends Item {
    //提现id
    public String id;
    //提现单号
    public String order;
    //申请时间
    public String time;
    //提现金额
    public String money;
    //提现状态(1:待审核 2:通过 3:驳回 4:待打款 5:已打款 6:已到账 7:手动处理)
    public String state;
    //0 可提现佣金, 1 冻结佣金
    public String type;
}
