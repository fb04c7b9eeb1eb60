/*
 * Shows a list of invitations and lets the user share an invite link. Layout setup runs in
 * onAsyLayoutInit, which binds views, registers with EventBus, attaches the adapter and starts two
 * requests. One request stores a logo string and the other fills the adapter. An
 * InvitationTitleItem posted on EventBus opens a share dialog built from the stored token and
 * logo, with this activity as the share callback.
 */
package com.lc.klyl.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.adapter.InvitationAdapter;
import com.lc.klyl.conn.IntegralGoodListPost;
import com.lc.klyl.conn.InvitationPost;
import com.lc.klyl.conn.WebLogoGet;
import com.lc.klyl.dialog.NormalShareDialog;
import com.lc.klyl.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public NormalShareDialog normalShareDialog;
    public String logo;
    public InvitationAdapter invitationAdapter;

    public IntegralGoodListPost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are not bound here; binding happens in onAsyLayoutInit, so no view field may be
        // used in onCreate.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Registered here and unregistered in onDestroy, so onEvent can only fire between the two.
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        // Pull to refresh and load-more are both switched off here.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only closes both indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });

        // Both request objects are field-initialized. They already exist at this point, because
        // field initializers run when the activity is constructed.
        webLogoGet.execute(false);
        invitationPost.execute();
    }

    public  WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            // logo is replaced only when code is 0. Until a call succeeds, it keeps its previous
            // value, which is null at first.
            if (info.code == 0){
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem item){
        // The token is URI-encoded so that characters such as & or = cannot break the query
        // string. logo may still be null if WebLogoGet has not succeeded yet. Each event builds a
        // new dialog and replaces the earlier reference.
        normalShareDialog = new NormalShareDialog(this,
                "http://www.invite-host.example/v2.0/register/invite?token="+ Uri.encode(BaseApplication.BasePreferences.getParamter()),
                logo,"邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed whenever a request ends, since a refresh re-runs this
            // same request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
          // The list is replaced only when code is 0, so a non-zero response leaves the earlier
          // rows on screen.
          if (info.code == 0){
              invitationAdapter.setList(info.list);
          }
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The three PlatformActionListener callbacks do nothing, so share results are not acted on.
     */
    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable arg2) {

    }
}
