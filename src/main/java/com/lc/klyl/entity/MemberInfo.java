/*
 * Member level response whose fields are private and exposed only through getters. There are no
 * setters or constructors, so values are filled reflectively by a parser or stay null and 0.
 * result gives the avatar, the int growth_value with its counting period, the current and next
 * RankBean, and the full rank list, where is_now marks the current entry.
 */
package com.lc.klyl.entity;

import java.util.List;

/**
 * 会员等级: 我的头像, 成长值, 当前等级, 下一等级 (已是最高等级时 next 里没有 mark), 全部等级
 */
public class MemberInfo {

    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String avatar;
        private int growth_value;
        private String start_time;//成长值统计的起止时间
        private String end_time;
        private RankBean now;
        private RankBean next;
        private List<RankBean> rank_list;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Growth is an int while the rank thresholds are strings, so comparing them needs a parse
         * first.
         */
        public int getGrowth_value() {
            return growth_value;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public RankBean getNow() {
            return now;
        }

        public RankBean getNext() {
            return next;
        }

        public List<RankBean> getRank_list() {
            return rank_list;
        }
    }

    public static class RankBean {
        private String rank_name;
        private String mark;
        /**
         * Held as text; e.g. growth 350 against "500" needs Integer.parseInt("500") before the
         * comparison shows 150 to go.
         */
        private String min_points;//达到该等级需要的成长值
        private String is_now;//"1" 为我当前的等级 (等级列表里)

        public String getRank_name() {
            return rank_name;
        }

        public String getMark() {
            return mark;
        }

        public String getMin_points() {
            return min_points;
        }

        public String getIs_now() {
            return is_now;
        }
    }
}
