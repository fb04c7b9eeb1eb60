/*
 * Shows the stored order-search keywords as tags and opens the order search results screen.
 * onCreate binds the views and fills the tag layout. setHistory rebuilds the adapter from the
 * history list stored under the key held in order. A typed search stores the text when it is not
 * blank, and a tapped tag stores its keyword again; both refresh the tags and start
 * OrderSearchResaultActivity with the keyword and the incoming status extra.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.flowlayout.MyFlowLayout;
import com.lc.klyl.view.flowlayout.MyTagAdapter;
import com.lc.klyl.view.flowlayout.MyTagFlowLayout;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {


    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    /**
     * Key passed to every history read, write and clear in this class, so they all work on one
     * stored list.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding has to happen before setHistory, which uses mSearchOrderList.
        ButterKnife.bind(this);
        setTitleName("");
        setHistory();
    }

    private void setHistory() {
        // A new adapter is built from a fresh read of stored history on each call, so the tags
        // show the latest put or clear.
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int screenWidth) {
                TextView textView = new TextView(context);
                // The four padding values alternate 18 and 9, and each is converted by the scale
                // helper before use.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                // The scaled size is applied as raw pixels, so Android does not scale it again.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Only the displayed label is trimmed, because the search button stores the
                // untrimmed text.
                textView.setText((s.trim()));
                return textView;
            }
        });

        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {//自定义单击事件
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The position indexes a second read of the history, which assumes the stored
                // order has not changed since the adapter was built.
                String keyword = (String) BaseApplication.BasePreferences.getHistory(order).get(position);
                // The tapped keyword is written again before the rebuild, with 20 passed through
                // to the preference helper.
                BaseApplication.BasePreferences.putHistory(keyword, order, 20);
                setHistory();
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("status", getIntent().getStringExtra("status")).putExtra("keyword", keyword));
                return true;
            }
        });
    }


    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search: {
                String ss = mSearchOrderEd.getText().toString();
                // Blankness is tested on the trimmed text, but the untrimmed ss is what gets
                // stored and sent.
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.BasePreferences.putHistory(ss, order, 20);
                    setHistory();
                }
                // This runs whether or not the keyword was saved, so a blank search still opens
                // the results screen.
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("status", getIntent().getStringExtra("status")).putExtra("keyword", ss));
            }
            break;
            case R.id.search_order_delete: {
                BaseApplication.BasePreferences.clearHistory(order);
                setHistory();
            }
            break;
        }
    }
}
