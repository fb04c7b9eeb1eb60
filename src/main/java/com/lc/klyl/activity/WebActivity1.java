/*
 * Shows the page whose address comes in the file extra, titled by goods_name, in a
 * JavaScript-enabled WebView.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.klyl.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 文章页 (帮助中心的文章): 标题在 goods_name, 地址在 file
 */
public class WebActivity1 extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The class has no starter method, so callers must put goods_name and file on the intent
        // themselves. The layout is shared with WebActivity.
        title.setText(getIntent().getStringExtra("goods_name"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}
