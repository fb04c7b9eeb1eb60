// Stand-in for Android-PickerView 4.x's OptionsPickerBuilder (library not served here): collects the settings
// of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        options.layoutRes = res;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setBgColor(int bgColorWheel) {
        options.bgColorWheel = bgColorWheel;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** the library can also show the picker over the activity; this stand-in always uses a dialog */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    /**
     * In this stub the view always inflates layoutRes, which stays 0 unless setLayoutRes was
     * called, so building without it fails; the library uses its own layout when no custom one is
     * set.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
