/*
 * Picker dialog anchored to the bottom of the screen, with album, camera and cancel options;
 * subclasses decide what album and camera do. Layout and listeners are set in onCreate, so the
 * views exist only once the dialog has been created for showing.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.klyl.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener{
    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_head);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        // The window keeps its size and position when the soft keyboard opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.BOTTOM);

        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // head_cancel has no case here, so it only reaches the dismiss below. Every click closes
        // the dialog, including album and camera after their hooks return.
        switch (v.getId()){
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
        }
        dismiss();
    }

    abstract protected void onAlbum();
    abstract protected void onCamera();
}
