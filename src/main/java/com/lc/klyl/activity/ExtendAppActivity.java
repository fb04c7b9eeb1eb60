/*
 * Shows the app referral screen: one ExtendAppPost request, started in iniView after the views are
 * bound, fills a scrolling reward log, the invite count, five point totals, up to eight reward
 * milestones and a share image. The milestones live in beans and are drawn by the inner Adapter as
 * an eight-column progress bar whose dark part follows inviteNum, and tapping one shows a reward
 * caption placed using itemWight. The invite button opens the share dialog when the response gave
 * an image URL, otherwise it asks DistributionRulePost whether to open an endorsement screen. The
 * dialog shares that image to WeChat or Moments through ShareSDK.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionRulePost;
import com.lc.klyl.conn.ExtendAppPost;
import com.lc.klyl.entity.ExtendLogBean;
import com.lc.klyl.entity.ExtendPersonBean;
import com.sunfusheng.marqueeview.MarqueeView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 推广应用
 */
public class ExtendAppActivity extends BaseActivity implements PlatformActionListener {
    /**
     * Views below are injected by ButterKnife.bind in iniView, so they stay null until onCreate
     * has run it.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.dialog_fl)
    FrameLayout dialogFl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.invite_num_tv)
    TextView inviteNumTv;
    @BindView(R.id.gift_ll)
    LinearLayout giftLl;
    @BindView(R.id.gift_des_tv)
    TextView giftDesTv;
    @BindView(R.id.code_iv)
    ImageView codeIv;
    @BindView(R.id.jifen_tv_1)
    TextView jifenTv1;
    @BindView(R.id.jifen_tv_2)
    TextView jifenTv2;
    @BindView(R.id.jifen_tv_3)
    TextView jifenTv3;
    @BindView(R.id.jifen_tv_4)
    TextView jifenTv4;
    @BindView(R.id.jifen_tv_5)
    TextView jifenTv5;
    private Adapter adapter;
    /**
     * Milestone rows from the response, each with id set to its list index; the adapter's click
     * handler mutates these same objects.
     */
    private List<ExtendPersonBean> beans = new ArrayList<>();
    /**
     * Count of dark milestones on the progress bar, set to t.num modulo 8 when the response
     * arrives.
     */
    private int inviteNum = 5;
    /**
     * Pixel width of one of the eight grid columns, computed in iniView and used to offset the
     * reward caption.
     */
    private int itemWight = 0;
    /**
     * Share image URL; while empty, the invite button sends the rule request instead of opening
     * the share dialog.
     */
    private String imageUrl = "";
    /**
     * Rules page URL from the response, opened by jifen_det_tv.
     */
    private String extendUrl = "";
    private int fansNum = 0;
    //推广应用接口
    ExtendAppPost post = new ExtendAppPost(new AsyCallBack<ExtendAppPost.ExtendAppBean>() {
        // Fills each section of the screen in turn from the parsed response t.
        @Override
        public void onSuccess(String toast, int what, ExtendAppPost.ExtendAppBean t) throws Exception {
            super.onSuccess(toast, what, t);
            //滚动消息
            if (t.log != null && t.log.size() > 0) {
                List<CharSequence> list = new ArrayList<>();
                for (int i = 0; i < t.log.size(); i++) {
                    ExtendLogBean bean = t.log.get(i);
                    // Type 1 entries show the integral amount with the points suffix, type 2 show
                    // integral_title, and any other type shows an empty reward text.
                    String jifenDes = "";
                    if (bean.type == 1) {
                        jifenDes = bean.integral + "积分";
                    } else if (bean.type == 2) {
                        jifenDes = ""+bean.integral_title;
                    }
                    list.add(covert2HTMLString(" " + bean.invite_member_name + " ", jifenDes));
                }
                // The marquee is shown only when there are log entries, and startWithList begins
                // scrolling them.
                marqueeView.setVisibility(View.VISIBLE);
                marqueeView.startWithList(list);
            } else {
                marqueeView.setVisibility(View.GONE);
            }
            // Only the position within one row of eight counts, so 10 invites gives inviteNum 2
            // and 16 gives 0.
            inviteNum = t.num % 8;
            // The prefix is 6 characters and the suffix " 人" is 2, so for 12 invites the text is
            // 10 long and the color spans indexes 6 to 8, covering just "12".
            SpannableString ss = SpannableString.valueOf("目前已邀请 " + t.num + " 人");
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#009E97")), 6, ss.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            inviteNumTv.setText(ss);
            //邀请人数对应的奖励
            if (t.result != null && t.result.size() > 0) {
                // At most eight rows are taken, one per grid column; their id is the index the
                // adapter uses to choose bar pieces and caption offsets.
                for (int i = 0; i < Math.min(8, t.result.size()); i++) {
                    ExtendPersonBean bean = t.result.get(i);
                    bean.id = i;
                    bean.alpha = false;
                    beans.add(bean);
                }
                // setNewData runs after inviteNum is set above, so the rows bind with the loaded
                // count.
                adapter.setNewData(beans);
            }
            extendUrl = t.rule_view;
            jifenTv1.setText(t.my.integral_num + "");
            jifenTv2.setText(t.my.total_integral + "");
            jifenTv3.setText(t.my.used_integral + "");
            jifenTv4.setText(t.my.record_num + "");
            jifenTv5.setText(t.num + "");
            fansNum = t.num;
            // The image URL is built only when share, domain and combination are all present;
            // otherwise it is cleared so the invite button uses the rule request.
            if (t.share != null && t.share.domain != null && t.share.combination != null) {
                imageUrl = t.share.domain + t.share.combination;
                // Memory and disk caches are both skipped, so each load fetches the image again.
                Glide.with(ExtendAppActivity.this).load(imageUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(codeIv);
            } else {
                imageUrl = "";
            }
        }

        @Override
        public void onFail(String fail, int what) throws Exception {
            // Failures are passed to the base callback only; the screen keeps its previous values.
            super.onFail(fail, what);
        }
    });
    //分享对象
    private Platform.ShareParams sp;
    //平台
    private Platform platform;
    //分享监听
    private PlatformActionListener platformActionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_app);
        iniView();
    }

    /**
     * Binding must come first because every later step uses the injected views.
     */
    private void iniView() {
        ButterKnife.bind(this);
        sp = new Platform.ShareParams();
        // Eight columns lay out up to eight milestones in a single row.
        rv.setLayoutManager(new GridLayoutManager(this, 8));
        rv.setAdapter(adapter = new Adapter());
        post.execute();
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // 100 pixels of side space are removed before dividing by eight; on a 1080-pixel screen
        // this gives 980 / 8 = 122.
        itemWight = (dm.widthPixels - (int) (50 * 2)) / 8;
    }

    @Override
    public void onAsyLayoutInit(Bundle inState) {

    }

    /**
     * Supplies the listener that the two WeChat share cases attach to the platform before sharing.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    /**
     * One handler serves every listed view and branches on the clicked id.
     */
    @OnClick({R.id.back_iv, R.id.invite_tv, R.id.jifen_det_tv, R.id.share_wechat_tv, R.id.share_quan_tv,
            R.id.share_code_tv, R.id.dialog_fl, R.id.code_ll,R.id.exchange_ll_1,
            R.id.exchange_ll_2,R.id.used_ll,R.id.total_ll,R.id.exchange_record_ll,
    R.id.fans_ll})
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.invite_tv:
                //已有分享图片时直接弹出分享框，否则按审核状态跳转
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    dialogFl.setVisibility(View.VISIBLE);
                    break;
                }
                new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
                    @Override
                    public void onSuccess(String toast, int what, DistributionRulePost.Info info) throws Exception {
                        super.onSuccess(toast, what, info);
                        // Only code 0 with type 1 leads anywhere: audit_status 2 opens
                        // EndorsementActivity, 0 opens ApplyEndorsementActivity, and other
                        // statuses do nothing.
                        if (info.code == 0 && info.type == 1) {
                            if (info.audit_status == 2) {
                                startVerifyActivity(EndorsementActivity.class);
                            } else if (info.audit_status == 0) {
                                startVerifyActivity(ApplyEndorsementActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onFail(String fail, int what) throws Exception {
                        super.onFail(fail, what);
                    }
                }).execute();
                break;
            // Swaps the share dialog for the code image overlay.
            case R.id.share_code_tv:
                dialogFl.setVisibility(View.GONE);
                codeLl.setVisibility(View.VISIBLE);
                break;
            case R.id.jifen_det_tv:
                WebActivity.startActivitys(context, "推广规则", extendUrl);
                break;
            //分享至微信
            case R.id.share_wechat_tv:
                // Both share cases reuse the single ShareParams from iniView, set it to an image
                // share of imageUrl, then close the dialog after the share call.
                sp.setImageUrl(imageUrl);
                sp.setShareType(Platform.SHARE_IMAGE);
                platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行分享
                platform.share(sp);
                dialogFl.setVisibility(View.GONE);
                break;
            //分享至朋友圈
            case R.id.share_quan_tv:
                // Same steps as the WeChat case, but sent to the Moments platform.
                sp.setImageUrl(imageUrl);
                sp.setShareType(Platform.SHARE_IMAGE);
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                platform.setPlatformActionListener(platformActionListener); // 设置分享事件回调
                // 执行分享
                platform.share(sp);
                dialogFl.setVisibility(View.GONE);
                break;
            // Tapping the dialog backdrop or the code overlay hides it.
            case R.id.dialog_fl:
                dialogFl.setVisibility(View.GONE);
                break;
            case R.id.code_ll:
                codeLl.setVisibility(View.GONE);
                break;
            //积分兑换
            case R.id.exchange_ll_1:
                startActivity(new Intent(this,IntegralActivity.class));
                break;
            //礼品兑换
            case R.id.exchange_ll_2:
                startActivity(new Intent(this,ExchangeGiftActivity.class));
                break;
            //兑换记录
            case R.id.exchange_record_ll:
                startVerifyActivity(IntegralRecordActivity.class);
                break;
            //粉丝数量
            case R.id.fans_ll:
                startActivity(new Intent(this,FansActivity.class));
                break;
            // Used and total point rows both open the same detail screen.
            case R.id.used_ll:
            case R.id.total_ll:
                intent = new Intent(this,IntegralDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * description: 将滚动的log信息转化为带字号样式的文字
     */
    public static SpannableString covert2HTMLString(String userName, String jf) {
        // Builds "推荐" + name + "赠送" + reward and sets 12dip size on the name and the reward; with
        // a 3-character name the first span covers indexes 2 to 5 and the second covers the last
        // jf.length() characters.
        String s = "推荐" + userName + "赠送" + jf;
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new AbsoluteSizeSpan(12, true), 2, userName.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(12, true), ss.length() - jf.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static class SignBean {
        public String day;
        public String jifen;
        public boolean select;
        public int id;
        public boolean alpha;
    }

    /**
     * description: 邀请进度条适配器
     */
    private class Adapter extends BaseQuickAdapter<ExtendPersonBean, BaseViewHolder> {

        /**
         * Each milestone is one item_extend cell in the eight-column grid.
         */
        public Adapter() {
            super(R.layout.item_extend);
        }

        /**
         * Binds one milestone: dot state, tip arrow, the two bar halves and the person count
         * label.
         */
        @Override
        protected void convert(BaseViewHolder helper, final ExtendPersonBean item) {
            final ImageView img1 = helper.getView(R.id.dot_iv);
            final ImageView img2 = helper.getView(R.id.dot_iv_2);
            final ImageView tipIv = helper.getView(R.id.down_iv);
            final ImageView bgIv1 = helper.getView(R.id.bg_iv_1);
            final ImageView bgIv2 = helper.getView(R.id.bg_iv_2);
            // select picks which of the two stacked dots is visible by swapping their alpha.
            if (item.select) {
                img1.setAlpha(0f);
                img2.setAlpha(1f);
            } else {
                img1.setAlpha(1f);
                img2.setAlpha(0f);
            }
            // alpha marks the tapped milestone and shows its tip arrow.
            if (item.alpha) {
                tipIv.setAlpha(1);
            } else {
                tipIv.setAlpha(0);
            }
            // The first cell uses the left bar cap, dark when inviteNum is above 0; it is checked
            // first, so cell 0 is fully dark even when inviteNum is 1.
            if (item.id == 0) {
                if (item.id < inviteNum) {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_left_green_dark));
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_mid_green_dark));
                } else {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_left_green));
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_mid_green));
                }
            } else if (item.id == beans.size() - 1) {
                if (item.id < inviteNum) {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_mid_green_dark));
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_right_green_drak));
                } else {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_mid_green));
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_right_green));
                }
            } else if (item.id == inviteNum - 1) {
                bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_mid_green_dark));
                // Alpha is 0.8 plus half the id, so cell 2 gets 1.8.
                bgIv1.setAlpha((float) (item.id * 5 * 0.1 + 0.8));
                bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_mid_green));
                bgIv2.setAlpha(1f);
            } else {
                // Other cells are fully dark before the edge and fully light after it.
                if (item.id < inviteNum) {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_mid_green_dark));
                    bgIv1.setAlpha((float) (item.id * 5 * 0.1 + 0.8));
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_mid_green_dark));
                    bgIv2.setAlpha((float) (item.id * 5 * 0.1 + 0.8));
                } else {
                    bgIv1.setBackground(getResources().getDrawable(R.drawable.bar_mid_green));
                    bgIv1.setAlpha(1f);
                    bgIv2.setBackground(getResources().getDrawable(R.drawable.bar_mid_green));
                    bgIv2.setAlpha(1f);
                }
            }
            // A tap toggles this cell's tip, clears every other cell's, then rebinds all cells so
            // the arrows update.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < beans.size(); i++) {
                        // Layout position is compared with list index; they match because ids were
                        // set to the row index.
                        if (i == helper.getLayoutPosition()) {
                            beans.get(i).alpha = !beans.get(i).alpha;
                        } else {
                            beans.get(i).alpha = false;
                        }
                    }
                    notifyDataSetChanged();
                    // item is the same object as the entry just toggled, so its alpha tells
                    // whether the caption should show.
                    if (item.alpha) {
                        LinearLayout.LayoutParams lp;
                        // Cells 4 to 7 right-align the caption and cells 0 to 3 left-align it,
                        // offset by whole columns for the middle cells and half as much near the
                        // edges; for cell 5 with 122-pixel columns the right margin is 2 * 122 =
                        // 244.
                        if (item.id > 3) {
                            giftLl.setGravity(Gravity.RIGHT);
                            if (item.id < 6) {
                                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 0, (7 - item.id) * itemWight, 0);
                            } else {
                                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, 0, (7 - item.id) * itemWight / 2, 0);
                            }
                        } else {
                            giftLl.setGravity(Gravity.LEFT);
                            if (item.id > 1) {
                                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(item.id * itemWight, 0, 0, 0);
                            } else {
                                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(item.id * itemWight / 2, 0, 0, 0);
                            }
                        }
                        giftDesTv.setVisibility(View.VISIBLE);
                        String jifenDes = "";
                        // Caption text follows the same type rule as the marquee: type 1 shows
                        // points, type 2 shows integral_title.
                        if (item.type == 1) {
                            jifenDes = item.integral + "积分";
                        } else if (item.type == 2) {
                            jifenDes = item.integral_title;
                        }
                        giftDesTv.setText("获得" + jifenDes);
                        giftDesTv.setLayoutParams(lp);
                    } else {
                        giftDesTv.setVisibility(View.GONE);
                    }
                }
            });
            // Labels count from 1, so the cell with id 0 reads "1人".
            helper.setText(R.id.person_num_tv, (item.id + 1) + "人");
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Restarts marquee scrolling when the screen returns; the null check returns early if the view
     * was never bound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (marqueeView == null) {
            return;
        }
        marqueeView.startFlipping();
    }

    /**
     * Stops the marquee while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * The activity's own share callbacks take no action.
     */
    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }
}
