/*
 * Holds a single crop flag; setCrop returns this so calls can chain.
 */
package com.fenrilio.helper.entity;

/**
 * 选取图片后的裁剪设置
 */
public class AppCrop {

    private boolean crop;

    public AppCrop setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
