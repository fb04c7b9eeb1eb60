/*
 * Level cell item holding two int positions from the level list.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 等级进度的一格: 这一格的等级和我的等级 (在等级列表里的位置)
 */
public class LevelProgressItem extends Item {
    public int currentLevel;
    public int myLevel;
}
