/*
 * Supplies the share panel's labels to a BaseAdapter-backed view: five fixed labels, plus a sixth
 * when the constructor gets isShowQr true, so each position always maps to the same label.
 */
package com.lc.klyl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lc.klyl.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分享面板的格子, 位置与分享弹窗里的序号对应; isShowQr 时多一个二维码
 */
public class ShareAdapter extends BaseAdapter {

    private Context context;
    /**
     * A mutable ArrayList wraps the fixed labels so the constructor can append the extra one.
     */
    private List<String> list = new ArrayList<>(Arrays.asList("微信好友", "朋友圈", "QQ好友", "QQ空间", "复制链接"));

    public ShareAdapter(Context context, boolean isShowQr) {
        this.context = context;
        if (isShowQr) {
            list.add("二维码");
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the convertView the list recycles, so only the label text is reset for each
        // position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.share_item_name)).setText(list.get(position));
        return convertView;
    }
}
