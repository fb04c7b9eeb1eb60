/*
 * Singleton front for loading an image URL into an ImageView with Glide. The shorter get overloads
 * fill in the view's own context and a placeholder of 0, and all of them end in the four-argument
 * form.
 */
package com.fenrilio.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 加载网络图片
 */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView, 0);
    }

    public void get(Context context, String url, ImageView imageView) {
        get(context, url, imageView, 0);
    }

    public void get(String url, ImageView imageView, int placeholder) {
        get(imageView.getContext(), url, imageView, placeholder);
    }

    public void get(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource is used while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
