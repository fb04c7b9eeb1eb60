/*
 * Product detail screen built from three pages held in a pager: goods, rich-text details and
 * comments. Two requests start together once the async layout is ready. The details response fills
 * the goods and details pages, stores the result in `info` and picks which purchase buttons are
 * visible. The comments response fills the comment summary on the goods page and the full list on
 * the comments page. Every dialog, the share action, the shop link and the collect toggle read
 * `info`, so they do nothing until the details request has succeeded. The collect state lives in
 * `collect` and flips only after the server confirms a toggle.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.CollectGoodPost;
import com.lc.klyl.conn.GoodCommentPost;
import com.lc.klyl.conn.GoodDetailsPost;
import com.lc.klyl.dialog.CollageSuccessShareDialog;
import com.lc.klyl.dialog.DistributionShareDialog;
import com.lc.klyl.dialog.GoodAttributeDialog;
import com.lc.klyl.dialog.GoodSharePosterDialog;
import com.lc.klyl.dialog.OtherShareDialog;
import com.lc.klyl.dialog.ParameterDialog;
import com.lc.klyl.entity.BaseModle;
import com.lc.klyl.entity.GoodCommentInfo;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.recycler.item.GoodDeatilsComentItem;
import com.lc.klyl.view.AsyActivityView;
import com.lc.klyl.view.GalleryView;
import com.lc.klyl.view.NoScrollViewPager;
import com.lc.klyl.view.indicator.MagicIndicator;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 商品详情: 标签 商品/详情/评价; 商品页有图片, 价格, 规格, 参数, 海报和评价摘要;
 * 底部 客服/店铺/收藏 和 加入购物车/购买 (拼团, 砍价, 抢购商品换成对应的按钮)
 */
