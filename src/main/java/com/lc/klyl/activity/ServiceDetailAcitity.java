/*
 * Displays one service record received as the "bean" extra: its name, time, flagship name, and a
 * web page loaded from the record's web_view address. A record with status 1 gets a cancel button
 * that sends CancelYYPost with the record's id. On success the screen closes; on failure only the
 * server's message is shown. Links in the page stay in the WebView when they are http or https,
 * and are handed to other apps otherwise.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.CancelYYPost;
import com.lc.klyl.conn.ServiceRecordListPost;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

public class ServiceDetailAcitity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    private ServiceRecordListPost.Info.Data.Record bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout without a parent, scales it with the screen helper, then sets it as
        // content. Binding has to come after this so the fields find these views.
        setContentView(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_service_activity, null)));
        ButterKnife.bind(this);
        // The caller must supply this extra, because the fields below are read from bean without a
        // null check.
        bean = (ServiceRecordListPost.Info.Data.Record) getIntent().getSerializableExtra("bean");
        nameTv.setText(bean.service_items_name);
        if (bean.create_time != null && !TextUtils.isEmpty(bean.create_time)) {
            // Shows only the text before the first space of create_time.
            int space = bean.create_time.indexOf(" ");
            timeTv.setText(space < 0 ? bean.create_time : bean.create_time.substring(0, space));
        }
        // Only status 1 offers cancelling; every other status shows the state label and hides the
        // button row.
        if (bean.status == 1) {
            stateTv.setVisibility(View.GONE);
            btnLl.setVisibility(View.VISIBLE);
            btnLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores the tap when Utils.notFastClick returns false, so a burst of taps
                    // sends the cancel request no more often than that check allows.
                    if (!Utils.notFastClick()) {
                        return;
                    }
                    // String concatenation turns the id into the text form the request field
                    // holds.
                    cancelYYPost.service_record_id = bean.service_record_id + "";
                    cancelYYPost.execute();
                }
            });
        } else {
            stateTv.setVisibility(View.VISIBLE);
            btnLl.setVisibility(View.GONE);
        }
        addrTv.setText(bean.flag_ship_name);
        iniWeb(bean.web_view);
    }

    private CancelYYPost cancelYYPost = new CancelYYPost(new AsyCallBack<CancelYYPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CancelYYPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            UtilToast.show(toast);
            // Closing returns to the record list, whose onResume reloads page 1 and shows the
            // changed status.
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    private void iniWeb(String url) {
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are switched on so that pages depending on them can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        //使用 localStorage 则 必须打开
        webSettings.setDomStorageEnabled(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Android 5.0 on, mixed content loads in compatibility mode. Older versions skip
            // the call because the method only exists from that API level.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null url leaves the WebView to handle it itself.
                if (url == null) return false;
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // With component and selector cleared, the system picks the target app
                        // only from the URI and the browsable category.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                    return true;
                }
                // http and https links load in this same WebView, and returning true keeps an
                // outside browser from opening.
                view.loadUrl(url);
                return true;
            }
        });

        //进行url的加载
        webView.loadUrl(url);
    }

}
