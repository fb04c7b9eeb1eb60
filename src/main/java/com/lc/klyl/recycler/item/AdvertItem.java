/*
 * Header item whose single field is the list of pictures.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情顶部的图片(第一张可带视频)
 */
public class AdvertItem extends Item {
    public List<PicItem> list = new ArrayList<>();

    /**
     * A non-static inner class, so creating a PicItem requires an enclosing AdvertItem instance.
     */
    public class PicItem {
        public String picUrl;
        public String videoUrl;
        public int position;
    }
}
