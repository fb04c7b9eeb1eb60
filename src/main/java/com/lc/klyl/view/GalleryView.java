/*
 * An image pager with a position label in the lower right corner. setItemList installs a new
 * adapter that loads each string through GlideLoader into a fitted ImageView. Page changes, list
 * changes and setCurrentItem all refresh the label through showIndex, which reads the pager's
 * current item. A click on an image reports that page's position; a click elsewhere on the frame
 * reports the pager's current item.
 */
package com.lc.klyl.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.R;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右滑动看图, 右下角显示 "第几张/共几张"; 点图片回调 OnItemClickListener
 */
public class GalleryView extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ViewPager pager;
    private TextView index;
    private List<String> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Giving the pager an id lets the framework save and restore its current page with the
        // view hierarchy.
        pager.setId(R.id.gallery_pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        index = new TextView(context);
        index.setId(R.id.gallery_index);
        index.setTextColor(getResources().getColor(R.color.white));
        index.setBackgroundColor(getResources().getColor(R.color.shade_black));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        // These margins are raw pixels, not dp.
        params.setMargins(0, 0, 24, 24);
        addView(index, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pager.getCurrentItem());
                }
            }
        });
    }

    /**
     * The list must be non-null, since getCount and showIndex read it directly.
     */
    public void setItemList(List list) {
        this.list = list;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GalleryView.this.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so identity is the right match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideLoader.getInstance().get(getContext(), GalleryView.this.list.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            // position is captured per page, so each image reports its own index
                            // even after paging away.
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                // PagerAdapter leaves adding the page to the adapter, and destroyItem removes it
                // again.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showIndex();
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
        // This jumps without a smooth scroll. showIndex is also called directly, because choosing
        // the page already shown fires no onPageSelected.
        showIndex();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showIndex() {
        // Current item plus one over the size: item 2 of 10 shows "3/10", and an empty list shows
        // nothing.
        index.setText(list.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + list.size());
    }
}
