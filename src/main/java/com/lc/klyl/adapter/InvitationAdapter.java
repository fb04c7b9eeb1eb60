/*
 * Shows an invitation screen as a RecyclerView list of four item kinds: a code header with a share
 * button, a three-figure summary, a list of invited friends, and a rule row. setList swaps in the
 * whole list and redraws it. getItemViewType maps each item's class to an index, which
 * onCreateViewHolder uses to pick the layout, and onBindViewHolder checks the class again to fill
 * the view. The share tap is not handled here; the title item itself is posted on the default
 * EventBus, so whichever screen subscribes decides what follows.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.recycler.item.InvitationFriendItem;
import com.lc.klyl.recycler.item.InvitationRuleItem;
import com.lc.klyl.recycler.item.InvitationTitleItem;
import com.lc.klyl.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.Item;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼: 邀请码、统计、邀请到的好友、规则
 */
public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.ViewHolder> {

    /**
     * These values double as indexes into the layouts array in onCreateViewHolder, so their order
     * must match that array, and adding a kind means adding to both.
     */
    private static final int TITLE = 0, TWO = 1, FRIEND = 2, RULE = 3;

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setList is called.
     */
    private List<Item> list = new ArrayList<>();

    public InvitationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Helper for whoever wires up the RecyclerView; it returns a new vertical LinearLayoutManager
     * on each call and does not change the adapter.
     */
    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setList(List<Item> list) {
        // The caller's list is kept by reference, not copied, so later edits to it appear only
        // after another notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = list.get(position);
        if (item instanceof InvitationTitleItem) return TITLE;
        if (item instanceof InvitationTwoItem) return TWO;
        if (item instanceof InvitationFriendItem) return FRIEND;
        // Any class other than the first three falls to RULE, and onBindViewHolder then casts it
        // to InvitationRuleItem, so only these four item classes may go in the list.
        return RULE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] layouts = {R.layout.item_invitation_title, R.layout.item_invitation_two, R.layout.item_invitation_friend, R.layout.item_invitation_rule};
        return new ViewHolder(LayoutInflater.from(context).inflate(layouts[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = list.get(position);
        View view = holder.itemView;
        if (item instanceof InvitationTitleItem) {
            ((TextView) view.findViewById(R.id.invitation_code)).setText("我的邀请码: " + ((InvitationTitleItem) item).qr);
            //点击邀请, 页面收到后弹出分享
            view.findViewById(R.id.invitation_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                }
            });
        } else if (item instanceof InvitationTwoItem) {
            InvitationTwoItem two = (InvitationTwoItem) item;
            ((TextView) view.findViewById(R.id.invitation_people)).setText(two.people);
            ((TextView) view.findViewById(R.id.invitation_order)).setText(two.order);
            ((TextView) view.findViewById(R.id.invitation_pocket)).setText(two.pocket);
        } else if (item instanceof InvitationFriendItem) {
            LinearLayout friends = view.findViewById(R.id.invitation_friends);
            // A recycled holder still has rows from an earlier bind, so they are cleared before
            // adding; an empty friend list leaves the container empty.
            friends.removeAllViews();
            for (InvitationFriendItem.Friend friend : ((InvitationFriendItem) item).list) {
                View row = LayoutInflater.from(context).inflate(R.layout.item_invitation_friend_row, friends, false);
                ((TextView) row.findViewById(R.id.invitation_friend_name)).setText(friend.nickname);
                ((TextView) row.findViewById(R.id.invitation_friend_title)).setText(friend.title + " ¥" + friend.price);
                ((TextView) row.findViewById(R.id.invitation_friend_time)).setText(friend.date_time);
                friends.addView(row);
            }
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a web page at the rule item's url with a fixed title.
                    WebActivity.startActivitys(context, "邀请规则", ((InvitationRuleItem) item).url);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
