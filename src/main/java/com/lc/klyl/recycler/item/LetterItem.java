/*
 * Plain city record with just a name; it is not an adapter Item.
 */
package com.lc.klyl.recycler.item;

/**
 * 城市选择里按首字母分组的一个城市
 */
public class LetterItem {
    public String name;
}
