/*
 * Search entry page where typing a keyword or tapping a hot word both end in search. search opens
 * SearchResultActivity with the word as goods_name, status 0 and an empty category id. Hot words
 * are requested once the layout is ready, using the int extra type sent as a string.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.HotSearchPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 搜索: 输入关键词或点热门搜索, 打开商品搜索结果 (type 为搜索类型, 首页传 0)
 */
public class SearchActivity extends BaseActivity {

    private EditText keyword;
    private LinearLayout hot;

    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, HotSearchPost.Info info) throws Exception {
            // Cleared before filling so a repeated response does not duplicate the words.
            hot.removeAllViews();
            for (final String word : info.list) {
                // Inflated against hot without attaching, so the item layout's params apply; it is
                // added by hand below. The item layout's root must be a TextView.
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_hot, hot, false);
                textView.setText(word);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(word);
                    }
                });
                hot.addView(textView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("搜索");
        keyword = (EditText) findViewById(R.id.search_keyword);
        hot = (LinearLayout) findViewById(R.id.search_hot);
        findViewById(R.id.search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input made only of spaces counts as empty.
                if (keyword.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                search(keyword.getText().toString().trim());
            }
        });
        // A missing extra sends "0".
        hotSearchPost.type = String.valueOf(getIntent().getIntExtra("type", 0));
        hotSearchPost.execute(false);
    }

    private void search(String word) {
        // SearchResultActivity turns the empty goods_classify_id into null, so the search is not
        // limited to a category.
        startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", word).putExtra("goods_classify_id", ""));
    }
}
