// Stand-in for Android-PickerView 4.x's TimePickerView (com.contrarywind:Android-PickerView, not served here):
// a bar with the cancel and submit texts over year, month and day wheels, limited to the builder's date range
// (open ends run from 1900 to 2100) and starting on today. Submit reports the chosen day and closes.
// The views take the library's id names (btnCancel, btnSubmit, year, month, day) where the app defines them.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 1, 1);
        end = options.endDate != null ? options.endDate : date(2100, 12, 31);

        LinearLayout picker = new LinearLayout(context);
        picker.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = button("btnCancel", options.textContentCancel, options.textColorCancel);
        TextView submit = button("btnSubmit", options.textContentConfirm, options.textColorConfirm);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        picker.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        year = wheel("year", "年", wheels);
        month = wheel("month", "月", wheels);
        day = wheel("day", "日", wheels);
        picker.addView(wheels);
        contentContainer.addView(picker);

        Calendar today = Calendar.getInstance();
        if (today.before(start)) {
            today = start;
        } else if (today.after(end)) {
            today = end;
        }
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(y);
        }
        year.setItems(years);
        year.setCurrentItem(years.indexOf(today.get(Calendar.YEAR)));
        fillMonths(today.get(Calendar.MONTH) + 1);
        fillDays(today.get(Calendar.DAY_OF_MONTH));

        year.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillMonths(months.get(month.getCurrentItem()));
                fillDays(days.get(day.getCurrentItem()));
            }
        });
        month.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays(days.get(day.getCurrentItem()));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.timeSelectListener != null) {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(years.get(year.getCurrentItem()), months.get(month.getCurrentItem()) - 1,
                            days.get(day.getCurrentItem()));
                    mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), null);
                }
                dismiss();
            }
        });
    }

    private static Calendar date(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m - 1, d, 0, 0, 0);
        return c;
    }

    /**
     * Looks the name up among the app's own resources only. A name the app does not define gives
     * 0, and the view then keeps no id. In the library, the picker's layout always carries these
     * ids.
     */
    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private TextView button(String idName, String text, int color) {
        TextView button = new TextView(context);
        int id = id(idName);
        if (id != 0) {
            button.setId(id);
        }
        button.setText(text);
        button.setTextColor(color);
        // Cancel and submit text is fixed at 16sp in this stub. The library takes this size from
        // its options (textSizeSubmitCancel), which default to 17sp.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(2 * pad, pad, 2 * pad, pad);
        return button;
    }

    private WheelView wheel(String idName, String label, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        int id = id(idName);
        if (id != 0) {
            wheel.setId(id);
        }
        wheel.setLabel(label);
        wheel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private int chosenYear() {
        return years.get(year.getCurrentItem());
    }

    /** the months of the chosen year inside the range, keeping the given month where it is still there */
    private void fillMonths(int keep) {
        int y = chosenYear();
        int from = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        months.clear();
        for (int m = from; m <= to; m++) {
            months.add(m);
        }
        month.setItems(months);
        month.setCurrentItem(Math.max(0, Math.min(keep, to) - from));
    }

    /** the days of the chosen month inside the range, keeping the given day where it is still there */
    private void fillDays(int keep) {
        int y = chosenYear(), m = months.get(month.getCurrentItem());
        Calendar first = date(y, m, 1);
        boolean startMonth = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1;
        boolean endMonth = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1;
        int from = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int to = endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int d = from; d <= to; d++) {
            days.add(d);
        }
        day.setItems(days);
        day.setCurrentItem(Math.max(0, Math.min(keep, to) - from));
    }
}
