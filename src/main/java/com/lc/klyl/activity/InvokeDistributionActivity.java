/*
 * Shows an invitation page in one of two modes chosen by the receive extra. In sender mode it
 * shows an invitation image from the server. In receiver mode it shows the inviter's avatar and
 * name with two buttons to become a spokesperson. Both modes send InvokeDisPost with the chosen id
 * and save that id as suid. The callback builds url from the response, and the title-bar share
 * action opens ShareImageDialog with that url. Share results come back through the
 * PlatformActionListener methods as toasts.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.InvokeDisPost;
import com.lc.klyl.dialog.ShareImageDialog;
import com.lc.klyl.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewDefault;

import java.util.HashMap;

/**
 * 发起分销界面
 * 获取邀请链接
 */
public class InvokeDistributionActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;
    /**
     * Created lazily on the first share click after url is set, then reused, so a later url change
     * does not rebuild it.
     */
    public ShareImageDialog shareDialog;
    /**
     * Stays empty until invokeDisPost succeeds; while empty, the share action does nothing.
     */
    public String url = "";
    @BindView(R.id.parent)
    AsyViewDefault parent;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;
    @BindView(R.id.good_recommend_name_1)
    TextView tv_name1;
    @BindView(R.id.good_recommend_cwdyr_1)
    TextView tv_cwdyr1;
    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;

    @BindView(R.id.good_recommend_iv_1)
    RoundedImageView riv1;
    @BindView(R.id.new_rl)
    RelativeLayout newRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.invoke));
        setRightName(getResources().getString(R.string.share));

        String avatar = getIntent().getStringExtra("avatar");
        boolean receive = getIntent().getBooleanExtra("receive", false);
        String nickname = getIntent().getStringExtra("nickname");
        String superiorId = getIntent().getStringExtra("superiorId");

        // receive hides the single invitation image and shows the new_rl block instead, and the
        // reverse when it is false.
        if(receive){
            mInvokeDisUrl.setVisibility(View.GONE);
            newRl.setVisibility(View.VISIBLE);
        }else{
            mInvokeDisUrl.setVisibility(View.VISIBLE);
            newRl.setVisibility(View.GONE);
        }

        // Receiver mode requests by the inviter's superiorId, sender mode by the id extra; the
        // same value is stored as suid.
        invokeDisPost.distribution_id = receive?superiorId:getIntent().getStringExtra("id");
        BaseApplication.BasePreferences.saveSuid(receive?superiorId:getIntent().getStringExtra("id"));
        invokeDisPost.execute(true);

        if (receive){
            rl.setVisibility(View.VISIBLE);

            // Both avatar views get the same image, falling back to my_default_big.
            GlideLoader.getInstance().get(avatar,riv,R.mipmap.my_default_big);
            GlideLoader.getInstance().get(avatar,riv1,R.mipmap.my_default_big);
            tv_name.setText(nickname+"邀请您成为代言人");
            tv_name1.setText(nickname+"邀请您成为代言人");
            // An empty token counts as logged out. Both buttons then go through
            // CheckLoginStartActivity2 with superiorId and call go() from the login callback; when
            // logged in they call go() directly.
            if (BaseApplication.BasePreferences.getToken().equals("")){
//                未登录
                Log.e("---login","nologin");
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.CheckLoginStartActivity2(InvokeDistributionActivity.this, superiorId,new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginUrl) {
                                go();
                            }
                        },200);
                    }
                });
                tv_cwdyr1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.CheckLoginStartActivity2(InvokeDistributionActivity.this, superiorId,new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginUrl) {
                                go();
                            }
                        },200);
                    }
                });
            }else {
//                已登录
                Log.e("---login","yes  login");
                tv_cwdyr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        go();
                    }
                });
                tv_cwdyr1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        go();
                    }
                });
            }
        }else {
            // In sender mode the rl block stays hidden, and the two buttons keep no listeners.
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Routes by the stored distribution id: "0" opens SpokespersonActivity, any other value opens
     * EndorsementGoodActivity.
     */
    private void go() {
        if (BaseApplication.BasePreferences.getDistributionId().equals("0")) {
            startVerifyActivity(SpokespersonActivity.class);
        } else {
            startVerifyActivity(EndorsementGoodActivity.class);
        }
    }

    @OnClick({R.id.title_right_name})
    public void onClick() {
        // The dialog is built only once url is non-empty; before the request succeeds a tap shows
        // nothing.
        if (shareDialog == null && !TextUtils.isEmpty(url)) {
            shareDialog = new ShareImageDialog(context, url);
        }
        if (shareDialog != null) {
            shareDialog.show();
        }
    }


    public InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int what, InvokeUrl invokeUrl) throws Exception {
            // On code 0 url is built in both modes so sharing works, but only sender mode loads it
            // into mInvokeDisUrl. Other codes leave url as it was.
            if (invokeUrl.code == 0) {
                url = "http://www.app-host.example/" + invokeUrl.data.combination;
                if (!getIntent().getBooleanExtra("receive",false)){
                    url = "http://www.app-host.example/" + invokeUrl.data.combination;
                    GlideLoader.getInstance().get(context, url, mInvokeDisUrl, 0);
                }
            }
        }
    });

    /**
     * These three listener callbacks only show a toast for a finished, failed or cancelled share.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
