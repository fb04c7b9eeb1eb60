/*
 * Profile screen that shows the user's avatar, username, nickname and sex, and lets the avatar,
 * nickname and sex be changed. On start, getInfomationPost fills the value view in each row and
 * saves the avatar in preferences. A new avatar comes from the album or camera and reaches
 * resultPhotoPath, which uploads it with changeAvatarPost. On success the profile is reloaded and
 * setBro posts a UserInfo event. Sex changes go through sexAndNicknamePost; nickname edits open
 * NickNameActivity, and onEvent shows the new name when a MyInfomationChange arrives.
 */
package com.lc.klyl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ChangeAvatarPost;
import com.lc.klyl.conn.ChangeSexAndNicknamePost;
import com.lc.klyl.conn.GetInfomationPost;
import com.lc.klyl.dialog.HeadDialog;
import com.lc.klyl.dialog.SexDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.MyInfomationChange;
import com.lc.klyl.eventbus.UserInfo;
import com.fenrilio.helper.entity.AppCrop;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BasePictureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_personal_info);
    }

    @BindView(R.id.personal_rl_iv)
    RelativeLayout mPersonalRlIv;
    @BindView(R.id.personal_rl_hym)
    RelativeLayout mPersonalRlHym;
    @BindView(R.id.personal_rl_nickname)
    RelativeLayout mPersonalRlNickname;
    @BindView(R.id.personal_rl_hyma)
    RelativeLayout mPersonalRlHyma;
    @BindView(R.id.personal_rl_sex)
    RelativeLayout mPersonalRlSex;

    /**
     * In each row the child at index 1 is the value view: an ImageView in the avatar row and a
     * TextView in the others. The casts here and below depend on that layout order.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetInfomationPost.Info info) throws Exception {
            // Code 0 fills every row. For sex, "0" shows the female label and any other value the
            // male label.
            if (info.code == 0) {
                // An empty avatar shows the default image and stores an empty avatar in
                // preferences instead of the previous one.
                if (info.avatar.equals("")) {
                    ((ImageView) mPersonalRlIv.getChildAt(1)).setImageResource(R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar("");
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, (ImageView) mPersonalRlIv.getChildAt(1), R.mipmap.my_default_big);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                }
                ((TextView) mPersonalRlHym.getChildAt(1)).setText(info.username);
                ((TextView) mPersonalRlNickname.getChildAt(1)).setText(info.nickname);
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(info.sex.equals("0") ? "女" : "男");
            }
        }
    });

    private ChangeAvatarPost changeAvatarPost = new ChangeAvatarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("上传成功");
                // Reloads the profile so the row shows the avatar the server now holds, then tells
                // other subscribers through setBro.
                getInfomationPost.execute(false);
                setBro();
            }
        }
    });

    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        // The object passed to execute is the chosen sex code and comes back as o: "1" shows the
        // man string and anything else the woman string.
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("性别更换成功");
                ((TextView) mPersonalRlSex.getChildAt(1)).setText(o.equals("1") ? getResources().getString(R.string.man) : getResources().getString(R.string.woman));
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.grzl));
        getInfomationPost.execute(context, true);
    }

    /**
     * Runs on the main thread because it writes to a TextView; it also posts the UserInfo event
     * again so other subscribers update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyInfomationChange m) {
        ((TextView) mPersonalRlNickname.getChildAt(1)).setText(m.nickname);
        setBro();
    }

    @Override
    protected AppCrop getCrop() {
        // Turns cropping on for the photos this screen picks or takes.
        return new AppCrop().setCrop(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands permission results to PermissionGen, which calls the @PermissionSuccess method
        // with the matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Request code 100 must match the one the head dialog's camera option asks with; this method
     * is reached only when the camera permission is granted.
     */
    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        startCamera((ImageView) mPersonalRlIv.getChildAt(1));
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        // The upload sends the file set here; the path is also passed as the request object.
        changeAvatarPost.image = new File(path);
        Log.e("resultPhotoPath: ", path);
        changeAvatarPost.execute(this, 0, path);
    }

    @OnClick({R.id.personal_rl_iv, R.id.personal_rl_hym, R.id.personal_rl_nickname, R.id.personal_rl_hyma, R.id.personal_rl_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            // 头像
            case R.id.personal_rl_iv:
                new HeadDialog(this) {
                    @Override
                    protected void onAlbum() {
                        startAlbum(null);
                    }

                    @Override
                    protected void onCamera() {
                        PermissionGen.needPermission(PersonalInfoActivity.this, 100, Manifest.permission.CAMERA);
                    }
                }.show();
                break;
            // 昵称
            case R.id.personal_rl_nickname:
                // Passes the current nickname text to the editor; onEvent later updates the row.
                startActivity(new Intent(context, NickNameActivity.class).putExtra("nickname", ((TextView) mPersonalRlNickname.getChildAt(1)).getText().toString()));
                break;
            case R.id.personal_rl_hyma:
                // Opens the member card page in WebActivity, with the stored parameter URL-encoded
                // into the query string.
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("goods_name", "会员卡")
                        .putExtra("file", "http://www.shop.example/v2.0/my/index_web?parameter=" + Uri.encode(BaseApplication.BasePreferences.getParamter()))
                        .putExtra("type", "1"));
                break;
            // 性别
            case R.id.personal_rl_sex:
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        // other marks the request as a sex change; the sex code is also passed as
                        // the object so the callback can label the row.
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "1";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }

                    @Override
                    protected void onWoman() {
                        sexAndNicknamePost.other = "sex";
                        sexAndNicknamePost.sex = "0";
                        sexAndNicknamePost.execute(context, sexAndNicknamePost.sex);
                    }
                }.show();
                break;
        }
    }

    /**
     * Posts a UserInfo with state 1 and the stored token after the avatar or nickname changes.
     */
    public void setBro() {
        UserInfo u = new UserInfo();
        u.state = 1;
        u.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(u);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
