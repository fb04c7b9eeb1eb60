/*
 * Picks a goods variant and quantity, then puts it in the cart. The constructor sizes chosen to
 * the attribute groups, shows the action buttons for type, and lets the adapter draw one row of
 * values per group. Tapping a value stores it for its group, redraws and calls showChoice. Once
 * every group has a value, showChoice gets price and stock from product(), which matches the
 * comma-joined attribute ids against the product list. Action buttons first pass checkChosen:
 * add-to-cart calls addCar(false), while buy-type buttons close and go through login before
 * addCar(true). On success addCar calls onAddCar, or stores cart_id and calls onBuy, both supplied
 * by subclasses.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.activity.LoginActivity;
import com.lc.klyl.conn.AddCarNoLoginPost;
import com.lc.klyl.conn.AddCarPost;
import com.lc.klyl.conn.GoodDetailsPost;
import com.lc.klyl.entity.GoodAttributeEntity;
import com.lc.klyl.entity.Info;
import com.lc.klyl.eventbus.CarRefresh;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppAdaptList;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 选规格和数量. 按 type 显示按钮: 商品详情 (加入购物车, 立即购买), 列表 (加入购物车),
 * 拼团 (确定), 砍价 (发起砍价), 限时抢购 (立即抢购). 规格没选全时提示选哪一项.
 * 选好后加入购物车; 购买要先登录, 同样先加入购物车.
 */
public abstract class GoodAttributeDialog extends BaseDialog {

    /**
     * These values decide which action buttons the constructor shows: TYPE_NORMAL shows two, each
     * other type shows one.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_CUT = 3;
    public static final int TYPE_RUSH = 4;

    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;

    private GoodDetailsPost.Info info;
    private int type;
    /** 每项规格选中的值, 没选为 null */
    private GoodAttributeEntity.Attribute[] chosen;

    public GoodAttributeDialog(Context context, GoodDetailsPost.Info info, int type) {
        super(context);
        this.info = info;
        this.type = type;
        setContentView(R.layout.dialog_good_attribute);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // One slot per attribute group. With no groups the array is empty, so checkChosen passes
        // at once and product() uses the goods' own price.
        chosen = new GoodAttributeEntity.Attribute[info.good.attrList.size()];
        GlideLoader.getInstance().get(context, info.good.thumb_img, mGoodAttributeImage);
        mGoodAttributeAddCar.setVisibility(type == TYPE_NORMAL ? View.VISIBLE : View.GONE);
        mGoodAttributeBuy.setVisibility(type == TYPE_NORMAL ? View.VISIBLE : View.GONE);
        listaddcar.setVisibility(type == TYPE_LIST ? View.VISIBLE : View.GONE);
        mGoodAttributeConfirm.setVisibility(type == TYPE_GROUP ? View.VISIBLE : View.GONE);
        cutconfirm.setVisibility(type == TYPE_CUT ? View.VISIBLE : View.GONE);
        mGoodAttributeRush.setVisibility(type == TYPE_RUSH ? View.VISIBLE : View.GONE);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        mGoodAttributeListView.setAdapter(adapter);
        // Runs once before any tap. With no attribute groups every slot counts as filled, so the
        // real price, stock and quantity limit are shown at once.
        showChoice();
    }

    /**
     * Both add-to-cart buttons stay in the dialog until the request succeeds. The four buy-type
     * buttons close the dialog first and add to the cart only after the login check calls back.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                if (checkChosen()) {
                    addCar(false);
                }
                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_confirm:
            case R.id.good_attribute_cutconfirm:
            case R.id.good_attribute_rush:
                if (checkChosen()) {
                    dismiss();
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            addCar(true);
                        }
                    }, 200);
                }
                break;
        }
    }

    /** 已加入购物车 number 件 */
    public abstract void onAddCar(int number);

    /** 购买 (立即购买, 拼团, 砍价, 抢购): 所选规格已加入购物车, 购物车 id 是 cart_id */
    public abstract void onBuy(int type);

    /**
     * Set from the add-to-cart response just before onBuy runs, so subclasses read it inside
     * onBuy.
     */
    public String cart_id;

