/*
 * Shows the member level page: once the layout is inflated asynchronously, onAsyLayoutInit binds
 * the views, sets up the list and a pull-to-refresh container, and sends a MemberPost request. Its
 * callback fills the avatar, current level, growth value and the distance to the next level, and
 * puts the rank list into the adapter. onEnd then closes the refresh indicator. Pull-to-refresh
 * sends the same request again, and two clickable areas open an upgrade screen and a member-price
 * web page.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.MemberPost;
import com.lc.klyl.deleadapter.MemberView;
import com.lc.klyl.entity.MemberInfo;
import com.lc.klyl.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class MemberActivity extends BaseActivity {
    @BindView(R.id.member_myavatar)
    RoundedImageView mMemberMyavatar;
    @BindView(R.id.member_mymember)
    TextView mMemberMy;
    @BindView(R.id.member_nextgrade)
    TextView mMemberNextgrade;
    @BindView(R.id.member_refreshLayout)
    SmartRefreshLayout mMemberRefreshLayout;
    @BindView(R.id.member_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.member_mylevel_tv)
    TextView mylevel_tv;
    @BindView(R.id.member_nextlevel_iv)
    TextView nextlevel_iv;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_member)
    RelativeLayout rl_member;


    private MemberView memberAdapter;
    //显示会员信息
    private MemberPost memberPost = new MemberPost(new AsyCallBack<MemberInfo>() {

        // Only a response with code 0 changes the screen; any other code leaves the previous
        // contents. The next-level block and its divider are shown here first and hidden again
        // below when there is no next level.
        @Override
        public void onSuccess(String toast, int type, MemberInfo info) throws Exception {
            if (info.getCode() == 0) {
                view_line.setVisibility(View.VISIBLE);
                rl.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(info.getResult().getAvatar(), mMemberMyavatar, R.mipmap.my_default_big);
                if (info.getResult().getNext().getMark() != null) {
                    nextlevel_iv.setText(info.getResult().getNext().getMark());
                }
                // The level text is the current mark directly followed by the rank name, with no
                // separator.
                mylevel_tv.setText(info.getResult().getNow().getMark() + info.getResult().getNow().getRank_name());
                mMemberMy.setText("我的成长值" + info.getResult().getGrowth_value());
                // The remaining growth is the next level's minimum points, parsed from a string,
                // minus the current growth value: min_points "500" with growth 320 shows 180. The
                // string must hold a plain integer, or parseInt throws.
                if (info.getResult().getNext().getMin_points() != null) {
                    mMemberNextgrade.setText("距下一等级还需" + (Integer.parseInt(info.getResult().getNext().getMin_points()) - info.getResult().getGrowth_value()) + "成长值, " + " 提升成长值>");
                }

                // The adapter's list is emptied and refilled in place rather than replaced, and
                // notifyDataSetChanged then redraws every row.
                memberAdapter.wntjItem.clear();
                memberAdapter.wntjItem.addAll(info.getResult().getRank_list());
                memberAdapter.notifyDataSetChanged();
                recyclerview.setFocusable(false);

                // This runs after the texts above on purpose. For the top level it overwrites the
                // next-grade line with the 'already highest level' message and hides the
                // next-level block and divider shown earlier.
                if (info.getResult().getNext().getMark() == null) {
                    mMemberNextgrade.setText("您已是最高等级会员");
                    rl.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }
            }
        }

        // Closes both the refresh and load-more indicators when the request ends, so a
        // pull-to-refresh is dismissed after each reload.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            mMemberRefreshLayout.finishLoadMore();
            mMemberRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member2);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.member));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(memberAdapter = new MemberView(context, new ArrayList<>()));
        // Load-more is switched off, so only pull-to-refresh triggers a reload. The onLoadMore
        // handler just closes the indicators.
        mMemberRefreshLayout.setEnableLoadMore(false);
        mMemberRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mMemberRefreshLayout.finishLoadMore();
                mMemberRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resends the same request with false, while the first load at the end
                // of this method passes true.
                memberPost.execute(context, false);
            }
        });
        memberPost.execute(context, true);


    }

    public int i = 1;

    @OnClick({R.id.member_nextgrade, R.id.rl_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_nextgrade:
                startVerifyActivity(EnhanceMemberActivity.class);
                break;
            case R.id.rl_member:
                // The member-price row opens WebActivity titled 'member exclusive price' on a
                // fixed page address.
                WebActivity.startActivitys(this, "会员专享价", "http://www.member-portal.example/v2.0/rank/premium_price");
                break;

        }

    }
}
