/*
 * An empty base class with only a public no-argument constructor.
 */
package com.fenrilio.helper.view.line;

/**
 * 按行排列的标签视图里一项的基类
 */
public class LineEntity {

    public LineEntity() {
    }
}
