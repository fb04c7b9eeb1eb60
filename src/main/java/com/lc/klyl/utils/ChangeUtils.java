/*
 * Colours views from the colour strings stored in BaseApplication.BasePreferences, falling back to
 * the main_color resource when none is stored. Backgrounds and icons read the image colour, while
 * text, strokes and setViewBackground read the main text colour, so the two can differ.
 */
package com.lc.klyl.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;

/**
 * 按后台配色给控件上色, 没有配色时用 main_color
 */
public class ChangeUtils {

    /**
     * A null or empty string picks main_color; anything else goes through Color.parseColor, which
     * throws IllegalArgumentException on text it cannot parse.
     */
    private static int color(String saved, View view) {
        return TextUtils.isEmpty(saved) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(saved);
    }

    /** 背景用图片色 */
    public static void setViewColor(View view) {
        view.setBackgroundColor(color(BaseApplication.BasePreferences.getImageColor(), view));
    }

    /** 背景用主色 */
    public static void setViewBackground(View view) {
        view.setBackgroundColor(color(BaseApplication.BasePreferences.getMainTextColorString(), view));
    }

    /** 图标着图片色 */
    public static void setImageColor(ImageView imageView) {
        imageView.setColorFilter(color(BaseApplication.BasePreferences.getImageColor(), imageView));
    }

    /** 图标着给定的颜色 (未选中时的灰色) */
    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    /** 描边用主色, width 为描边的 px */
    public static void setstroke(View view, int width) {
        // An existing GradientDrawable is mutated so the stroke does not leak to other views
        // sharing its drawable state. Any other background, such as a bitmap, is replaced by a
        // plain GradientDrawable.
        GradientDrawable drawable = view.getBackground() instanceof GradientDrawable
                ? (GradientDrawable) view.getBackground().mutate() : new GradientDrawable();
        drawable.setStroke(width, color(BaseApplication.BasePreferences.getMainTextColorString(), view));
        view.setBackground(drawable);
    }

    /** 文字用主色 */
    public static void setTextColor(TextView textView) {
        textView.setTextColor(color(BaseApplication.BasePreferences.getMainTextColorString(), textView));
    }

    /** 次要按钮: 白底主色描边, 文字主色 */
    public static void setViewBackgroundS(TextView textView) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(textView.getResources().getColor(R.color.white));
        drawable.setStroke(2, color(BaseApplication.BasePreferences.getMainTextColorString(), textView));
        textView.setBackground(drawable);
        setTextColor(textView);
    }
}
