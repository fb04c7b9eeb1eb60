// Stand-in for Android-PickerView 4.x's PickerOptions (library not served here): what the builders collect
// for the picker views. Defaults are the library's.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textColorConfirm = 0xFF057dff;
    public int textColorCancel = 0xFF057dff;
    public int bgColorTitle = 0xFFf5f5f5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int dividerColor = 0xFFd5d5d5;
    public int textColorCenter = 0xFF2a2a2a;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
}
