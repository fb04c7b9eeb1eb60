/*
 * Base dialog for a new-user gift, with a background image, a close button and a get button.
 * Subclasses decide what getting does through onGet. Closing sends GifClosePost with the stored
 * login token when one exists. Without a token, closing only records in noLoginShown that a
 * logged-out user saw the dialog.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.GifClosePost;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Becomes true only when the dialog is closed without a stored token; nothing here resets it.
     */
    public boolean noLoginShown = false;

    /**
     * Any reply is handed to the base callback and nothing more.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        dialogWindow.getAttributes();
        // Keeps the window from resizing or panning when the soft keyboard appears.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    /**
     * A null URL leaves the layout's image in place. xrlb is shown while loading and again if
     * loading fails.
     */
    public void setBgImage(String bgImage) {
        if (bgImage != null) {
            Glide.with(getContext()).load(bgImage).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }
    }

    @Override
    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_person_delete:
                // An empty stored token means no logged-in user.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    // The stored token is attached to the request before it is sent.
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }

                // The dialog closes in both cases.
                dismiss();
                break;
            case R.id.new_person_get:
                // Does not dismiss, so the subclass's onGet must close the dialog if that is
                // wanted.
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
