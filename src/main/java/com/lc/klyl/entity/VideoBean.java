/*
 * Holds one img string and one url string per home video.
 */
package com.lc.klyl.entity;

/**
 * 首页视频
 */
public class VideoBean {
    public String img;
    public String url;
}
