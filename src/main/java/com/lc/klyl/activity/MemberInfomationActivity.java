/*
 * Shows the member's avatar, nickname and username. Once the async layout is ready it sets the
 * title and sends the info request. A code-0 response fills the views, and the avatar falls back
 * to the default large image.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.klyl.R;
import com.lc.klyl.conn.GetInfomationPost;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 会员信息
 */
public class MemberInfomationActivity extends BaseActivity {

    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetInfomationPost.Info info) throws Exception {
            // Any other code leaves the three views empty.
            if (info.code == 0) {
                GlideLoader.getInstance().get(context, info.avatar, (ImageView) findViewById(R.id.member_info_avatar), R.mipmap.my_default_big);
                ((TextView) findViewById(R.id.member_info_nickname)).setText(info.nickname);
                ((TextView) findViewById(R.id.member_info_username)).setText(info.username);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("会员信息");
        // The request is sent from here, not from onCreate, so the views its callback looks up
        // already exist.
        getInfomationPost.execute(context, true);
    }
}