public class GoodDeatilsActivity extends BaseActivity {
    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.normal_good_detail_tabs)
    MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.normal_good_detail_anim)
    RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.normal_good_detail_content)
    NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.root)
    AsyActivityView root;

    /**
     * The three pages are inflated once and reused for the activity's lifetime. The adapter adds
     * and removes these same instances instead of creating new ones.
     */
    private View goodsPage;
    private View contentPage;
    private View commentPage;
    /**
     * Null until the details request succeeds; every click path that needs product data checks it
     * first.
     */
    private GoodDetailsPost.Info info;
    /**
     * Mirrors the server's collect_state and drives both the collect label and the status sent on
     * the next toggle.
     */
    private boolean collect;

    /**
     * Callers supply the product id, which onAsyLayoutInit reads back from the "goods_id" extra.
     */
    public static void StartActivity(Context context, String id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and requests wait for onAsyLayoutInit, which runs once the async layout is
        // ready.
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false because the adapter's instantiateItem adds each page to
        // the pager itself.
        goodsPage = inflater.inflate(R.layout.good_details_page_goods, mNormalGoodDetailContent, false);
        contentPage = inflater.inflate(R.layout.good_details_page_content, mNormalGoodDetailContent, false);
        commentPage = inflater.inflate(R.layout.good_details_page_comment, mNormalGoodDetailContent, false);
        final View[] pages = {goodsPage, contentPage, commentPage};
        mNormalGoodDetailContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // With three pages, a limit of 2 keeps every page within range of any current page, so all
        // three stay attached and their filled-in text is never dropped.
        mNormalGoodDetailContent.setOffscreenPageLimit(2);
        mNormalGoodDetailTabs.setTabs(Arrays.asList("商品", "详情", "评价"), mNormalGoodDetailContent);
        View.OnClickListener pageClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageClick(v);
            }
        };
        // Only these four views on the goods page go through onPageClick; the bottom bar uses
        // onClick.
        goodsPage.findViewById(R.id.good_deatils_attr).setOnClickListener(pageClick);
        goodsPage.findViewById(R.id.good_deatils_parameter).setOnClickListener(pageClick);
        goodsPage.findViewById(R.id.good_deatils_poster).setOnClickListener(pageClick);
        goodsPage.findViewById(R.id.good_deatils_comment_title).setOnClickListener(pageClick);

        // The token is refreshed from preferences before executing, so the details (and its
        // collect_state) come back for the signed-in user when there is one.
        goodDetailsPost.goods_id = getIntent().getStringExtra("goods_id");
        goodDetailsPost.refreshToken(BaseApplication.BasePreferences.getToken());
        goodDetailsPost.execute(context, true);
        // The comments request reuses the same goods id and runs alongside the details request;
        // either response may arrive first, since both only write into pages that already exist.
        goodCommentPost.goods_id = goodDetailsPost.goods_id;
        goodCommentPost.execute(false);
    }

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GoodDetailsPost.Info info) throws Exception {
            // Storing the result here enables the dialogs, share and shop actions that check
            // `info` for null.
            GoodDeatilsActivity.this.info = info;
            final GoodItem good = info.good;
            GalleryView gallery = goodsPage.findViewById(R.id.good_deatils_gallery);
            gallery.setItemList(info.images);
            gallery.setOnItemClickListener(new GalleryView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The image list is read from the field when the image is tapped, so it
                    // reflects the latest stored response.
                    startActivity(new Intent(context, GalleryActivity.class)
                            .putExtra("images", (Serializable) GoodDeatilsActivity.this.info.images).putExtra("position", position));
                }
            });
            // The shown price comes from price(), which prefers a limit, bargain or group price
            // over shop_price.
            text(goodsPage, R.id.good_deatils_price, "¥" + price(good));
            text(goodsPage, R.id.good_deatils_market_price, "¥" + info.market_price);
            text(goodsPage, R.id.good_deatils_title, good.title);
            text(goodsPage, R.id.good_deatils_sales, "已售" + good.sales_volume + "件");
            text(goodsPage, R.id.good_deatils_store, good.shopName);
            goodsPage.findViewById(R.id.good_deatils_attr).setVisibility(good.attrList.isEmpty() ? View.GONE : View.VISIBLE);
            goodsPage.findViewById(R.id.good_deatils_parameter).setVisibility(info.parameters.isEmpty() ? View.GONE : View.VISIBLE);
            // Html.fromHtml(...).toString() drops the markup, so the details page shows plain text
            // only.
            text(contentPage, R.id.good_deatils_content, Html.fromHtml(info.content).toString());
            setCollect("1".equals(info.collect_state));
            // 拼团, 砍价, 限时抢购的商品换成各自的购买按钮
            boolean group = "1".equals(good.is_group), cut = "1".equals(good.is_bargain), limit = "1".equals(good.is_limit);
            // Buttons give group precedence over bargain, and bargain over limit. For example,
            // is_group "1" with is_bargain "1" shows the single-buy and group buttons and hides
            // the bargain one. price() checks limit first instead.
            boolean normal = !group && !cut && !limit;
            mNewGoodcarAddcar.setVisibility(normal ? View.VISIBLE : View.GONE);
            mNewGoodcarBuynow.setVisibility(normal ? View.VISIBLE : View.GONE);
            singlebuy.setVisibility(group ? View.VISIBLE : View.GONE);
            collageBuy.setVisibility(group ? View.VISIBLE : View.GONE);
            cutNow.setVisibility(cut && !group ? View.VISIBLE : View.GONE);
            mNewGooddetailsBuynow.setVisibility(limit && !group && !cut ? View.VISIBLE : View.GONE);
            // The rush-buy label is reset on every details response, whether or not that button is
            // visible.
            mNewGooddetailsBuynow.setText("立即抢购");
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Only a toast is shown on failure; `info` stays null, so page clicks and purchase
            // buttons remain inert.
            ToastUtils.showShort(toast);
        }
    });

    private GoodCommentPost goodCommentPost = new GoodCommentPost(new AsyCallBack<GoodCommentInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodCommentInfo info) throws Exception {
            // The same "评价(total)  好评率rate" header is written to both the goods page summary and
            // the comments page.
            text(goodsPage, R.id.good_deatils_comment_title, "评价(" + info.tabItem.total + ")  好评率" + info.tabItem.praise_rate);
            text(commentPage, R.id.good_deatils_comment_count, "评价(" + info.tabItem.total + ")  好评率" + info.tabItem.praise_rate);
            LinearLayout first = goodsPage.findViewById(R.id.good_deatils_comment_first);
            LinearLayout list = commentPage.findViewById(R.id.good_deatils_comment_list);
            // Both containers are cleared first, so a repeated response replaces the entries
            // instead of appending. An empty list leaves both empty.
            first.removeAllViews();
            list.removeAllViews();
            for (int i = 0; i < info.list.size(); i++) {
                // The goods page previews only the first comment, while the comments page lists
                // all of them. For example, 3 comments give 1 preview and 3 list rows.
                if (i == 0) {
                    first.addView(comment(first, info.list.get(i)));
                }
                list.addView(comment(list, info.list.get(i)));
            }
        }
    });

    private View comment(ViewGroup parent, GoodDeatilsComentItem item) {
        // Inflated against the parent for its layout params but not attached; the caller adds the
        // returned view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_good_comment, parent, false);
        text(view, R.id.good_comment_nickname, item.nickname);
        text(view, R.id.good_comment_content, item.content);
        text(view, R.id.good_comment_attr, item.attr + "  " + item.create_time);
        return view;
    }

    /**
     * The id must name a TextView inside the given parent, or the cast fails.
     */
    private static void text(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /** 活动商品显示活动价 */
    private static String price(GoodItem good) {
        if ("1".equals(good.is_limit)) {
            return good.limit_price;
        } else if ("1".equals(good.is_bargain)) {
            return good.cut_price;
        } else if ("1".equals(good.is_group)) {
            return good.group_price;
        }
        return good.shop_price;
    }

    private void setCollect(boolean collect) {
        // The field is updated together with the label so that the next toggle sends the opposite
        // status.
        this.collect = collect;
        ((TextView) findViewById(R.id.good_deatils_collect_text)).setText(collect ? "已收藏" : "收藏");
    }

    private CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int what, BaseModle modle) throws Exception {
            // The flip happens only on success. For example, when collect is true the request sent
            // status "0"; success sets collect false and shows "已取消收藏".
            setCollect(!collect);
            ToastUtils.showShort(collect ? "收藏成功" : "已取消收藏");
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * A single listener is shared by every share dialog this screen opens.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            ToastUtils.showShort("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            ToastUtils.showShort("取消分享");
        }
    };

    /**
     * The type selects the dialog's purchase mode: TYPE_NORMAL, TYPE_GROUP, TYPE_CUT or TYPE_RUSH,
     * according to the button pressed.
     */
    private void showAttribute(int type) {
        if (info == null) {
            return;
        }
        new GoodAttributeDialog(this, info, type) {
            @Override
            public void onAddCar(int number) {
            }

            @Override
            public void onBuy(int type) {
                // 已加入购物车, 结算这一项
                ConfirmOrderActivity.StartActivity(context, cart_id);
            }
        }.show();
    }

    /** 分销员分享分销商品时用带自己信息的海报, 其余用普通的分享 */
    private void share() {
        // Without loaded details there is no share URL, so nothing opens.
        if (info == null) {
            return;
        }
        GoodItem good = info.good;
        // The distributor poster needs all three conditions: a non-empty token, a non-empty
        // distribution id, and is_distribution "1" on the product.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.getDistributionId())
                && "1".equals(good.is_distribution)) {
            DistributionShareDialog dialog = new DistributionShareDialog(this, good, info.share_url, info.distributor);
            dialog.setPlatformActionListener(shareListener);
            dialog.show();
        } else {
            OtherShareDialog dialog = new OtherShareDialog(this, info.share_url, good.thumb_img, good.title);
            dialog.setPlatformActionListener(shareListener);
            dialog.show();
        }
    }

    private void onPageClick(View v) {
        if (info == null) {
            return;
        }
        // Declared final so the poster dialog's coShare override can read it later.
        final GoodItem good = info.good;
        switch (v.getId()) {
            case R.id.good_deatils_attr:
                showAttribute(GoodAttributeDialog.TYPE_NORMAL);
                break;
            case R.id.good_deatils_parameter:
                new ParameterDialog(this, info.parameters) {
                    @Override
                    public void onComplete() {
                    }
                }.show();
                break;
            case R.id.good_deatils_poster:
                // The poster shows the same activity-aware price as the goods page, and its
                // coShare opens the collage share dialog with that price.
                new GoodSharePosterDialog(this, good.thumb_img, good.title, price(good), info.share_url) {
                    @Override
                    public void coShare() {
                        CollageSuccessShareDialog dialog = new CollageSuccessShareDialog(context, info.share_url, good.thumb_img, good.title,
                                good.shopName, "3", "", price(good));
                        dialog.setPlatformActionListener(shareListener);
                        dialog.show();
                    }
                }.show();
                break;
            case R.id.good_deatils_comment_title:
                // Index 2 is the "评价" tab; the jump skips the page animation.
                mNormalGoodDetailContent.setCurrentItem(2, false);
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                // Tapping the title returns the pager to the goods page.
                mNormalGoodDetailContent.setCurrentItem(0, false);
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                // Both cart entry points post MainItem(2) on EventBus and call retainActivity with
                // MainActivity.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.good_details_other:
                share();
                break;
            case R.id.normal_good_detail_kefu:
                // With no stored contact number a toast is shown; otherwise ACTION_DIAL opens the
                // dialer with the number filled in, without placing the call.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.readContact())) {
                    ToastUtils.showShort("暂无平台电话");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + BaseApplication.BasePreferences.readContact())));
                }
                break;
            case R.id.normal_good_detail_shop:
                if (info != null) {
                    // The store id is passed under the extra key "integral_order_id".
                    startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", info.good.store_id));
                }
                break;
            case R.id.normal_good_detail_collection:
                if (info == null) {
                    return;
                }
                // The token that the login callback receives is set on the request, so the toggle
                // runs as the logged-in user.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        collectGoodPost.refreshToken(token);
                        collectGoodPost.goods_id = info.good.id;
                        // Status "0" is sent when the product is already collected and "1" when it
                        // is not; the UI flips only in the success callback.
                        collectGoodPost.status = collect ? "0" : "1";
                        collectGoodPost.execute(context, true);
                    }
                }, 200);
                break;
            // Add-to-cart, buy-now and single-buy all open the attribute dialog in normal mode.
            case R.id.new_goodcar_addcar:
            case R.id.new_goodcar_buynow:
            case R.id.collage_singlebuy:
                showAttribute(GoodAttributeDialog.TYPE_NORMAL);
                break;
            case R.id.collage_wantp:
                showAttribute(GoodAttributeDialog.TYPE_GROUP);
                break;
            case R.id.cut_cutnow:
                showAttribute(GoodAttributeDialog.TYPE_CUT);
                break;
            case R.id.new_gooddetails_buynow:
                showAttribute(GoodAttributeDialog.TYPE_RUSH);
                break;
        }
    }
}
