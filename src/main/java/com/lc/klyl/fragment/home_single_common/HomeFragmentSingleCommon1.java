/*
 * Builds a scrolling home screen from one home-index request, adds a title bar whose colours
 * follow the scroll position, and shows a floating cart button with a count. onActivityCreated
 * sets up the list, the pull-to-refresh and scroll listeners, fills the request with stored
 * coordinates and runs it. The HomeIndex callback rebuilds the shared adapters list and swaps it
 * into the DelegateAdapter, so section order on screen is the order of the add calls. Location
 * fixes, UserInfo and CarRefresh events from EventBus rerun the requests, and the two cart-count
 * requests show or hide the cart button. EventBus registration starts in onActivityCreated and
 * ends in onDestroy.
 */
package com.lc.klyl.fragment.home_single_common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.activity.NewBagActivity;
import com.lc.klyl.activity.ScanQRCodeActivity;
import com.lc.klyl.activity.SearchActivity;
import com.lc.klyl.activity.WebActivity;
import com.lc.klyl.conn.HomeIndex;
import com.lc.klyl.conn.LoginCarNumberPost;
import com.lc.klyl.conn.NoLoginCarNumberPost;
import com.lc.klyl.deleadapter.home_multiple_old.HomeOneImageAdapter1;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonBanner1;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonGoodModeAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonLimitAdapter1;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonMenDianAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonTabAdapter1;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonTuiJianAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonYanPeiAdapter;
import com.lc.klyl.deleadapter.home_single_common.HomeSingleCommonZiXunAdapter;
import com.lc.klyl.dialog.NewPersonDialog;
import com.lc.klyl.entity.FakeBean;
import com.lc.klyl.entity.HomeInfo;
import com.lc.klyl.eventbus.AddCarAnim;
import com.lc.klyl.eventbus.CarRefresh;
import com.lc.klyl.eventbus.MainItem;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.location.LocationModular;
import com.lc.klyl.recycler.item.ThemeBean;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.utils.ConverUtils;
import com.lc.klyl.utils.MoneyUtils;
import com.lc.klyl.utils.PropertyUtils;
import com.lc.klyl.view.BezierAnim;
import com.lc.klyl.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragmentSingleCommon1 extends AppV4Fragment {
    /**
     * Back-to-top button; onScroll shows and hides it with slide animations, and isGoTopAlive
     * tracks its current state.
     */
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    /**
     * Kept across refreshes: the first successful load creates it, and later loads reuse it
     * through setRushsItem instead of building a new section.
     */
    private HomeSingleCommonLimitAdapter1 limitAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Stitches the sub-adapters in adapters into one list, in the order they were added, on top of
     * virtualLayoutManager.
     */
    private DelegateAdapter adapter;
    /**
     * Public and created in onActivityCreated; onPause dismisses it, and the home-index callback
     * decides when to show it.
     */
    public NewPersonDialog newPersonDialog;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_bz)
    BezierAnim bz;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    /**
     * One handler for five views; the view id picks the action.
     */
    @OnClick({R.id.home_recycler_gotop, R.id.home_addcar, R.id.home_title_search, R.id.home_title_sys,R.id.home_title_fkm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                // Smooth scrolling fires onScroll along the way, which hides this button again
                // once the first visible position drops below 2.
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                // Only posts MainItem(2) on the default bus; this fragment takes no further
                // action, and any screen change is left to subscribers of that event.
                EventBus.getDefault().post(new MainItem(2));
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type",0));
                break;
            case R.id.home_title_sys:
                Log.e("onResult--00???", "00000");
                // Asks for the camera permission first; the scanner opens only from onSuccess, and
                // the scanned text is shown as a short toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String code) {
                                Log.e("onResult--00???", "//1111:" + code);
                                ToastUtils.showShort(code);
                            }
                        });
                    }
                });
                break;
            case R.id.home_title_fkm:
                // Opens the member-code web page only after the login check calls back; the stored
                // parameter is encoded with Uri.encode so reserved characters stay inside the
                // query value. That parameter is saved after each successful home-index load, so
                // before the first one it is whatever preferences already held.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", "http://www.shop.example/v2.0/my/index_web?parameter="+ Uri.encode(BaseApplication.BasePreferences.getParamter())).putExtra("type","1"));
                    }
                },200);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Registered from onActivityCreated; the callback removes itself after the first fix, and
     * onPause removes it as well.
     */
    private void setCity() {
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Writes each location fix to preferences, then copies the coordinates into homeIndex. It does
     * not run the request, so the new values are sent on the next refresh or UserInfo event.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            // Minus signs are stripped before sending, so a stored latitude of -33.86 goes out as
            // 33.86.
            homeIndex.lat = BaseApplication.BasePreferences.readLat().replace("-", "");
            homeIndex.lng = BaseApplication.BasePreferences.readLng().replace("-", "");
            // Removing itself right away means only the first fix after registration is used.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(com.amap.api.location.AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Lets onScroll start the in and out animations only when the button's state actually changes,
     * not on every scroll callback.
     */
    public boolean isGoTopAlive;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered before any request runs, so login and cart events can reload this screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        setCity();
        // Sizes the title spacer view to the status-bar height so the bar content sits below it.
        ConverUtils.setStatusBarHeight(view, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        adapters.clear();
        // Only pull-to-refresh is used; loading more is turned off, and onLoadMore just closes
        // both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads the home index and the cart count, choosing the anonymous or
                // logged-in count request by whether a token is stored. The refresh spinner is
                // closed in the HomeIndex onEnd or onFail.
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // API 23 and above uses View.OnScrollChangeListener; older versions use the RecyclerView
        // scroll listener. Both call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }
        // The dialog's claim action goes through the login check and opens NewBagActivity once a
        // token is available.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        ChangeUtils.setViewColor(addcarNumber);
        // Fixed request mode for this screen, sent with every homeIndex call.
        homeIndex.pattern = "1";
        // The coordinates come from preferences and may be left over from an earlier fix; the
        // location callback replaces them later.
        homeIndex.lat = BaseApplication.BasePreferences.readLat().replace("-", "");
        homeIndex.lng = BaseApplication.BasePreferences.readLng().replace("-", "");

        // First load of the screen; the cart count is not fetched here, only on refresh, UserInfo
        // or CarRefresh events.
        homeIndex.execute();
    }


    /**
     * 滑动监听
     */
    private void onScroll() {
        // Title style and back-to-top state follow the first visible item. Past item 0 the bar is
        // solid; past item 1 the back-to-top button slides in. While item 0 is visible, the bar's
        // alpha is the item's top offset divided by the value for 440 from the screen scaler,
        // times 255. If that value is 440 and the top is -200, the alpha is 200/440*255, which
        // truncates to 115. That is below 150, so the bar is translucent white with light icons.
        // At -300 the alpha is 173, so the solid style is used.
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                // The button appears only when the first visible position is 2 or more, so it is
                // not shown while the header sections are still partly on screen.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // At the very top the button is hidden at once, with no animation.
                gotop.setVisibility(View.GONE);
                // title bar alpha follows how far the first item has scrolled
                int a = (int) (new Float(Math.abs(virtualLayoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440)) * 255);
                if (a < 150) {
                    setType(1);
                    bg.setBackgroundColor(Color.argb(a, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Type 0 gives a solid white bar with dark icons and text. Any other value only switches to
     * light icons and text, and leaves the bar background to the caller, which onScroll sets with
     * the computed alpha. Child 0 of search, sys and fkm must be an ImageView and child 1 a
     * TextView, or the casts fail.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the new-user dialog and stops listening for location while the fragment is not in
        // front.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    /**
     * Set only on a response with code 0; the good-stores section reads themeAd3 from it.
     */
    public HomeInfo currentInfo;

    /**
     * Builds the whole screen from one response: on code 0 it resets adapters, adds each section
     * whose data is present, and replaces the DelegateAdapter's contents. Any other code only
     * shows the server message.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            infos = info;
            if (info.code == 0) {
                currentInfo = info;
                adapters.clear();
                // An empty banner list gets one blank ThemeBean, so the banner section is always
                // the first item.
                if (info.banners.size() == 0) {
                    ThemeBean themeBean = new ThemeBean();
                    info.banners.add(themeBean);
                }
                //轮播图
                HomeSingleCommonBanner1 homeSingleCommonBanner = new HomeSingleCommonBanner1(getActivity(), info.banners);
                adapters.add(homeSingleCommonBanner);
                // Seven fixed tabs with ids 0 to 6; only the first starts selected.
                List<FakeBean> fakeBeans = new ArrayList<>();
                fakeBeans.add(new FakeBean(0, "康路", true));
                fakeBeans.add(new FakeBean(1, "产品", false));
                fakeBeans.add(new FakeBean(2, "门店", false));
                fakeBeans.add(new FakeBean(3, "验配师", false));
                fakeBeans.add(new FakeBean(4, "设备", false));
                fakeBeans.add(new FakeBean(5, "环境", false));
                fakeBeans.add(new FakeBean(6, "资讯", false));
                if (info.salesItem != null) {
                    HomeSingleCommonTabAdapter1 homeSingleCommonTabAdapter = new HomeSingleCommonTabAdapter1(getActivity(), info.salesItem, fakeBeans);
                    adapters.add(homeSingleCommonTabAdapter);
                }
                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    HomeOneImageAdapter1 homeOneImageAdapter = new HomeOneImageAdapter1(getActivity(), info.themeBean);
                    adapters.add(homeOneImageAdapter);
                }
                // The headline section needs salesItem and at least one hotspot item.
                if (info.salesItem != null && info.salesItem.hotspotItems.size() != 0) {
                    //头条
                    HomeSingleCommonHeadlineAdapter homeSingleCommonHeadlineAdapter = new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems);
                    adapters.add(homeSingleCommonHeadlineAdapter);
                }
                //抢购
                if (limitAdapter == null) {
                    limitAdapter = new HomeSingleCommonLimitAdapter1(getActivity(), info.rushsItem, info.themeAd2);
                    adapters.add(limitAdapter);
                } else {
                    adapters.add(limitAdapter.setRushsItem(info.rushsItem, info.themeAd2));
                }
                //优质店铺
                if (info.hotHotItem != null && info.hotHotItem.homeBanenerItems.size() > 0) {
                    HomeSingleCommonGoodModeAdapter menDiangoodModeAdapter = new HomeSingleCommonGoodModeAdapter(getActivity(), info.cateItemList, currentInfo.themeAd3);
                    adapters.add(menDiangoodModeAdapter);
                }
                //推荐
                if (info.hotHotItem != null && info.hotHotItem.homeBanenerItems.size() > 0) {
                    HomeSingleCommonTuiJianAdapter homeSingleCommonTuiJianAdapter = new HomeSingleCommonTuiJianAdapter(getActivity(), info.hotHotItem.homeBanenerItems);
                    adapters.add(homeSingleCommonTuiJianAdapter);
                }
                if (info.menDianList != null && info.menDianList.size() > 0) {
                    HomeSingleCommonMenDianAdapter homeSingleCommonMenDianAdapter = new HomeSingleCommonMenDianAdapter(getActivity(), getActivity(), info.menDianList, info.themeAd4, info.videoBean);
                    adapters.add(homeSingleCommonMenDianAdapter);
                }
                if (info.yanpeishiList != null && info.yanpeishiList.size() > 0) {
                    HomeSingleCommonYanPeiAdapter HomeSingleCommonYanPeiAdapter = new HomeSingleCommonYanPeiAdapter(getActivity(), info.yanpeishiList);
                    adapters.add(HomeSingleCommonYanPeiAdapter);
                }
                if (info.zixunList != null && info.zixunList.size() > 0) {
                    HomeSingleCommonZiXunAdapter homeSingleCommonZiXunAdapter = new HomeSingleCommonZiXunAdapter(getActivity(), info.zixunList);
                    adapters.add(homeSingleCommonZiXunAdapter);
                }

                // Clearing before adding replaces every section, so sections missing from the new
                // response leave the screen.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                // The new-user popup needs popup_adv_status "1" and a last UserInfo state other
                // than 8, and must be neither showing already nor marked as shown by
                // isNoLoginShown.
                if (mState != 8 && "1".equals(info.popup_adv_status) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                    newPersonDialog.show();
                }
                // Saved for the member-code page, which sends it as its query parameter.
                BaseApplication.BasePreferences.saveParamter(info.parameter);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Shows the failure text and closes both refresh indicators so the pull-to-refresh
            // header does not stay open.
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Anonymous cart count: a count of 0 hides the cart button, and any other count shows it with
     * that number.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Same handling as the anonymous count; UserInfo events give it a fresh token before it runs.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    /**
     * Shared between onActivityCreated and the HomeIndex callback, and rebuilt from empty on every
     * successful load.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private HomeInfo infos = new HomeInfo();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim info) {

    }

    /**
     * Last UserInfo state that triggered a reload; it starts at 0 and blocks the new-user popup
     * while it is 8.
     */
    private int mState;

    /**
     * Runs on the posting thread. States 0, 2, 4 and 8 reload the home index with the event's
     * token and refresh the cart count; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("更新数据: ", "首页更新数据" + info.state);
        if (2 == info.state || 4 == info.state || 0 == info.state || 8 == info.state) {
            mState = info.state;
            homeIndex.refreshToken(info.token);
            homeIndex.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(info.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Only type 0 refreshes the cart count, again picking the request by whether a token is
     * stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh info) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (info.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    /**
     * Pairs with the register call in onActivityCreated, so events keep reaching this fragment
     * while it is paused or stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
    }

}
