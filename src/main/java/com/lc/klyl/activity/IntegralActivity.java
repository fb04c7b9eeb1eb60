/*
 * Builds the points screen as a stack of vlayout sub-adapters inside one DelegateAdapter, then
 * fills it through three chained requests. onResume picks the path by login token. With a token,
 * integralHomePost builds the signed-in header and then asks signinClassfyPost for category tabs;
 * without one, signinClassfyPost builds a signed-out header itself. Either way the tab response
 * triggers integralGoodListPost, whose what code decides whether the goods adapter is replaced,
 * refilled or appended to. Later callbacks assume that earlier ones have already created
 * yesSignAdapter, goodTypeListAdapter and inteGlideGoodAdapter.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.IntegralGoodListPost;
import com.lc.klyl.conn.IntegralHomePost;
import com.lc.klyl.conn.SignInPost;
import com.lc.klyl.conn.SigninClassfyPost;
import com.lc.klyl.deleadapter.GoodTypeListAdapter;
import com.lc.klyl.deleadapter.InteDuTypeAdapter;
import com.lc.klyl.deleadapter.InteFuunAdapter;
import com.lc.klyl.deleadapter.InteGlideGoodAdapter;
import com.lc.klyl.deleadapter.InteOneItemAdapter;
import com.lc.klyl.deleadapter.InteSignNoLoginAdapter;
import com.lc.klyl.deleadapter.InteYesSignAdapter;
import com.lc.klyl.entity.GoodItem;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.IntegralHomeInfo;
import com.lc.klyl.eventbus.IntegralBean;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.ClassilyItem;
import com.lc.klyl.recycler.item.ClassilyTabItem;
import com.lc.klyl.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;
    private InteFuunAdapter inteFuunAdapter;
    private InteOneItemAdapter inteOneItemAdapter;
    private InteDuTypeAdapter inteDuTypeAdapter;
    private GoodTypeListAdapter goodTypeListAdapter;
    private InteGlideGoodAdapter inteGlideGoodAdapter;

    @Override
    public void onRightItemClick(View v) {
        WebActivity.startActivitys(context, "积分说明", "http://www.points-app.example/v2.0/html/article_view?article_id=27");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.integral));
        setRightImage(R.mipmap.jf_wt);
        virtualLayoutManager = new VirtualLayoutManager(context);
        // Every section below is a sub-adapter that is added to or removed from this one
        // DelegateAdapter.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Lets the shared pool keep up to ten recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Pull-to-refresh is off; load-more is switched on and off by the goods callback from the
        // page counts.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                Log.e("--page", (currentInfo != null ? currentInfo.current_page : null) + "///");
                // More pages exist while total exceeds the items already covered. With total 25,
                // per_page 10 and current_page 2, 25 > 20, so page 3 is requested with code 3 and
                // appended; on page 3, 25 > 30 fails and the spinner just stops.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    integralGoodListPost.page = currentInfo.current_page + 1;
                    integralGoodListPost.execute(context, false, 3);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Code 2 reloads the home data, which then reloads the tabs with code 1 and in
                // turn the goods list with code 1.
                integralHomePost.execute(context, false, 2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntegralBean event) {
        Log.e("------onEvent: ", "刷新了？" + event.type);

        // Type 2 is ignored; types 0 and 1 set the goods type filter, 3 rebuilds the whole screen
        // and 4 updates only the sign header.
        if (event.type != 2) {
            if (event.type == 0) {
                integralGoodListPost.type = "0";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, 2, false);
            } else if (event.type == 1) {
                integralGoodListPost.type = "1";
                integralGoodListPost.page = 1;
                integralGoodListPost.execute(context, 2, false);
            } else if (event.type == 3) {
                integralHomePost.execute(context, true, 0);
            } else if (event.type == 4) {
                integralHomePost.execute(context, false, 1);
            }
        }
    }

    /**
     * POSTING runs the handler on the poster's thread; only state 1 refreshes the token and the
     * header.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo event) {
        Log.e("-----onEvent: ", "刷新了？userinfo//////");
        if (event.state == 1) {
            integralHomePost.refreshToken(event.token);
            // Code 1 only swaps the data in yesSignAdapter, so an earlier code 0 response must
            // already have created that adapter.
            integralHomePost.execute(context, false, 1);
        }
    }

    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                if (what == 0) {
                    // Code 0 clears every section and rebuilds the signed-in header: the sign
                    // adapter, the banner only when adv.file is non-empty, the function entries
                    // and the type bar.
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(yesSignAdapter = new InteYesSignAdapter(context, info));
                    if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file))
                        delegateAdapter.addAdapter(inteOneItemAdapter = new InteOneItemAdapter(context, info));
                    delegateAdapter.addAdapter(inteFuunAdapter = new InteFuunAdapter(context));
                    delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                    // Code 5 tells the tab callback to add tabs to this layout instead of clearing
                    // it.
                    signinClassfyPost.execute(context, false, 5);

                } else if (what == 1 && yesSignAdapter == null) {
                    integralHomePost.execute(context, false, 0);
                } else if (what == 1) {
                    yesSignAdapter.info = info;
                    yesSignAdapter.notifyDataSetChanged();

                } else if (what == 2) {
                    signinClassfyPost.execute(context, false, 1);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private InteYesSignAdapter yesSignAdapter;

    private SigninClassfyPost signinClassfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, Object object, ClassilyTabItem classilyTabItem) throws Exception {
            // Every tab response installs a click handler that restarts at page 1 for the chosen
            // category, passes that id to the tab adapter and reloads the goods with code 2.
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem item) {
                    integralGoodListPost.page = 1;
                    integralGoodListPost.integral_classify_id = item.id;
                    goodTypeListAdapter.classfy_id = item.id;
                    integralGoodListPost.execute(context, true, 2);
                }
            };
            // Code 0 is the signed-out path: it clears everything and builds a header without
            // sign-in data.
            if (what == 0) {
                delegateAdapter.clear();
                delegateAdapter.addAdapter(new InteSignNoLoginAdapter(context));
                delegateAdapter.addAdapter(new InteFuunAdapter(context));
                delegateAdapter.addAdapter(inteDuTypeAdapter = new InteDuTypeAdapter(context, 0));
                delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                // Both first-load paths reset the category and type to "0" before asking for the
                // first goods page with code 0.
                integralGoodListPost.page = 1;
                integralGoodListPost.integral_classify_id = "0";
                integralGoodListPost.type = "0";
                integralGoodListPost.execute(context, true, 0);
            } else if (what == 5) {
                // The previous tab section is removed first, so repeated home loads do not stack
                // duplicate tab bars.
                if (goodTypeListAdapter != null)
                    delegateAdapter.removeAdapter(goodTypeListAdapter);
                delegateAdapter.addAdapter(goodTypeListAdapter = new GoodTypeListAdapter(context, classilyTabItem, "0"));
                integralGoodListPost.page = 1;
                integralGoodListPost.integral_classify_id = "0";
                integralGoodListPost.type = "0";
                integralGoodListPost.execute(context, true, 0);
            } else {
                // Any other code, such as 1 from a home reload, keeps the current tabs and refills
                // the goods list in place.
                integralGoodListPost.execute(context, true, 1);
            }
        }
    });
    public IntegralGoodListPost.Info currentInfo;
    private IntegralGoodListPost integralGoodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodListPost.Info info) throws Exception {
            // The page counts are stored even on a non-zero code, so onLoadMore always works from
            // the latest response.
            currentInfo = info;
            if (info.code == 0) {
                // Load-more stays enabled only while total > current_page * per_page, the same
                // test that onLoadMore uses.
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                if (what == 0) {
                    // Code 0 swaps in a new goods adapter and removes the old one, so only one
                    // goods section exists.
                    if (inteGlideGoodAdapter != null) {
                        delegateAdapter.removeAdapter(inteGlideGoodAdapter);
                    }
                    delegateAdapter.addAdapter(inteGlideGoodAdapter = new InteGlideGoodAdapter(context, info.arrayList));
                } else if (what == 1) {
                    inteGlideGoodAdapter.list.clear();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    // An empty result gets one item with id "-1", so the section is never left
                    // with zero rows.
                    if (inteGlideGoodAdapter.list.size() == 0) {
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = "-1";
                        inteGlideGoodAdapter.list.add(goodItem);
                    }
                    inteGlideGoodAdapter.notifyDataSetChanged();
                } else if (what == 2) {
                    inteGlideGoodAdapter.list.clear();
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    if (inteGlideGoodAdapter.list.size() == 0) {
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = "-1";
                        inteGlideGoodAdapter.list.add(goodItem);
                    }
                    goodTypeListAdapter.notifyDataSetChanged();
                    inteGlideGoodAdapter.notifyDataSetChanged();
                } else if (what == 3) {
                    // Code 3 appends the next page without clearing, which keeps the earlier pages
                    // on screen.
                    inteGlideGoodAdapter.list.addAll(info.arrayList);
                    inteGlideGoodAdapter.notifyDataSetChanged();
                    goodTypeListAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every goods response, success or not, and also clears both loading
            // states.
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("_----***resume ", BaseApplication.BasePreferences.getToken() + "//////****");
        // Runs on every resume, so returning to the screen rebuilds it; with no token the
        // signed-out layout is built, otherwise the header request gets the current token first.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
            signinClassfyPost.execute(context, false, 0);
        else {
            integralHomePost.refreshToken(BaseApplication.BasePreferences.getToken());
            integralHomePost.execute(context, true, 0);
        }
    }

    /**
     * 签到
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is always shown; only code 0 reloads the sign header, using code
            // 1.
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                integralHomePost.execute(context, false, 1);
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
