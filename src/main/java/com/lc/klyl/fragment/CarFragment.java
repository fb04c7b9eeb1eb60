/*
 * Shopping cart screen. load chooses the account cart request when a token is saved, and the
 * device cart request otherwise. Both share listCallBack, which rebuilds one CarShopView per shop
 * with the current edit mode and recomputes totals. Row actions come back through carCallBack.
 * Quantity changes go to a reduce or an edit request depending on direction, while delete and
 * move-to-favourites reload the list on success. Checkout reads each good's isSelect and edit mode
 * reads isDelete, so the two check states are kept apart and select-all boxes exist for each.
 */
package com.lc.klyl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.ConfirmOrderActivity;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.conn.CarCollectPost;
import com.lc.klyl.conn.CarListNoLoginPost;
import com.lc.klyl.conn.CarListPost;
import com.lc.klyl.conn.DeleteCarNoLoginPost;
import com.lc.klyl.conn.DeleteCarPost;
import com.lc.klyl.conn.EditCarNoLoginPost;
import com.lc.klyl.conn.EditCarPost;
import com.lc.klyl.conn.ReduceGoodNumberNoLoginPost;
import com.lc.klyl.conn.ReduceGoodNumberPost;
import com.lc.klyl.deleadapter.CarShopView;
import com.lc.klyl.dialog.NumberDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.CarRefresh;
import com.lc.klyl.eventbus.UserInfo;
import com.lc.klyl.recycler.item.CarGoodItem;
import com.lc.klyl.recycler.item.CarShopItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: 按店铺列出商品, 改数量, 勾选后结算. 编辑时勾选删除或移入收藏.
 * 已登录用账号的购物车, 未登录用本机标识 (readUUID) 的购物车
 */
public class CarFragment extends AppV4Fragment implements View.OnClickListener {

    TextView edit;
    RecyclerView recyclerView;
    CheckView mCarShopCheckall;
    LinearLayout mCarShopCheckLayout;
    TextView mCarShopAllmoney;
    TextView mCarShopMoney;
    TextView mCarShopSettlement;
    CheckView mCarShopCheckallEdit;
    LinearLayout mCarShopCheckLayoutEdit;
    RelativeLayout bottom;
    TextView mCarShopDeleteEdit;
    LinearLayout mCarShopLlMoney;
    TextView mCarShopColl;
    RelativeLayout editRl;
    SmartRefreshLayout smartRefreshLayout;
    View nohttp;
    View titleBarHigh11;

    private DelegateAdapter delegateAdapter;
    /**
     * Kept in step with delegateAdapter: both are cleared and refilled together in listCallBack,
     * and accounting, selectedIds and checkAll all walk this list.
     */
    private List<CarShopView> shopViews = new ArrayList<>();
    /**
     * Edit mode flag; copied into every CarShopView both when the list loads and when the edit
     * button toggles it.
     */
    private boolean isEdit;

