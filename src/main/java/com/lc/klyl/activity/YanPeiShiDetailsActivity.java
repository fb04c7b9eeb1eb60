/*
 * Detail screen for one item passed as the Serializable extra "bean". The item's title, avatar,
 * position and creation time fill the header, and its web_view URL is loaded in an embedded
 * WebView. That WebView keeps http and https links inside itself and hands any other scheme to an
 * outside activity.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.YanPeiShiListPost;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class YanPeiShiDetailsActivity extends BaseActivity {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.header_iv)
    ImageView header;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.web)
    WebView web;

    /**
     * This instance is replaced in onCreate by the extra; a missing extra leaves null, and the
     * following setTitleName call then throws.
     */
    private YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem item = new YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout passes through loadViewGroup before setContentView, and
        // ButterKnife.bind has to come after it so the fields are found in that tree.
        setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_yanpeishi_det, null)));
        ButterKnife.bind(this);

        item = (YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem) getIntent().getSerializableExtra("bean");
        setTitleName(item.title);
        GlideLoader.getInstance().get(item.avatar, header);
        nameTv.setText("验配师姓名：" + item.title);
        levelTv.setText(item.position);
        timeTv.setText("发布时间：" + item.create_time);
        iniWeb(item.web_view);


    }

    private void iniWeb(String url) {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a page load http resources while it is itself served over https.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false leaves a null URL to the WebView's default handling.
                if (url == null) return false;
                try {
                    // A link such as "tel:123" goes to ACTION_VIEW; if no app can open it,
                    // startActivity throws and the catch returns true, so the WebView neither
                    // loads it nor crashes.
                    if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                        //处理非http和https开头的url
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // http and https links load in this same WebView, and true is returned because the
                // load has already been started here.
                view.loadUrl(url);
                return true;
            }
        });

        web.loadUrl(url);
    }

}
