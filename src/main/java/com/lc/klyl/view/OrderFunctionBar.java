/*
 * Rebuilds a right-aligned row of text buttons from a list of codes, one button per recognized
 * code, in the order given. Any code other than "1", "2", "3", "7" or "9" adds nothing, and a
 * repeated code adds its button again. Each button's click calls one method on the callback stored
 * by setOnOrderFunctionCallBack. That callback is looked up only when a button is tapped, so it
 * has to be set before any tap.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 订单底部的功能按钮栏. setType 按顺序给出各按钮的代号, "0" 和 "-1" 表示这一位没有按钮:
 * "1"/"3" 查看物流, "2" 确认收货, "7" 导航(自提点), "9" 删除订单
 */
public class OrderFunctionBar extends LinearLayout {

    private OnOrderFunctionCallBack callBack;

    public OrderFunctionBar(Context context) {
        this(context, null);
    }

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    public void setType(String... types) {
        // Earlier buttons are removed first, so each call describes the whole bar, and a call with
        // no codes leaves it empty.
        removeAllViews();
        for (String type : types) {
            switch (type) {
                case "1":
                case "3":
                    addButton("查看物流", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback is read at click time, so setting or replacing it after
                            // setType still takes effect.
                            callBack.onLogistics();
                        }
                    });
                    break;
                case "2":
                    addButton("确认收货", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callBack.onTake();
                        }
                    });
                    break;
                case "7":
                    addButton("导航", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callBack.navigation();
                        }
                    });
                    break;
                case "9":
                    addButton("删除订单", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callBack.onDelete();
                        }
                    });
                    break;
            }
        }
    }

    private void addButton(String text, OnClickListener listener) {
        // 12 dp in pixels sets the horizontal padding and the left margin that spaces buttons
        // apart. Half of it, 6 dp, is the vertical padding. With right gravity, the last code ends
        // at the right edge.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(getResources().getColor(R.color.text_black));
        button.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setOnClickListener(listener);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        addView(button, params);
    }

    /**
     * This class calls only onLogistics, onTake, navigation and onDelete, but an implementer still
     * has to define all thirteen methods.
     */
    public interface OnOrderFunctionCallBack {
        void onCancel();

        void onPay();

        void onLogistics();

        void onDelivery();

        void onRefund();

        void onLookInvoice();

        void onTake();

        void onDelete();

        void onReplyInvoice();

        void onEvaluate();

        void onRefundDetails();

        void onPoorGoods();

        void navigation();
    }
}
