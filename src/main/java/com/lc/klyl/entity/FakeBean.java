/*
 * Mutable holder filled by its one constructor; public fields let check be flipped in place.
 */
package com.lc.klyl.entity;

/**
 * 首页分类导航的一项: 序号, 名称, 是否选中
 */
public class FakeBean {
    public int id;
    public String name;
    public boolean check;

    public FakeBean(int id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }
}
