/*
 * A bottom-anchored share sheet that fills a grid from ShareAdapter and turns a tap into a
 * ShareSDK WeChat share or a clipboard copy. The constructors only store data. onCreate inflates
 * the layout, binds the views, builds one Platform.ShareParams seeded with the app name and url,
 * and installs the grid listener. If a SharediaOnItemClick was supplied, every tap goes to it and
 * none of the built-in actions run. Otherwise position 0 shares to Wechat, 1 to WechatMoments, 4
 * copies url, and 5 and 6 only close the dialog.
 */
package com.lc.klyl.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.adapter.ShareAdapter;
import com.fenrilio.helper.view.AppAdaptGrid;

public class NormalShareDialog extends BaseDialog {

    /**
     * Assigned by ButterKnife.bind in onCreate through NormalShareDialog_ViewBinding, so it is
     * null until the dialog is first created.
     */
    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;

    /**
     * Handed to each platform just before share; if setPlatformActionListener was never called,
     * the platform is given null.
     */
    private PlatformActionListener platformActionListener;
    private Platform qzone;
    /**
     * Created once in onCreate and reused for every tap, so the title, text and image set by one
     * branch stay on it for the next tap.
     */
    private Platform.ShareParams sp;
    private String url = "";
    private  String imageUrl = "";
 private String title="";
 /**
  * Only the value 1 matters: it picks R.mipmap.app_klyl as the share image, and any other value,
  * including the default 0, picks R.mipmap.invite.
  */
 private int type=0;
    /**
     * Read once in onCreate when the adapter is built, so changing it after the dialog is first
     * shown has no effect on the grid.
     */
    public boolean isShowQr = false;

    /**
     * When non-null, this callback takes over all grid taps and the switch below never runs.
     */
    private SharediaOnItemClick sharediaOnItemClick;
private Context mContext;


    public NormalShareDialog(Context context) {
        super(context);
    }

    /**
     * For callers that handle taps themselves; url, imageUrl and title keep their empty defaults.
     */
    public NormalShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    public NormalShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public NormalShareDialog(Context context, String url, String imageUrl, String title) {
        super(context);
        mContext = context;
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * type is read at tap time, not in onCreate, so it can still be changed after the dialog is
     * shown.
     */
    public void setType(int type) {
        this.type=type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_dialog_share);
        ButterKnife.bind(this);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);

        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));
        sp = new Platform.ShareParams();
        sp.setShareType(1);
        sp.setShareType(4);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        // The url is set only here, so both WeChat branches send the same link.
        sp.setUrl(url);
        Log.e("onCreate: ","file:"+url+"goods_name:"+title+"imageUrl:"+imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Delegation replaces the built-in actions completely; the dialog is not dismissed
                // here, so the callback must close it if needed.
                if (sharediaOnItemClick!=null){
                    sharediaOnItemClick.onItemClick(position);
                }else {
                    switch (position) {
                        case 0:
                            // The title is reset to the app name because a previous position-1 tap
                            // may have left the item title on the shared sp.
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            Bitmap bitmap;
                            int bitmaps;
                            if(type == 1){
                                bitmaps = R.mipmap.app_klyl;
                            }else {
                                bitmaps = R.mipmap.invite;
                            }
                            // The bitmap is decoded again on every tap; for example, type 1 gives
                            // app_klyl and type 0 gives invite.
                            bitmap = BitmapFactory.decodeResource(getContext().getResources(), bitmaps);
                            sp.setImageData(bitmap);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            // The dialog closes right after share is requested; the outcome
                            // arrives only through platformActionListener.
                            dismiss();
                            break;
                        case 1:
                            // Moments gets the item title as its heading instead of the app name
                            // that the Wechat branch uses.
                            sp.setTitle(title);
                            sp.setText(title);
                            Bitmap bitmaps1;
                            int bitmaps2;
                            if(type == 1){
                                bitmaps2 = R.mipmap.app_klyl;
                            }else {
                                bitmaps2 = R.mipmap.invite;
                            }
                            bitmaps1 = BitmapFactory.decodeResource(getContext().getResources(), bitmaps2);
                            sp.setImageData(bitmaps1);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        // Positions 2 and 3 match no case, so tapping them does nothing and leaves
                        // the dialog open.
                        case 4:
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Only the url is copied; the title and image are not included.
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                        case 6:
                            dismiss();
                            break;
                    }
                }

            }
        });

    }

    /**
     * Receives the raw grid position, using the same numbering as the switch above.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

}
