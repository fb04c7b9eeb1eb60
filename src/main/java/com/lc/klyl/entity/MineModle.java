/*
 * Holds the "mine" screen response. Its code and message are strings. Its MineData groups an
 * encrypt parameter, user info, order statistics, assistant entries and distribution info.
 */
package com.lc.klyl.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle {

    /**
     * code is a String here, while most other beans use int.
     */
    public String code;
    public String message;
    public MineModle.MineData data;

    /**
     * Every nested class is inner, not static, so creating one directly needs a MineModle
     * instance.
     */
    public class Encrypt {

        public String parameter;

    }

    public class Distribution {

        public String level_title;
        public String distribution_level_id;
        public String level_pos;
        public String mark_alias;
        public String distribution_status;
        public String distribution_id;

    }

    /**
     * AssistantData and OrderStatData declare the same four fields but are separate types.
     */
    public class AssistantData {

        public String key;
        public String title;
        public String img;
        public String count;

    }

    public class OrderStatData {

        public String key;
        public String title;
        public String img;
        public String count;

    }

    public class UserInfo {

        public String avatar;
        public String nickname;
        public String information;
        public String phone;
        public String rank_img;
        public String in_state;
        public String growth_value;
        public String card_number;
        /**
         * distribution_superior is a string, like every other field here.
         */
        public String distribution_superior;

    }

    /**
     * Only MineData is marked Serializable, not MineModle or the classes it refers to.
     */
    public class MineData implements Serializable {
        public MineModle.Encrypt encrypt;
        public MineModle.UserInfo userInfo;
        /**
         * orderStat and assistant start empty, while encrypt, userInfo and distribution start
         * null.
         */
        public ArrayList<MineModle.OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<MineModle.AssistantData> assistant = new ArrayList<>();
        public MineModle.Distribution distribution;

    }
}
