/*
 * Feeds a fixed list of six share labels to a list or grid, one row per label, each inflated from
 * item_share.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lc.klyl.R;

import java.util.Arrays;
import java.util.List;

/**
 * 拼团/砍价/商品分享弹窗的格子, 位置与弹窗里的序号对应
 */
public class CollageSuccessShareAdapter extends BaseAdapter {

    private Context context;
    /**
     * The order is fixed, from 0 朋友圈 to 5 取消, so whatever handles clicks must map positions in the
     * same order.
     */
    private List<String> list = Arrays.asList("朋友圈", "微信好友", "QQ好友", "QQ空间", "二维码", "取消");

    public CollageSuccessShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the list never changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its label is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.share_item_name)).setText(list.get(position));
        return convertView;
    }
}
