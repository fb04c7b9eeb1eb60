/*
 * A plain FrameLayout with only the XML-inflation constructor, adding no behaviour of its own.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 加入购物车时商品图片沿抛物线飞入购物车的动画层, 盖在页面上
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
