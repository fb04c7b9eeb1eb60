/*
 * Shows the signed-in user's avatar, nickname and username on the settings screen and sends each
 * row tap to another screen or action. The layout is inflated asynchronously. Once onAsyLayoutInit
 * runs, the views are bound, the activity registers on the default EventBus and the profile
 * request goes out. Profile data arrives through the GetInfomationPost callback, and later
 * UserInfo or MyInfomationChange events refresh it until onDestroy unregisters the activity.
 * Logging out clears the stored credentials and posts a UserInfo with state 0 before the screen
 * closes.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.GetInfomationPost;
import com.lc.klyl.eventbus.MyInfomationChange;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * 设置: 个人资料, 收货地址, 安全, 客服, 清除缓存和退出登录
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;

    /**
     * Shared by the first load and by the UserInfo refresh. Only a response with code 0 touches
     * the views; any other code leaves the old values on screen.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText(info.username);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come before the EventBus registration and the request, because both the
        // event handlers and the callback write to the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("设置");
        getInfomationPost.execute(context, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        // Only state 1 triggers a reload. The state 0 that this screen posts on logout reaches
        // this handler too, because the activity is still registered, and does nothing.
        if (userInfo.state == 1) getInfomationPost.execute(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange m) {
        // Only the nickname text is updated from the event; the avatar and username stay as
        // loaded.
        mSettingNickname.setText(m.nickname);
    }

    public void onClick(View v) {
        // Ids without a case here, such as the feedback or about-us rows, do nothing in this
        // method.
        switch (v.getId()) {
            case R.id.setting_myinfomation:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address:
                AddressActivity.StartActivity(context, false, null);
                break;
            case R.id.setting_security:
                startVerifyActivity(LoginPswActivity.class);
                break;
            case R.id.setting_connect:
                // An empty stored contact number shows a toast and returns before the dialer
                // intent is built.
                if (BaseApplication.BasePreferences.readContact().equals("")) {
                    ToastUtils.showShort("暂无客服电话");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + BaseApplication.BasePreferences.readContact())));
                break;
            case R.id.setting_clear:
                // Empties both the internal and the external cache directories, but keeps the
                // directories themselves.
                delete(getCacheDir());
                delete(getExternalCacheDir());
                ToastUtils.showShort("清除成功");
                break;
            case R.id.setting_quit:
                // Each stored credential is overwritten with an empty string rather than removed.
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.saveUid("");
                BaseApplication.BasePreferences.saveMemberId("");
                UserInfo userInfo = new UserInfo();
                userInfo.state = 0;
                userInfo.token = "";
                // Other registered screens learn of the logout through this event. Its token is
                // blanked to match the cleared preferences.
                EventBus.getDefault().post(userInfo);
                finish();
                break;
        }
    }

    /**
     * Deletes depth-first: the recursive call empties a child directory before f.delete() runs,
     * because File.delete cannot remove a non-empty directory. A null root ends at once
     * (getExternalCacheDir can return null), and so does a plain file, since its listFiles is
     * null. Delete results are not checked, so a file that cannot be removed is passed over.
     */
    private void delete(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files != null) for (File f : files) {
            delete(f);
            f.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
