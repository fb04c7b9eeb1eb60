package com.lc.klyl.view.homebanner;

/**
 * 轮播图每一页的 holder 由它创建
 */
public interface MYHolderCreator<VH extends MYViewHolder> {
    VH createViewHolder();
}
