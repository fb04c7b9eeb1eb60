package com.lc.klyl.entity;

/**
 * 产品分类页的一级分类项 (分类页只用它声明列表)
 */
public class ClassfyOneItem {
}
