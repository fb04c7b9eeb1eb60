/*
 * A top-anchored picker with three options (car, walk, cycling) that highlights the current choice
 * and reports a tap through one of three abstract callbacks. The constructor inflates the layout
 * in the transparent style and turns off closing on an outside touch, so the dialog closes only
 * through an option tap or another dismiss path. setType recolours the options. onClick dispatches
 * the tap to the matching callback and then dismisses.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lc.klyl.R;

public abstract class OrdermanagerDialog extends BaseDialog implements View.OnClickListener {
    public OrdermanagerDialog(Context context) {
        super(context,R.style.Transparent_Dialog);
        setContentView(R.layout.pop_ordermanagement);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_car).setOnClickListener(this);
        findViewById(R.id.tv_walk).setOnClickListener(this);
        findViewById(R.id.tv_cycling).setOnClickListener(this);
    }
    /**
     * All three options are first reset to R.color.s21, then only the chosen one gets main_color:
     * 0 is car, 1 is walk and 2 is cycling. Any other value leaves all three in the plain colour.
     */
    public void setType(int type){
        ((TextView)findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView)findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.s21));
        ((TextView)findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.s21));
        switch (type){
            case 0:
                ((TextView)findViewById(R.id.tv_car)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 1:
                ((TextView)findViewById(R.id.tv_walk)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
            case 2:
                ((TextView)findViewById(R.id.tv_cycling)).setTextColor(getContext().getResources().getColor(R.color.main_color));
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The top gravity is applied in onCreate, after the constructor has already set the
        // content view.
        window.setGravity(Gravity.TOP);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_car:
                onCar();
                break;
            case R.id.tv_walk:
                onWalk();
                break;
            case R.id.tv_cycling:
                onCycling();
                break;
        }
        // dismiss runs after the callback returns, so a subclass callback still sees the dialog as
        // showing.
        dismiss();
    }

    protected abstract void onWalk();

    protected abstract void onCar();
    protected abstract void onCycling();

}
