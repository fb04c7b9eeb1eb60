/*
 * Shows an empty-state page over an Activity's content when a request returns nothing. nothing
 * walks up the context chain to its Activity and picks a host ViewGroup from the window's view
 * tree. It then drops earlier pages tagged with the same request class and adds a new centred page
 * built from resource ids. The view adds no behaviour of its own; placing it in a layout just
 * makes it the preferred host.
 */
package com.lc.klyl.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 界面外壳: 列表没有数据时, 在界面上盖一层空页面(图片和提示文字).
 * 空页面不拦触摸, 下面的标题栏和下拉刷新照常可用.
 */
public class AsyActivityView extends FrameLayout {

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 请求 cls 没有拿到数据: 按 asyList.list 里的资源(图片 mipmap/drawable, 文字 string, 依次往下排)显示空页面;
     * 同一个请求再调用时换掉上一次的空页面
     */
    public static void nothing(Context context, Class<?> cls, AsyViewLayout.AsyList asyList) {
        // A wrapped context is unwrapped until an Activity appears; an Application context ends
        // the loop and the call shows nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ViewGroup shell = shell(activity.getWindow().getDecorView());
        if (shell == null) {
            return;
        }
        // Walking backwards keeps the indices valid while removing, so repeated calls for one
        // request never stack pages.
        for (int i = shell.getChildCount() - 1; i >= 0; i--) {
            if (cls.equals(shell.getChildAt(i).getTag())) {
                shell.removeViewAt(i);
            }
        }
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setTag(cls);
        for (Integer id : asyList.list) {
            // The resource type name decides the widget: "string" gives a TextView, and mipmap,
            // drawable or any other type gives an ImageView. An unknown id makes
            // getResourceTypeName throw.
            String type = activity.getResources().getResourceTypeName(id);
            if ("string".equals(type)) {
                TextView text = new TextView(activity);
                text.setText(id);
                text.setGravity(Gravity.CENTER);
                page.addView(text);
            } else {
                ImageView image = new ImageView(activity);
                image.setImageResource(id);
                page.addView(image);
            }
        }
        // Added last and full-size, the page draws above the host's other children.
        shell.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 布局里的 AsyActivityView, 没有时用 setContentViewAsy 的外壳, 再没有时用内容区 */
    private static ViewGroup shell(View decor) {
        AsyActivityView own = find(decor, AsyActivityView.class);
        if (own != null) {
            return own;
        }
        AsyViewLayout asy = find(decor, AsyViewLayout.class);
        if (asy != null) {
            return asy;
        }
        return decor.findViewById(android.R.id.content);
    }

    /**
     * Depth-first, pre-order search that returns the first match, the start view included, or
     * null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
