/*
 * Presents a centered share sheet for a group-buy or bargain item. The constructor stores the
 * link, image, name, description, type and count. onCreate inflates the layout, binds the views
 * and builds one Platform.ShareParams holding the link. A grid click then puts the title, text and
 * image into those params and hands them to a ShareSDK platform. good_type picks the header texts,
 * and the listener from setPlatformActionListener is attached at click time, so it must be set
 * before the user taps.
 */
package com.lc.klyl.dialog;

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
import com.lc.klyl.adapter.CollageSuccessShareAdapter;
import com.lc.klyl.utils.MoneyUtils;
import com.fenrilio.helper.view.AppAdaptGrid;

public class CollageSuccessShareDialog extends BaseDialog {

	private Platform qzone;
	private SharediaOnItemClick sharediaOnItemClick;

	private String url="";
	private String imageUrl="";
	private String title="";
	private String shopdescription="";

	@BindView(R.id.collage_success_dialog_rec)
	TextView titleF;

	@BindView(R.id.collage_success_dialog_title2)
	TextView title2;

	@BindView(R.id.collage_success_dialog_grid_view)
	AppAdaptGrid gridView;

	/**
	 * Built once in onCreate and reused by every grid click; each share click overwrites title,
	 * text and image before sharing.
	 */
	private Platform.ShareParams sp;
	private String price;

	public CollageSuccessShareDialog(Context context) {
		super(context);
	}

	/**
	 * Arguments are only stored here and read later in onCreate and the grid listener, which run
	 * once the dialog is shown.
	 */
	public CollageSuccessShareDialog(Context context, String file,String imageUrl,String goods_name,String shopdes,String type,String con, String price) {
		super(context);
		this.url=file;
		Log.e("ShareDialog: file",url);
		this.imageUrl=imageUrl;
		Log.e("ShareDialog: imageUrl",imageUrl);
		this.title=goods_name;
		Log.e("ShareDialog: goods_name",title);
		this.shopdescription=shopdes;
		Log.e("ShareDialog: shopdes",shopdescription);
		this.good_type=type;
		Log.e("ShareDialog: good_type",good_type);
		this.con=con;
		Log.e("ShareDialog: con",con);
		this.price=price;
	}

	private PlatformActionListener platformActionListener;

	public void setPlatformActionListener(PlatformActionListener platformActionListener) {
		this.platformActionListener = platformActionListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_share);
		// Binding must follow setContentView so the ids of dialog_share can be found in the
		// window.
		ButterKnife.bind(this);
		getWindow().setGravity(Gravity.CENTER);
		gridView.setAdapter(new CollageSuccessShareAdapter(getContext()));
		sp = new Platform.ShareParams();

		sp.setShareType(Platform.SHARE_TEXT);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setUrl(url);
		// For type "1" with con "3" the header reads 还差3人, styled through MoneyUtils. Types "2"
		// and "3" clear it and change only the second line, and any other value leaves the
		// layout's own text.
		switch (good_type){
			case "1":
				titleF.setText(MoneyUtils.setMiddleRedColor(getContext(),"还差"+con+"人",2,1,R.color.s20));
				title2.setText("分享到朋友圈邀请好友拼单");
				break;
			case "2":
				titleF.setText("");
				title2.setText("分享到朋友圈邀请好友砍价");
				break;
			case "3":
				titleF.setText("");
				title2.setText("分享给好友");
				break;
		}
		Log.e("onCreate: ",url);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions 0 and 1 share to WeChat Moments and WeChat chat, 2 and 3 only show a
				// toast, 4 opens CollageEwmDialog with the same url and type, and 5 just closes.
				// Any other position leaves the dialog open.
				switch (position) {
					case 0:
						sp.setTitle(title);
						sp.setText(shopdescription);
						sp.setImageUrl(imageUrl);
						// qzone ends up holding whichever platform was fetched last; the listener
						// is attached before share so results reach the caller.
						qzone = ShareSDK.getPlatform(WechatMoments.NAME);
						qzone.setPlatformActionListener(platformActionListener);
						qzone.share(sp);
						dismiss();
						break;
					case 1:
						sp.setTitle(title);
						sp.setText(shopdescription);
						sp.setImageUrl(imageUrl);
						qzone = ShareSDK.getPlatform(Wechat.NAME);
						qzone.setPlatformActionListener(platformActionListener);
						qzone.share(sp);
						dismiss();
						break;
					case 2:
						ToastUtils.showShort("qq好友");
						dismiss();
						break;
					case 3:
						ToastUtils.showShort("qq空间");
						dismiss();
						break;
					case 4:
						new CollageEwmDialog(getContext(),url,good_type).show();
						dismiss();
						break;
					case 5:
						dismiss();
						break;
				}
			}
		});
	}
	public interface SharediaOnItemClick {
		void onItemClick(int position);
	}

	public String good_type;
	public String con;
}
