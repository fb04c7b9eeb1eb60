/*
 * Holds a distributor's nickname, avatar and superiorId, all as strings.
 */
package com.lc.klyl.entity;

public class GoodDistributiorInfo {
    public String nickname;
    public String avatar;
    public String superiorId;
}
