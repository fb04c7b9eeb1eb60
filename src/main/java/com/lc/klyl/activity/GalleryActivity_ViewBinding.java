/*
 * Finds the GalleryView by id in the given root, or in the window's decor view for the
 * one-argument constructor, and assigns it to the activity's field. unbind clears that field and
 * throws IllegalStateException if called a second time.
 */
package com.lc.klyl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.klyl.R;
import com.lc.klyl.view.GalleryView;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // This is a required lookup: a layout without this id, or with a view of another type under
    // it, fails here.
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.gallery_gallery_view, "field 'galleryView'", GalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
  }
}
