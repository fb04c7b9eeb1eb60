/*
 * Invited-friends item holding a list of Friend records. Each record has a nickname, title, price
 * and time, all kept as strings.
 */
package com.lc.klyl.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请到的好友
 */
public class InvitationFriendItem extends Item {
    public List<Friend> list = new ArrayList<>();

    public static class Friend {
        public String nickname;
        public String title;
        public String price;
        public String date_time;
    }
}
