package com.lc.klyl.listener;

/**
 * 可编辑列表 (购物车一类) 的状态回调: 进出编辑(删除)状态, 是否已全选
 */
public interface ShopCarCallBack {

    void onDeleteTypeChange(boolean isDelete);

    void onSelectAllChange(boolean isSelectAll);
}
