/*
 * A FrameLayout that is built from code only, and that holds the nested AsyList data class.
 */
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * setContentViewAsy 放入的布局外壳
 */
public class AsyViewLayout extends FrameLayout {

    public AsyViewLayout(Context context) {
        super(context);
    }

    /** 空页面的内容: 图片和文字的资源 id */
    public static class AsyList {
        public String comeType;
        /**
         * The list starts empty, so callers can add ids without a null check.
         */
        public List<Integer> list = new ArrayList<>();
    }
}
