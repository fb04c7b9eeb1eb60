/*
 * Lists first-level categories on the left of the category page with at most one highlighted. A
 * tap on an unselected row goes through selectItem, which rewrites every isSelect flag, redraws,
 * and then tells the page through OnItemSeletcCallBack so it can load the right side. selectItem
 * is public, so the page can make the same selection from code.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.entity.ClassfyFragmentInfo;
import com.lc.klyl.utils.ChangeUtils;

import java.util.List;

/**
 * 产品分类页左侧的一级分类, 点一项选中它并通知页面加载右侧
 */
public class ClassilyLeftAdapter extends RecyclerView.Adapter<ClassilyLeftAdapter.ViewHolder> {

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem classFyOneItem, boolean isSelect);
    }

    private Activity activity;
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;
    private OnItemSeletcCallBack callBack;

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack callBack) {
        this.activity = activity;
        this.list = list;
        this.callBack = callBack;
    }

    /** 选中一项 (其余取消), 再回调 */
    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean isSelect) {
        for (ClassfyFragmentInfo.ClassFyOneItem one : list) {
            // With isSelect false nothing stays selected, because the condition needs both parts.
            // With true, only the passed object stays selected, compared by reference.
            one.isSelect = one == item && isSelect;
        }
        notifyDataSetChanged();
        // Called even when isSelect is false, so the page is also told when the selection was
        // cleared.
        callBack.onItemClick(item, isSelect);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_classfy_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        holder.title.setText(item.title);
        holder.title.setSelected(item.isSelect);
        if (item.isSelect) {
            // The selected row gets its color from ChangeUtils while the others are reset to
            // text_black; the reset is needed because a recycled view may still carry the selected
            // color.
            ChangeUtils.setTextColor(holder.title);
        } else {
            holder.title.setTextColor(activity.getResources().getColor(R.color.text_black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the right side is not
                // reloaded.
                if (!item.isSelect) {
                    selectItem(item, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.classfy_left_title);
        }
    }
}
