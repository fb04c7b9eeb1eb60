/*
 * Renders one store from the cart as a vlayout section: position 0 is the store header and
 * positions 1..n are its goods, so the row count is goods plus one. Check marks are read and
 * written through isCheck and setCheck, which use isSelect or isDelete depending on isEdit, so
 * checkout selection and edit-mode deletion keep separate state on the same items. Ticking the
 * header sets every good, and ticking a good recomputes the header through checkShop. Quantity
 * taps don't change the item; they pass the wanted number to CarCallBack and leave the update to
 * the caller.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.dialog.CarCouponDialog;
import com.lc.klyl.entity.MyCarItem;
import com.lc.klyl.recycler.item.CarGoodItem;
import com.lc.klyl.recycler.item.CarShopItem;
import com.lc.klyl.view.CheckView;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 购物车里的一个店铺: 第一行是店铺 (勾选、店名、领券), 下面每行一件商品 (勾选、数量加减).
 * 平时勾选的是 isSelect (结算), 编辑时勾选的是 isDelete (删除、移入收藏)
 */
public class CarShopView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public interface CarCallBack {
        /** 勾选变化 */
        void onCheckChange();

        /** 改数量: number 为改后的数量 */
        void onNumber(CarGoodItem good, int number);

        /** 点数量, 手动输入 */
        void onInputNumber(CarGoodItem good);
    }

    private Context context;
    public CarShopItem shop;
    /**
     * Public and changed from outside with no setter, so switching modes shows only after the
     * caller redraws this adapter.
     */
    public boolean isEdit;
    private CarCallBack callBack;

    public CarShopView(Context context, CarShopItem shop, CarCallBack callBack) {
        this.context = context;
        this.shop = shop;
        this.callBack = callBack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the store header at position 0 and type 1 is any good row.
        // onCreateViewHolder and onBindViewHolder rely on this split when they choose and cast to
        // ShopHolder or GoodHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ShopHolder(LayoutInflater.from(context).inflate(R.layout.item_car_shop, parent, false));
        }
        return new GoodHolder(LayoutInflater.from(context).inflate(R.layout.item_car_good, parent, false));
    }

    private boolean isCheck(MyCarItem item) {
        // For example, with isEdit true, a good whose isSelect is true and isDelete is false reads
        // as unchecked.
        return isEdit ? item.isDelete : item.isSelect;
    }

    private void setCheck(MyCarItem item, boolean check) {
        if (isEdit) {
            item.isDelete = check;
        } else {
            item.isSelect = check;
        }
    }

    /** 店铺的勾选跟随它的商品: 全部勾选时才勾选 */
    private void checkShop() {
        boolean all = true;
        for (CarGoodItem good : shop.goods) {
            // Starting from true and AND-ing means the store is checked only if no good is
            // unchecked; with an empty goods list the store ends up checked.
            all &= isCheck(good);
        }
        setCheck(shop, all);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (position == 0) {
            ShopHolder holder = (ShopHolder) viewHolder;
            holder.check.setCheck(isCheck(shop));
            holder.name.setText(shop.store_name);
            holder.coupon.setVisibility(shop.coupons.size() > 0 ? View.VISIBLE : View.GONE);
            holder.coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CarCouponDialog(context, shop.coupons, shop.store_name).show();
                }
            });
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state is taken from the store itself and then pushed to every good,
                    // so tapping a partly checked store that reads unchecked makes everything
                    // checked.
                    boolean check = !isCheck(shop);
                    setCheck(shop, check);
                    for (CarGoodItem good : shop.goods) {
                        setCheck(good, check);
                    }
                    // A full redraw is needed because the tap changes the header and every good
                    // row in this section.
                    notifyDataSetChanged();
                    callBack.onCheckChange();
                }
            });
            return;
        }
        GoodHolder holder = (GoodHolder) viewHolder;
        // Goods are offset by one because the header takes position 0; for example, position 3
        // shows goods.get(2).
        final CarGoodItem good = shop.goods.get(position - 1);
        holder.check.setCheck(isCheck(good));
        GlideLoader.getInstance().get(context, good.file, holder.image);
        holder.name.setText(good.goods_name);
        holder.attr.setText(good.attr);
        holder.price.setText("¥" + good.price);
        holder.number.setText(good.number + "");
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(good, !isCheck(good));
                // Recomputing the header keeps it in step; for example, unchecking one of three
                // checked goods also unchecks the store.
                checkShop();
                notifyDataSetChanged();
                callBack.onCheckChange();
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never asks for fewer than one, so reaching a lower number has
                // to go through onInputNumber.
                if (good.number > 1) {
                    callBack.onNumber(good, good.number - 1);
                }
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked here; any limit is left to the callback.
                callBack.onNumber(good, good.number + 1);
            }
        });
        holder.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onInputNumber(good);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shop.goods.size() + 1;
    }

    class ShopHolder extends RecyclerView.ViewHolder {
        CheckView check;
        TextView name, coupon;

        ShopHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.car_store_check);
            name = itemView.findViewById(R.id.car_store_name);
            coupon = itemView.findViewById(R.id.car_store_coupon);
        }
    }

    class GoodHolder extends RecyclerView.ViewHolder {
        CheckView check;
        ImageView image;
        TextView name, attr, price, reduce, number, add;

        GoodHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.car_good_check);
            image = itemView.findViewById(R.id.car_good_image);
            name = itemView.findViewById(R.id.car_good_name);
            attr = itemView.findViewById(R.id.car_good_attr);
            price = itemView.findViewById(R.id.car_good_price);
            reduce = itemView.findViewById(R.id.car_good_reduce);
            number = itemView.findViewById(R.id.car_good_number);
            add = itemView.findViewById(R.id.car_good_add);
        }
    }
}
