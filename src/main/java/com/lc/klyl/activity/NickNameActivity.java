/*
 * Edits the user's nickname: the field is prefilled from the "nickname" intent extra and saved
 * through a ChangeSexAndNicknamePost. On save, the trimmed text must be non-empty and match check
 * before the request fields are set and the request runs. A success code of 0 stores the nickname
 * in preferences, posts a MyInfomationChange event and leaves the screen.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ChangeSexAndNicknamePost;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.MyInfomationChange;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/*
 * 昵称
 */
public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    /**
     * The callback reads the nickname from the request object, so it stores the value that was
     * sent, not the current field text.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                onBackPressed();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));
        ChangeUtils.setViewColor(mEditNicknameSave);
        // Moves the cursor to the end of the prefilled name.
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    // The field's hint text doubles as the error message for an empty name.
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }

                if (!check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }

                // Both fields must be set before execute, because the callback reads nickname back
                // from this object.
                sexAndNicknamePost.other = "nickname";
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(context, true);
                break;
        }
    }

    /**
     * Accepts only ASCII letters, digits, underscore and CJK characters from U+4E00 to U+9FA5,
     * with at least one character. For example, "ab_中1" matches, while "a b" and "a-b" fail.
     */
    public boolean check(String text) {
        String str = "^[a-zA-Z0-9_\u4E00-\u9FA5]+$"; //包含下划线
        Pattern pattern = Pattern.compile(str);
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }
}
