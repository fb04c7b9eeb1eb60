// Stand-in for Android-PickerView 4.x's OptionsPickerView (library not served here). Its layout is the caller's
// (setLayoutRes): the WheelViews in it, in layout order, are the first, second and third option wheels. The
// first wheel shows the list given to setPicker; returnData() reports the wheels' chosen positions.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<WheelView> wheels = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(contentContainer);
        }
        findWheels(contentContainer);
        if (!wheels.isEmpty() && wheels.get(0).getParent() instanceof View) {
            ((View) wheels.get(0).getParent()).setBackgroundColor(options.bgColorWheel);
        }
        for (WheelView wheel : wheels) {
            wheel.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** one wheel of options; the other wheels are hidden */
    public void setPicker(List<T> options1Items) {
        for (int i = 0; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
        if (!wheels.isEmpty()) {
            wheels.get(0).setItems(options1Items);
            wheels.get(0).setCurrentItem(0);
        }
    }

    public void setSelectOptions(int option1) {
        if (!wheels.isEmpty()) {
            wheels.get(0).setCurrentItem(option1);
        }
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    private int current(int wheel) {
        return wheel < wheels.size() ? wheels.get(wheel).getCurrentItem() : 0;
    }
}