    private AsyCallBack<CarListPost.Info> listCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CarListPost.Info info) throws Exception {
            // Success hides the no-network view; onFail shows it, and tapping it calls load again.
            nohttp.setVisibility(View.GONE);
            // Both are cleared before refilling so they hold the same shops in the same order; an
            // empty info.list leaves both empty and totals at 0.00.
            shopViews.clear();
            delegateAdapter.clear();
            for (CarShopItem shop : info.list) {
                CarShopView shopView = new CarShopView(getContext(), shop, carCallBack);
                shopView.isEdit = isEdit;
                shopViews.add(shopView);
                delegateAdapter.addAdapter(shopView);
            }
            delegateAdapter.notifyDataSetChanged();
            // Totals run after rebuilding because the new items carry their own isSelect and
            // isDelete values.
            accounting();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            nohttp.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Two requests share one callback, so the list UI behaves the same whichever cart is loaded.
     */
    private CarListPost carListPost = new CarListPost(listCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(listCallBack);

    /** 删除或移入收藏之后重新加载 */
    private AsyCallBack<Info> removeCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The message is toasted whatever the code; only code 0 reloads and posts
            // CarRefresh(0) so the home cart badge updates.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                load();
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    };

    /**
     * The delete request has account and device versions, while collect exists only for the
     * account cart, which onClick enforces.
     */
    private DeleteCarPost deleteCarPost = new DeleteCarPost(removeCallBack);
    private DeleteCarNoLoginPost deleteCarNoLoginPost = new DeleteCarNoLoginPost(removeCallBack);
    private CarCollectPost carCollectPost = new CarCollectPost(removeCallBack);

    private CarShopView.CarCallBack carCallBack = new CarShopView.CarCallBack() {
        @Override
        public void onCheckChange() {
            accounting();
        }

        @Override
        public void onNumber(CarGoodItem good, int number) {
            changeNumber(good, number);
        }

        @Override
        public void onInputNumber(final CarGoodItem good) {
            // The dialog starts from the current number; the typed value then takes the same
            // changeNumber path as the steppers.
            new NumberDialog(getContext(), good.number + "") {
                @Override
                public void onAffirm(String text) {
                    changeNumber(good, Integer.parseInt(text));
                }
            }.show();
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Load more is off because the whole cart comes back in one response.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        nohttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        ChangeUtils.setViewBackground(mCarShopSettlement);
        ChangeUtils.setViewBackground(mCarShopDeleteEdit);
        ChangeUtils.setViewColor(mCarShopColl);
        // Registered here and unregistered in onDestroy, so UserInfo events reach this fragment
        // while it exists.
        EventBus.getDefault().register(this);
    }

    /** 每次回到购物车都重新加载 (别处加购、下单后) */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while hidden; onHiddenChanged reloads once the tab becomes visible
        // again.
        if (!isHidden()) {
            load();
        }
    }

    private boolean isLogin() {
        // A null or empty token counts as logged out, and that is what sends requests to the
        // device cart.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    private void load() {
        if (isLogin()) {
            // The token is refreshed before every execute, so one saved after the request object
            // was built is still used.
            carListPost.refreshToken(BaseApplication.BasePreferences.getToken());
            carListPost.execute(false);
        } else {
            carListNoLoginPost.execute(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        // Any UserInfo state reloads; after login, isLogin turns true and the account cart
        // replaces the device cart.
        load();
    }

    /** 数量变少用 reduce_number, 其余用 update; 成功后改显示并通知首页角标 */
    private void changeNumber(final CarGoodItem good, final int number) {
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int what, Info info) throws Exception {
                // The local number only changes after code 0, so a failed request leaves the shown
                // quantity and totals as they were.
                if (info.code == 0) {
                    // Writes into the same CarGoodItem object the row displays, then redraws and
                    // recounts.
                    good.number = number;
                    delegateAdapter.notifyDataSetChanged();
                    accounting();
                    EventBus.getDefault().post(new CarRefresh(0));
                } else {
                    ToastUtils.showShort(info.message);
                }
            }
        };
        if (isLogin()) {
            // Example: current 3 and new 2 sends a reduce request with cart_id and 2; new 5, or an
            // equal 3, sends an edit request carrying the whole item.
            if (number < good.number) {
                ReduceGoodNumberPost post = new ReduceGoodNumberPost(callBack);
                post.cart_id = good.cart_id;
                post.number = number;
                post.refreshToken(BaseApplication.BasePreferences.getToken());
                post.execute(getContext());
            } else {
                EditCarPost post = new EditCarPost(callBack);
                post.cart_id = good.cart_id;
                post.goods_id = good.goods_id;
                post.goods_name = good.goods_name;
                post.attr = good.attr;
                post.number = number + "";
                post.file = good.file;
                post.price = good.price;
                post.products_id = good.products_id;
                post.goods_attr = good.goods_attr;
                post.inventory = good.inventory;
                post.refreshToken(BaseApplication.BasePreferences.getToken());
                post.execute(getContext());
            }
        } else {
            if (number < good.number) {
                ReduceGoodNumberNoLoginPost post = new ReduceGoodNumberNoLoginPost(callBack);
                // The device cart sends the same cart_id under the login_cart_id field.
                post.login_cart_id = good.cart_id;
                post.number = number;
                post.execute(getContext());
            } else {
                EditCarNoLoginPost post = new EditCarNoLoginPost(callBack);
                post.login_cart_id = good.cart_id;
                post.goods_id = good.goods_id;
                post.goods_name = good.goods_name;
                post.attr = good.attr;
                post.number = number + "";
                post.file = good.file;
                post.price = good.price;
                post.products_id = good.products_id;
                post.goods_attr = good.goods_attr;
                post.inventory = good.inventory;
                post.execute(getContext());
            }
        }
    }

    /** 合计勾选的商品, 并让全选跟随勾选 */
    private void accounting() {
        float money = 0;
        int count = 0;
        // Both flags start true only when at least one shop exists, so an empty cart leaves both
        // select-all boxes unchecked; each good then ANDs its own flag in.
        boolean all = shopViews.size() > 0, allEdit = shopViews.size() > 0;
        for (CarShopView shopView : shopViews) {
            for (CarGoodItem good : shopView.shop.goods) {
                if (good.isSelect) {
                    // Example: price "12.50" with number 2 adds 25.0 to money and 2 to count; only
                    // checked goods count, and rounding happens at display via %.2f.
                    money += Float.parseFloat(good.price) * good.number;
                    count += good.number;
                }
                all &= good.isSelect;
                allEdit &= good.isDelete;
            }
        }
        mCarShopCheckall.setCheck(all);
        mCarShopCheckallEdit.setCheck(allEdit);
        mCarShopAllmoney.setText("合计: ¥" + String.format("%.2f", money));
        mCarShopMoney.setText("共" + count + "件, 不含运费");
        // The count is shown in the label only when it is above zero.
        mCarShopSettlement.setText(count > 0 ? "结算(" + count + ")" : "结算");
    }

    /** 勾选的商品的购物车 id, 逗号分隔 */
    private String selectedIds(boolean delete) {
        // delete true reads isDelete from edit mode, false reads isSelect. Ids are joined with
        // commas only between entries, so goods 11 and 12 give "11,12" and none gives "", which
        // callers test before sending.
        StringBuilder ids = new StringBuilder();
        for (CarShopView shopView : shopViews) {
            for (CarGoodItem good : shopView.shop.goods) {
                if (delete ? good.isDelete : good.isSelect) {
                    ids.append(ids.length() == 0 ? "" : ",").append(good.cart_id);
                }
            }
        }
        return ids.toString();
    }

    private void checkAll(boolean delete, boolean check) {
        for (CarShopView shopView : shopViews) {
            if (delete) {
                // Only the flag kind being toggled changes, on both the shop and each good, so
                // edit-mode choices never disturb checkout choices.
                shopView.shop.isDelete = check;
            } else {
                shopView.shop.isSelect = check;
            }
            for (CarGoodItem good : shopView.shop.goods) {
                if (delete) {
                    good.isDelete = check;
                } else {
                    good.isSelect = check;
                }
            }
        }
        // Redraw first, then accounting, which re-reads the flags so the select-all box follows.
        delegateAdapter.notifyDataSetChanged();
        accounting();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_right_name:
                // Toggling swaps the checkout bar and the edit bar and pushes the mode into every
                // shop view before the redraw.
                isEdit = !isEdit;
                edit.setText(isEdit ? "完成" : "编辑");
                bottom.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                editRl.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                for (CarShopView shopView : shopViews) {
                    shopView.isEdit = isEdit;
                }
                delegateAdapter.notifyDataSetChanged();
                break;
            case R.id.car_shop_check_layout:
                // Toggles against the box's current state: a checked box clears every good, an
                // unchecked one sets every good.
                checkAll(false, !mCarShopCheckall.isCheck());
                break;
            case R.id.car_shop_check_layout_edit:
                checkAll(true, !mCarShopCheckallEdit.isCheck());
                break;
            case R.id.car_shop_settlement:
                // The empty selection is checked before login, so a guest with nothing picked gets
                // the toast rather than the login screen.
                if (selectedIds(false).equals("")) {
                    ToastUtils.showShort("请选择商品");
                } else if (!isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // The comma-joined cart ids are handed to the confirm order screen.
                    ConfirmOrderActivity.StartActivity(getContext(), selectedIds(false));
                }
                break;
            case R.id.car_shop_delete_edit:
                if (selectedIds(true).equals("")) {
                    ToastUtils.showShort("请选择商品");
                } else if (isLogin()) {
                    // Account and device deletes both report to removeCallBack, which reloads on
                    // success.
                    deleteCarPost.cart_id = selectedIds(true);
                    deleteCarPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    deleteCarPost.execute(getContext());
                } else {
                    deleteCarNoLoginPost.login_cart_id = selectedIds(true);
                    deleteCarNoLoginPost.execute(getContext());
                }
                break;
            case R.id.car_shop_colloection_edit:
                if (selectedIds(true).equals("")) {
                    ToastUtils.showShort("请选择商品");
                } else if (!isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    carCollectPost.cart_id = selectedIds(true);
                    carCollectPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    carCollectPost.execute(getContext());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
