/*
 * Single-row vlayout sub-adapter for one entry of the city chooser, built from a LetterItem.
 * onBindViewHolder writes the item's name into the row. On click it passes the name to
 * CityChooseActivity's static AddressCallBack, saves it as the near city and closes that activity.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.CityChooseActivity;
import com.lc.klyl.recycler.item.LetterItem;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LetterView extends DelegateAdapter.Adapter<LetterView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private LetterItem letterItem;

    public LetterView(Activity activity, LetterItem letterItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.letterItem = letterItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_city_letter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Assumes the first child of the bound RelativeLayout is a TextView; any other child type
        // there makes this cast fail on bind.
        TextView textView = (TextView) holder.letter.getChildAt(0);
        textView.setText(letterItem.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the static callback is null, a click does nothing, so neither the
                // preference nor the activity stack changes.
                if(null != CityChooseActivity.AddressCallBack){
                    // The callback receives the name first, then the name is saved, and only then
                    // is CityChooseActivity finished through ActivityStack.
                    CityChooseActivity.AddressCallBack.onAddress(letterItem.name);
                    BaseApplication.BasePreferences.saveNearCity(letterItem.name);
                    ActivityStack.finishActivity(CityChooseActivity.class);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each LetterView holds one LetterItem, so it yields exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_letter)
        RelativeLayout letter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
