/*
 * Refund detail response split into small nested holders, one per section. TextItem is shared by
 * four sections because each of them carries only one text. A screen can test each field for null
 * to decide whether that section appears. phone sits at the top level, outside every section.
 */
package com.lc.klyl.entity;

/**
 * 退款详情: 卖家电话和各部分 (没有的部分为 null)
 */
public class RefundDetailInfo {
    public int code;
    public String message;
    /** 卖家电话 */
    public String phone;
    public TitleItem refundDetailTitleItem;
    public AddressItem addressItem;
    public TextItem revokeAndChangeItem;
    public MoneyItem moneyItem;
    public ExpressItem expressItem;
    public TextItem exstateItem;
    public TextItem failItem;
    public TextItem amendApplicationItem;
    public BottomItem bottomItem;

    /** 退款状态和提示 */
    public static class TitleItem {
        public String status_name;
        public String remind;
    }

    /** 退货地址 */
    public static class AddressItem {
        public String name;
        public String phone;
        public String address;
    }

    /**
     * Refund amount, refund type name, reason, goods state and explanation, all as strings.
     */
    public static class MoneyItem {
        public String refund_price;
        public String type_name;
        public String reason;
        public String goods_state;
        public String explain;
    }

    /** 退货物流 */
    public static class ExpressItem {
        public String express_name;
        public String express_number;
    }

    /** 只有一段文字的部分: 撤销和修改说明, 货物状态, 拒绝原因, 修改申请记录 */
    public static class TextItem {
        public String text;
    }

    /**
     * Refund number and creation time.
     */
    public static class BottomItem {
        public String refund_number;
        public String create_time;
    }
}
