/*
 * Shows flash-sale time slots as a row of equal-width tabs, with the goods of the selected slot
 * below them. Once the layout is ready the interval request runs. Its success handler rebuilds the
 * tabs and selects the first one. Each tab click goes through select, which recolours every tab
 * and swaps in a goods fragment for that slot's id.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.RushIntervalPost;
import com.lc.klyl.fragment.RushGoodRecFragment;
import com.lc.klyl.recycler.item.RushsItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 限时抢购: 首页抢购栏的 更多 进入. 上方是场次, 下方是选中场次的商品 (RushGoodRecFragment)
 */
public class RushActivity extends BaseActivity {

    /**
     * Holds only the TextView tabs built in onSuccess. select casts every child to TextView, so
     * nothing else may be added here.
     */
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_rush);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("限时抢购");
        tabs = (LinearLayout) findViewById(R.id.rush_tabs);
        // Started only after tabs is bound, because the success handler writes straight into tabs.
        rushIntervalPost.execute(context, true);
    }

    /**
     * Child index and item must describe the same slot, since the index picks the highlighted tab
     * and the item supplies the fragment's limit_interval_id. commitNow applies the replacement at
     * once, so the new goods list is in place before this returns.
     */
    private void select(int position, RushsItem item) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            } else {
                tab.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rush_content, RushGoodRecFragment.newInstance(item.limit_interval_id)).commitNow();
    }

    private RushIntervalPost rushIntervalPost = new RushIntervalPost(new AsyCallBack<RushIntervalPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RushIntervalPost.Info info) throws Exception {
            // Cleared first so a repeated response replaces the row instead of adding a second set
            // of tabs.
            tabs.removeAllViews();
            for (int i = 0; i < info.list.size(); i++) {
                final RushsItem item = info.list.get(i);
                // Copied to a final local because the click listener captures it; the loop
                // variable itself changes.
                final int position = i;
                TextView tab = new TextView(context);
                tab.setGravity(Gravity.CENTER);
                tab.setText(item.interval_name);
                tab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(position, item);
                    }
                });
                // Width 0 with weight 1 splits the row evenly. For example, 4 slots each get a
                // quarter of the width.
                tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            }
            // With no slots there are no tabs and no goods fragment is added.
            if (!info.list.isEmpty()) {
                select(0, info.list.get(0));
            }
        }
    });
}
