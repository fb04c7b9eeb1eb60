/*
 * Base for one-row detail sections. It inflates item_order_section, resets the row to title and
 * content visible with both buttons gone, then hands the holder to the subclass's bind. Subclasses
 * only set texts and, through the static button helper, reveal the buttons they need, so a
 * recycled row never keeps a button from an earlier bind.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 订单, 退款和物流详情里的一块: 标题, 内容和最多两个按钮 (默认隐藏); 子类在 bind 里填内容
 */
public abstract class OrderSectionView extends DelegateAdapter.Adapter<OrderSectionView.ViewHolder> {

    protected Context context;

    public OrderSectionView(Context context) {
        this.context = context;
    }

    protected abstract void bind(ViewHolder holder, int position);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_section, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The reset must run before bind, so that whatever a subclass leaves untouched falls back
        // to this default.
        holder.title.setVisibility(View.VISIBLE);
        holder.content.setVisibility(View.VISIBLE);
        holder.button1.setVisibility(View.GONE);
        holder.button2.setVisibility(View.GONE);
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        // Every section is exactly one row.
        return 1;
    }

    /** 显示一个按钮 */
    protected static void button(TextView button, String text, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    /**
     * Public and static, so subclasses can reach the four views directly in bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;
        public TextView button1;
        public TextView button2;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            content = itemView.findViewById(R.id.section_content);
            button1 = itemView.findViewById(R.id.section_button1);
            button2 = itemView.findViewById(R.id.section_button2);
        }
    }
}
