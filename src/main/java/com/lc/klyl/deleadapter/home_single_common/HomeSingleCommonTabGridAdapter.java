/*
 * Builds the home grid of shortcut tiles, where each row holds one tile from the top list and, if
 * present, the tile at the same index in the bottom list. Binding loads each tile's image and
 * title and attaches a click handler that passes the tile's bean to onclick. onclick sends type
 * "2" beans to the goods search list. Every other bean is dispatched on its name to a feature
 * screen, some of them only after a login check. The row count follows the top list alone, so the
 * two lists are read in parallel by index.
 */
package com.lc.klyl.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.activity.ApplyEndorsementActivity;
import com.lc.klyl.activity.BrandSelectionActivity;
import com.lc.klyl.activity.CollageActivity;
import com.lc.klyl.activity.CutPriceActivity;
import com.lc.klyl.activity.EndorsementActivity;
import com.lc.klyl.activity.EndorsementGoodActivity;
import com.lc.klyl.activity.EndorsenmentGoodNewActivity;
import com.lc.klyl.activity.ExtendAppActivity;
import com.lc.klyl.activity.GetCouponActivity;
import com.lc.klyl.activity.IntegralActivity;
import com.lc.klyl.activity.InvitationActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.MemberInfomationActivity;
import com.lc.klyl.activity.RandkingListActivity;
import com.lc.klyl.activity.RechargeActivity;
import com.lc.klyl.activity.SearchResultActivity;
import com.lc.klyl.activity.ShopAdmissionActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.activity.YuYueActivty;
import com.lc.klyl.conn.DistributionShareJumpPost;
import com.lc.klyl.entity.Invoke;
import com.lc.klyl.recycler.item.NewHomeBannerBean;
import com.lc.klyl.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Read in parallel by row index: mList_top.get(i) and mList_bottom.get(i) share one row.
     */
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Passed unchanged to the merchant admission screen as the "in_state" extra.
     */
    private String mInState;
    //判断是否需要跳入
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke info) throws Exception {
            if ("1".equals(info.data.is_open)) {
                if ("form".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(info.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    /**
     * The lists are kept by reference, not copied, so the caller must change them and refresh the
     * adapter together.
     */
    public HomeSingleCommonTabGridAdapter(Context context, List<NewHomeBannerBean> mList_top, List<NewHomeBannerBean> mList_bottom, String myinState) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.mList_top = mList_top;
        this.mList_bottom = mList_bottom;
        this.mInState = myinState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to the parent, because the RecyclerView
        // attaches item views itself; it is then passed through the scale helper before it is
        // wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every position below getItemCount has a top bean, because the count is the top list's
        // size.
        final NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);

        // The listener captures this row's bean, so a recycled holder gets a fresh listener on
        // each bind rather than keeping the old bean.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only goes through when Utils.notFastClick() returns true, which keeps
                // rapid taps from opening a screen twice.
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });

        // The bottom list may be shorter than the top list; for example, with 5 top and 3 bottom
        // beans, rows 0 to 2 show both tiles and rows 3 and 4 hide the bottom one.
        if (mList_bottom.size() > position) {
            // Recycled holders may have been hidden by an earlier bind, so visibility is set again
            // on every bind.
            holder.ll_bottom.setVisibility(View.VISIBLE);
            try {
                //防止数据有错暂时使用try
                final NewHomeBannerBean bottomBean = mList_bottom.get(position);
                GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomBean.title);

                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bottomBean);
                        }
                    }
                });
            } catch (Exception e) {

            }

        } else {
            // GONE rather than INVISIBLE, so the row collapses to just the top tile.
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a tapped tile: type "2" opens the goods list, and any other type falls through to the
     * name switch, where a name with no case opens nothing.
     */
    private void onclick(NewHomeBannerBean bean) {
        // The bean's name field is sent as the goods category id, and an empty goods_name means no
        // keyword filter.
        if (bean.type.equals("2")) {//需要跳入商品列表
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0).putExtra("goods_classify_id", bean.name).putExtra("goods_name", ""));
        } else {
            // The cases whose target goes through LoginActivity.CheckLoginStartActivity open their
            // screen from the callback's login method, not directly, so they wait for that check.
            switch (bean.name) {
                case "speaker":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                case "form":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "UnderReview":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;


                // Opens a web page in WebActivity, with the tile's title as the page title.
                case "distribution":
                    WebActivity.startActivitys(mContext, bean.title, "https://screening.example/share/page");
                    break;
                case "sign_in":
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "group":
                    // Group-buy and bargain screens get a boolean "status" extra, while the coupon
                    // screen below gets the string "0" and the search screens get the int 0, so
                    // each target must read its own type.
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "invit":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case "brand":
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case "recharge":
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "merchant":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // mInState is read when the callback runs, so it is the value held at
                            // that moment.
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                        }
                    }, 200);
                    break;
                case "invite":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ExtendAppActivity.class));
                        }
                    }, 200);
                    break;
                case "service":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, YuYueActivty.class));
                        }
                    }, 200);
                    break;
                // "new" and "hot" both open the search list with no category, and each sets its
                // own boolean flag for the list to filter on.
                case "new":
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0).putExtra("home_new", true));
                    break;
                case "hot":
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0).putExtra("home_hot", true));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Rows follow the top list alone, so any bottom beans past the top list's length are never
        // shown.
        return mList_top.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows share one holder layout.
        return 3;
    }

    /**
     * Holds the two tile containers and their image and title views; the views are filled in by
     * the binding when it is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

    }
}
