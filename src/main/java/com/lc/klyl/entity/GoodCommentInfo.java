/*
 * Carries one page of goods comments: code and message, paging numbers, a tab header item and the
 * comment items. The list starts empty rather than null.
 */
package com.lc.klyl.entity;

import com.lc.klyl.recycler.item.GoodDeatilsComentItem;
import com.lc.klyl.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public int code;
    public String message;
    public int current_page;
    public int total;
    public int per_page;
    public GoodDeatilsComentTabItem tabItem;
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
}
