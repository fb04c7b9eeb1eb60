/*
 * Lists the member ranks on an exclusive-price screen. After the asynchronous layout is ready, the
 * views are bound and one MemberExclusivePost request is sent. Its callback inflates one row per
 * rank into a container.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.klyl.R;
import com.lc.klyl.conn.MemberExclusivePost;
import com.lc.klyl.conn.MemberPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MemberExclusiveActivity extends BaseActivity {
    @BindView(R.id.member_exclusive_tv)
    TextView mMemberExclusiveTv;
    @BindView(R.id.member_exclusive_list)
    LinearLayout mMemberExclusiveList;

    public MemberExclusivePost memberExclusivePost = new MemberExclusivePost(new AsyCallBack<MemberExclusivePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberExclusivePost.Info info) throws Exception {
            // Only code 0 adds rows, and an empty list adds none. Rows are appended to whatever
            // the container already holds; it is not cleared first.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    MemberPost.Info.RankNext item = info.list.get(i);
                    View inflate = View.inflate(MemberExclusiveActivity.this, R.layout.item_hydj, null);
                    // Each newly inflated row is passed to the screen-scaling helper before its
                    // texts are set and it is added.
                    ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);

                    TextView name = inflate.findViewById(R.id.exclusive_tv_1);
                    TextView mark = inflate.findViewById(R.id.exclusive_tv_2);
                    name.setText(item.rank_name);
                    mark.setText(item.mark);

                    // The first rank's name and mark get the blacke6 colour and every later rank
                    // gets fe9, so the first row stands apart.
                    if (i == 0) {
                        name.setTextColor(getResources().getColor(R.color.blacke6));
                        mark.setTextColor(getResources().getColor(R.color.blacke6));
                    } else {
                        name.setTextColor(getResources().getColor(R.color.fe9));
                        mark.setTextColor(getResources().getColor(R.color.fe9));
                    }
                    mMemberExclusiveList.addView(inflate);
                }

            }
        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_exclusive);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hyzxj));
        // Sent with no arguments, unlike MemberPost in MemberActivity, which takes a context and a
        // flag.
        memberExclusivePost.execute();
    }

}
