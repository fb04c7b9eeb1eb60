/*
 * Shows a help-center list in a recycler view inside a pull-to-refresh layout. The request object
 * is created as a field, runs once when the layout is ready, and runs again on every pull to
 * refresh. A reply with code 0 replaces the whole adapter. Every finished request stops both
 * refresh indicators.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.HelpCenterPost;
import com.lc.klyl.deleadapter.HelpCenterAdapter;
import com.lc.klyl.entity.HelpCenterList;
import com.lc.klyl.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);
        // Load-more is disabled, so the onLoadMore handler below only resets the indicators if it
        // is ever triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This repeats the initial request, but passes false where the first load passes
                // true.
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        helpCenterPost.execute(this,true);
    }

    public HelpCenterList currentInfo;
    /**
     * Created as a field initializer, so the request exists before onAsyLayoutInit registers the
     * listener that uses it.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            // Any code other than 0 leaves the existing list unchanged; a success builds a new
            // adapter rather than updating the old one.
            if (info.code == 0) {
                setList(new HelpCenterAdapter(context, info.result,getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here whatever the reply, so a pull does not leave the
            // spinner running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


}
