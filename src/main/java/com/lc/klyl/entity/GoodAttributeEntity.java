/*
 * Groups one attribute id and name with the list of its values. The list starts empty, and both
 * classes are marked Serializable.
 */
package com.lc.klyl.entity;

import com.fenrilio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_id;
    public String attr_name;

    public List<Attribute> list = new ArrayList<>();

    /**
     * Static nested class, so a value can be created without an enclosing GoodAttributeEntity; it
     * also inherits whatever LineEntity carries.
     */
    public static class Attribute extends LineEntity implements Serializable {
        public String goods_attr_id;
        public String attr_id;
        public String attr_value;
        public String attr_tag;
    }
}
