/*
 * Image viewer: once the layout is ready, it fills a GalleryView with the list from the "images"
 * extra and moves to the "position" extra, which defaults to 0.
 */
package com.lc.klyl.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound in this callback for the layout set through setContentViewAsy, not in
        // onCreate.
        ButterKnife.bind(this);
        // The extra is cast to a raw List, so its element type is not checked here.
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position",0));
    }

    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;
}
