/*
 * A bottom-anchored share sheet with the same layout and grid as NormalShareDialog, but the WeChat
 * shares carry a remote image URL instead of a bundled bitmap. The positions also map differently:
 * 0 shares to Wechat, 1 to WechatMoments, 6 copies url, and 4 and 5 only close the dialog.
 * onCreate builds one ShareParams with the app name and url. A supplied SharediaOnItemClick
 * replaces all built-in actions.
 */
package com.lc.klyl.dialog;

import android.content.ClipboardManager;
import android.content.Context;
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
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.AppAdaptGrid;

public class OtherShareDialog extends BaseDialog {

    @BindView(R.id.share_grid_view)
    AppAdaptGrid gridView;
    @BindView(R.id.share_cancel)
    TextView cancel;

    private PlatformActionListener platformActionListener;
    private Platform qzone;
    /**
     * Created once in onCreate and reused across taps, so a position-1 tap leaves the item title
     * on it until position 0 resets it.
     */
    private Platform.ShareParams sp;
    private String url = "";
    private  String imageUrl = "";
 private String title="";
    /**
     * Read only when the adapter is built in onCreate, so it must be set before the dialog is
     * first shown.
     */
    public boolean isShowQr = false;

    /**
     * When set, every grid tap is forwarded here instead of to the switch, and the dialog is not
     * dismissed.
     */
    private SharediaOnItemClick sharediaOnItemClick;

    public OtherShareDialog(Context context, SharediaOnItemClick sharediaOnItemClick) {
        super(context);
        this.sharediaOnItemClick = sharediaOnItemClick;
    }

    /**
     * With this constructor, imageUrl and title stay empty, so the shares carry no image and have
     * empty text.
     */
    public OtherShareDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    public OtherShareDialog(Context context, String url, String imageUrl, String title) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.title = title;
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

        // Views exist only after ButterKnife.bind above, so this and the listener must come after
        // it.
        gridView.setAdapter(new ShareAdapter(getContext(), isShowQr));
        sp = new Platform.ShareParams();
        sp.setShareType(1);
        sp.setShareType(4);
        sp.setTitle(getContext().getResources().getString(R.string.app_name));
        // The link is set once here and sent unchanged by both WeChat branches.
        sp.setUrl(url);
        Log.e("onCreate: ","file:"+url+"goods_name:"+title+"imageUrl:"+imageUrl);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sharediaOnItemClick!=null){
                    sharediaOnItemClick.onItemClick(position);
                }else {
                    switch (position) {
                        case 0:
                            sp.setTitle(getContext().getResources().getString(R.string.app_name));
                            sp.setText(title);
                            // The image is passed by URL, so ShareSDK has to fetch it instead of
                            // using a decoded resource.
                            sp.setImageUrl( imageUrl);
                            qzone = ShareSDK.getPlatform(Wechat.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        case 1:
                            // Moments uses the item title as its heading, while position 0 uses
                            // the app name.
                            sp.setTitle(title);
                            sp.setText(title);
                            sp.setImageUrl( imageUrl);
                            qzone = ShareSDK.getPlatform(WechatMoments.NAME);
                            qzone.setPlatformActionListener(platformActionListener);
                            qzone.share(sp);
                            dismiss();
                            break;
                        // Positions 2 and 3 have no case, so tapping them neither acts nor closes
                        // the dialog.
                        case 4:
                            dismiss();
                            break;
                        case 5:
                            dismiss();
                            break;
                        case 6:
                            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Only the url is placed on the clipboard.
                            cm.setText(url);
                            ToastUtils.showShort("复制成功，可以发给朋友们了。");
                            // Http.getInstance().dismiss() is called in addition to closing this
                            // dialog.
                            Http.getInstance().dismiss();
                            dismiss();
                            break;
                    }
                }

            }
        });

    }

    /**
     * Receives the raw grid position, so the caller must use the same position numbers as the
     * switch above.
     */
    public interface SharediaOnItemClick {
        void onItemClick(int position);
    }

}
