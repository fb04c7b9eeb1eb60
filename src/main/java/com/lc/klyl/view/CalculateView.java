/*
 * A quantity stepper whose minus and plus buttons both go through setNumber, the one place the
 * value is clamped and displayed.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;

/**
 * 数量加减: 最少 1, 最多 max (库存)
 */
public class CalculateView extends LinearLayout implements View.OnClickListener {

    private TextView numberView;
    private int number = 1;
    private int max = Integer.MAX_VALUE;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        numberView = findViewById(R.id.calculate_number);
        findViewById(R.id.calculate_minus).setOnClickListener(this);
        findViewById(R.id.calculate_plus).setOnClickListener(this);
        numberView.setText(String.valueOf(number));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calculate_minus) {
            setNumber(number - 1);
        } else {
            // Any click that is not minus counts as plus.
            setNumber(number + 1);
        }
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        // The lower bound 1 wins over max: with max 5, setNumber(8) gives 5 and setNumber(0) gives
        // 1. A max of 0 or less pins the value at 1.
        this.number = Math.max(1, Math.min(number, Math.max(1, max)));
        numberView.setText(String.valueOf(this.number));
    }

    /** 最大数量, 超过时改成最大数量 */
    public void setMax(int max) {
        this.max = max;
        // Re-clamps the current value, so 7 becomes 3 after setMax(3).
        setNumber(number);
    }
}
