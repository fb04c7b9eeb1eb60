/*
 * Base for editable vlayout list adapters such as the cart. It owns the item list and a separate
 * selection list, and reports edit-mode and all-selected changes through an optional
 * ShopCarCallBack. Each mutating method recomputes the all-selected flag and refreshes the whole
 * list. Subclasses supply the view binding, and getSelected hands back the chosen items in list
 * order.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.listener.ShopCarCallBack;
import com.fenrilio.helper.adapter.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑的列表 (购物车一类): 编辑状态下点选、全选, 取出选中的项
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    protected Context context;
    protected VirtualLayoutManager layoutManager;
    /**
     * The list passed in is kept by reference and mutated by setList and addList, so the caller's
     * list changes too.
     */
    private final List<GoodItem> list;
    /**
     * Matched with contains and remove, so selection relies on GoodItem's equals.
     */
    private final List<GoodItem> selected = new ArrayList<>();
    private boolean deleteType;
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(List<GoodItem> list, Context context, VirtualLayoutManager layoutManager) {
        this.list = list;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    public List<GoodItem> getList() {
        return list;
    }

    /** 换成这一页的数据 */
    public void setList(List<GoodItem> items) {
        list.clear();
        list.addAll(items);
        // Replacing the page drops all selections, so items that are no longer shown do not stay
        // selected.
        selected.clear();
        notifySelectAll();
        notifyDataSetChanged();
    }

    /** 加在后面 (加载更多) */
    public void addList(List<GoodItem> items) {
        list.addAll(items);
        // Appended items start unselected, so a fully selected list stops being all-selected: 3 of
        // 3 selected plus 2 new items gives 3 of 5.
        notifySelectAll();
        notifyDataSetChanged();
    }

    public boolean isDeleteType() {
        return deleteType;
    }

    /** 进出编辑状态, 退出时清空选中 */
    public void deleteType(boolean deleteType) {
        this.deleteType = deleteType;
        if (!deleteType) {
            selected.clear();
            notifySelectAll();
        }
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(deleteType);
        }
        notifyDataSetChanged();
    }

    public void selectAll(boolean isSelect) {
        selected.clear();
        if (isSelect) {
            selected.addAll(list);
        }
        notifySelectAll();
        notifyDataSetChanged();
    }

    public boolean isSelected(GoodItem item) {
        return selected.contains(item);
    }

    /** 点选一项 */
    public void select(GoodItem item) {
        // remove returns false when the item was not selected, so a single call toggles it.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        notifySelectAll();
        notifyDataSetChanged();
    }

    /** 按列表顺序交出选中的项, type: 1 编辑状态 0 非编辑状态 */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> items = new ArrayList<>();
        // Walking list rather than selected gives display order, not click order.
        for (GoodItem item : list) {
            if (selected.contains(item)) {
                items.add(item);
            }
        }
        callBack.onSelected(items, deleteType ? 1 : 0);
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    private void notifySelectAll() {
        if (shopCarCallBack != null) {
            // The flag is false for an empty list even though both sizes are 0.
            shopCarCallBack.onSelectAllChange(list.size() > 0 && selected.size() == list.size());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> items, int type);
    }
}