    /** 所选规格和数量加入购物车 (未登录时加入本机购物车), 成功后回调 */
    private void addCar(final boolean buy) {
        // The quantity is read when the request is built; later changes to the counter don't
        // affect it.
        final int number = mGoodAttributeCalculate.getNumber();
        GoodDetailsPost.Product product = product();
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int what, Info info) throws Exception {
                // Success shows the server's message, posts CarRefresh(0) so cart screens refresh,
                // and closes the dialog before either callback runs.
                ToastUtils.showShort(toast);
                EventBus.getDefault().post(new CarRefresh(0));
                dismiss();
                if (buy) {
                    cart_id = info.result;
                    onBuy(type);
                } else {
                    onAddCar(number);
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                ToastUtils.showShort(toast);
            }
        };
        String token = BaseApplication.BasePreferences.getToken();
        // A null or empty token selects AddCarNoLoginPost, which is also an AddCarPost, so the
        // same fields are filled either way.
        AddCarPost addCarPost = TextUtils.isEmpty(token) ? new AddCarNoLoginPost(callBack) : new AddCarPost(callBack);
        addCarPost.refreshToken(token);
        addCarPost.goods_id = info.good.id;
        addCarPost.goods_name = info.good.title;
        addCarPost.file = info.good.thumb_img;
        // attr carries the readable values joined by spaces, and goods_attr carries the attribute
        // ids joined by commas from product().
        addCarPost.attr = chosenText();
        addCarPost.goods_attr = product.goods_attr;
        addCarPost.products_id = product.products_id;
        addCarPost.price = product.price;
        addCarPost.number = String.valueOf(number);
        addCarPost.execute(getContext(), true);
    }

    /** 规格是否选全, 没选的提示 "请选择xx" */
    private boolean checkChosen() {
        // Stops at the first empty group in list order. Example: groups Color and Size with only
        // Color chosen shows "请选择Size" and returns false.
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i] == null) {
                ToastUtils.showShort("请选择" + info.good.attrList.get(i).attr_name);
                return false;
            }
        }
        return true;
    }

    /**
     * Needs every slot filled: callers reach it only after checkChosen or when showChoice found
     * all slots set. Example: ids 12 and 34 give "12,34", in attrList order, and must equal a
     * product's goods_attr exactly to match.
     */
    private String chosenIds() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < chosen.length; i++) {
            ids.append(i == 0 ? "" : ",").append(chosen[i].goods_attr_id);
        }
        return ids.toString();
    }

    /**
     * Empty slots are skipped. Example: Red and L give "Red L".
     */
    private String chosenText() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i] != null) {
                text.append(text.length() == 0 ? "" : " ").append(chosen[i].attr_value);
            }
        }
        return text.toString();
    }

    /** 选全后对应的规格组合; 商品没有规格时用商品本身的价格和库存 */
    private GoodDetailsPost.Product product() {
        // Linear search by exact string. When nothing matches, or there are no groups, the
        // fallback below is used.
        if (chosen.length > 0) {
            String ids = chosenIds();
            for (GoodDetailsPost.Product product : info.products) {
                if (product.goods_attr.equals(ids)) {
                    return product;
                }
            }
        }
        GoodDetailsPost.Product product = new GoodDetailsPost.Product();
        product.products_id = "";
        // The fallback has an empty products_id and the goods' base price and stock, but still
        // carries the chosen ids so the cart request records the variant.
        product.goods_attr = chosen.length > 0 ? chosenIds() : "";
        product.price = info.good.shop_price;
        product.inventory = info.inventory;
        return product;
    }

    /** 显示价格, 库存和已选的规格 */
    private void showChoice() {
        // need gathers the missing group names, each with a leading space. Example: Color and Size
        // missing give "请选择 Color Size".
        boolean all = true;
        StringBuilder need = new StringBuilder();
        for (int i = 0; i < chosen.length; i++) {
            if (chosen[i] == null) {
                all = false;
                need.append(" ").append(info.good.attrList.get(i).attr_name);
            }
        }
        if (all) {
            GoodDetailsPost.Product product = product();
            mGoodAttributePrice.setText("¥" + product.price);
            mGoodAttributeKucun.setText("库存" + product.inventory + "件");
            // The counter's maximum follows the matched product's stock. Until every group is
            // chosen, the previous maximum stays.
            mGoodAttributeCalculate.setMax(product.inventory);
            // Left blank when the goods have no attribute groups.
            mGoodAttributeAttribute.setText(chosen.length > 0 ? "已选: " + chosenText() : "");
        } else {
            mGoodAttributePrice.setText("¥" + info.good.shop_price);
            mGoodAttributeKucun.setText("库存" + info.inventory + "件");
            mGoodAttributeAttribute.setText("请选择" + need);
        }
    }

    /**
     * One row per attribute group. Value views are built in getView from attrList and chosen.
     */
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return info.good.attrList.size();
        }

        @Override
        public Object getItem(int position) {
            return info.good.attrList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_good_attribute, parent, false);
            }
            GoodAttributeEntity entity = info.good.attrList.get(position);
            ((TextView) convertView.findViewById(R.id.good_attribute_item_name)).setText(entity.attr_name);
            LinearLayout values = convertView.findViewById(R.id.good_attribute_item_values);
            // Recycled rows still hold the previous row's values, so they are cleared before
            // rebuilding.
            values.removeAllViews();
            for (final GoodAttributeEntity.Attribute attribute : entity.list) {
                TextView value = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_good_attribute_value, values, false);
                value.setText(attribute.attr_value);
                // The selected value is found by reference, comparing with the object stored in
                // chosen and not with its text.
                value.setSelected(attribute == chosen[position]);
                if (attribute == chosen[position]) {
                    ChangeUtils.setTextColor(value);
                }
                value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap replaces the group's choice; tapping the same value again doesn't
                        // clear it. The list is redrawn to move the highlight, and the summary is
                        // refreshed for price and stock.
                        chosen[position] = attribute;
                        notifyDataSetChanged();
                        showChoice();
                    }
                });
                values.addView(value);
            }
            return convertView;
        }
    };
}
