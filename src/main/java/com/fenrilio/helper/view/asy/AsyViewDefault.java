/*
 * A plain FrameLayout with the two standard constructors, so it can be built from code or inflated
 * from layout XML.
 */
package com.fenrilio.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 布局里直接写的页面外壳
 */
public class AsyViewDefault extends FrameLayout {

    public AsyViewDefault(Context context) {
        super(context);
    }

    public AsyViewDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
