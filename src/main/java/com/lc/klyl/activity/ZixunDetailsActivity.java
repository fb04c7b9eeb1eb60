/*
 * Shows one news item that arrives as the Serializable intent extra "bean": its title and publish
 * date fill two TextViews, and its web_view URL is loaded into a WebView. Links clicked inside the
 * page stay in the same WebView when they are http or https. Any other scheme is handed to
 * whatever app answers an ACTION_VIEW intent for it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.ZiXunListPost;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 资讯详情
 * A simple {@link BaseActivity} subclass.
 */
public class ZixunDetailsActivity extends BaseActivity {


    /**
     * Read once in onCreate from the "bean" extra, which ZixunListActivity's adapter puts there;
     * the extra must be present, since its fields are read with no null check.
     */
    private ZiXunListPost.Info.Data.ZiXun bean;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and run through the scale helper before it
        // becomes the content view; ButterKnife.bind must come after this so the bound views
        // exist.
        setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_zixun_det, null)));
        ButterKnife.bind(this);
        bean= (ZiXunListPost.Info.Data.ZiXun) getIntent().getSerializableExtra("bean");
        nameTv.setText(bean.title);
        timeTv.setText("发布时间："+bean.pubdate);
        iniWeb(bean.web_view);
    }

    private void iniWeb(String url) {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);//设置运行JS
        settings.setBuiltInZoomControls(true);//显示放大缩小 button
        settings.setSupportZoom(true); //支持缩放
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        settings.setSupportMultipleWindows(true);//多窗口
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        settings.setLoadWithOverviewMode(true);// 设置此属性，使图自适应屏幕
        // setMixedContentMode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading 方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the navigation to the WebView's default
                // handling.
                if (url == null) return false;
                try {
                    // Schemes other than http and https are sent out as a browsable VIEW intent;
                    // clearing component and selector means the target app is chosen only from the
                    // URI.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                // http and https links load in this same view, and returning true marks the
                // navigation as already handled.
                view.loadUrl(url);
                return true;
            }
        });
        web.loadUrl(url);
    }
}
