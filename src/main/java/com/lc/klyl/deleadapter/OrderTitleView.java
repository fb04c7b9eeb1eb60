/*
 * Fills the single header row of an order-details screen from an OrderTitleItem and, for pickup
 * orders, from an IntegralOrderDetailsInfo. onBindViewHolder first tints the background from a
 * stored theme colour. setType then shows at most one of four status banners, and an if-chain
 * picks the status icon, the express row's visibility and, for statuses 5 to 7, the banner text by
 * whether distribution_type is 3. Next it swaps the address panel for a pickup panel whose voucher
 * row opens ZtddThpzDialog when distribution_type is 3. Finally it fills name and address and
 * wires the express row to post a LogisticsDetailEvent.
 */
package com.lc.klyl.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.dialog.ZtddThpzDialog;
import com.lc.klyl.entity.IntegralOrderDetailsInfo;
import com.lc.klyl.eventbus.LogisticsDetailEvent;
import com.lc.klyl.recycler.item.OrderTitleItem;
import com.lc.klyl.recycler.item.PrivateStoreItem;
import com.lc.klyl.utils.TextUtil;
import com.lc.klyl.view.OrderCountDowmView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情的头视图
 */
public class OrderTitleView extends DelegateAdapter.Adapter<OrderTitleView.ViewHolder> {
    /**
     * A LinearLayoutHelper lays this section out as a vertical list in vlayout.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    private OrderTitleItem goodsItem;
    /**
     * Order details that onBindViewHolder reads for statuses 5 to 7 and for the pickup check; only
     * the three-argument constructor sets it.
     */
    public IntegralOrderDetailsInfo info;
    /**
     * Leaves info unset.
     */
    public OrderTitleView(Activity activity, OrderTitleItem goodsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem=goodsItem;
    }

    public OrderTitleView(Activity activity,OrderTitleItem goodsItem,IntegralOrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem=goodsItem;
        this.info=info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates city_express_order_details without attaching it to parent, and passes it
        // through the scale helper's loadViewGroup before the holder binds its views.
        return new OrderTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.city_express_order_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderTitleView.ViewHolder holder, int position) {
        //设置自定义主题
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        }else {
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }

        // setType runs first so every banner is reset before the chain below sets icon and express
        // row; a status outside 0–3 and 5–7, such as "4", leaves all banners hidden and icon and
        // express row as an earlier bind left them.
        setType(goodsItem.status,holder);
        if ("0".equals(goodsItem.status)){
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.express.setVisibility(View.GONE);
        }else if ("1".equals(goodsItem.status)){
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            // Only status 1 touches the countdown view, setting its timer tag to "0".
            holder.mCountDown.setTimerTag("0");
            holder.express.setVisibility(View.VISIBLE);
        }else if ("2".equals(goodsItem.status)){
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        }else if ("3".equals(goodsItem.status)){
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        }else if ("5".equals(goodsItem.status)){
            // For statuses 5 to 7 the mDfh banner's first child is cast to TextView and
            // relabelled; for example status "6" with distribution_type 3 shows 待提货 and hides the
            // express row, while any other type shows 已发货 with the express row visible.
            if (info.distribution_type == 3) {
                ((TextView)holder.mDfh.getChildAt(0)).setText("待提货");
                holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
                holder.express.setVisibility(View.GONE);
            } else {
                ((TextView)holder.mDfh.getChildAt(0)).setText("待发货");
                holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
                holder.express.setVisibility(View.GONE);
            }

        }else if ("6".equals(goodsItem.status)){
            if (info.distribution_type == 3) {
                ((TextView)holder.mDfh.getChildAt(0)).setText("待提货");
                holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
                holder.express.setVisibility(View.GONE);
            } else {
                ((TextView)holder.mDfh.getChildAt(0)).setText("已发货");
                holder.mIv.setImageResource(R.mipmap.ddxq_psz);
                holder.express.setVisibility(View.VISIBLE);
            }
        }else if ("7".equals(goodsItem.status)){
            if (info.distribution_type == 3) {
                ((TextView)holder.mDfh.getChildAt(0)).setText("已提货");
                holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
                holder.express.setVisibility(View.GONE);
            } else {
                ((TextView)holder.mDfh.getChildAt(0)).setText("已收货");
                holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
                holder.express.setVisibility(View.VISIBLE);
            }
        }

        //如果订单是自提
        if (info.distribution_type==3){
            holder.infoLl.setVisibility(View.GONE);
            holder.infoTakeLl.setVisibility(View.VISIBLE);
            holder.codeTv.setText(info.take_code);
            holder.storeTv.setText(info.take.anme);
            // The store address is the four parts joined with no separator.
            holder.addressTv.setText(info.take.province+info.take.city+info.take.area+info.take.address);

            // Voucher data is captured at bind time, including the address text just set above, so
            // the dialog shows the values from this bind.
            final PrivateStoreItem privateStoreItem=new PrivateStoreItem();
            privateStoreItem.documentTitle=info.take_code;
            privateStoreItem.address_name=holder.addressTv.getText().toString();
            privateStoreItem.good_name=info.goodItem.title;
            // Price label: when total_price is null or TextUtil.isNull reports it empty, only
            // points show, e.g. total_integral 100 gives "100积分"; with total_price "5" it becomes
            // "100积分 + ¥5". The null check runs first.
            privateStoreItem.good_price= info.total_price==null|| TextUtil.isNull(info.total_price)?info.total_integral+"积分":info.total_integral+"积分 + ¥"+info.total_price;
            holder.thpz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ZtddThpzDialog(activity,privateStoreItem).show();
                }
            });
        }else {
            holder.infoLl.setVisibility(View.VISIBLE);
            holder.infoTakeLl.setVisibility(View.GONE);
        }

        // Name and phone are separated by four spaces.
        holder.name.setText(goodsItem.name+"    "+goodsItem.phone);
        // Address parts are joined with no separator after the 地址: prefix.
        holder.address.setText("地址:"+goodsItem.province + goodsItem.city + goodsItem.area + goodsItem.street + goodsItem.address);
        holder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics event is posted only when both express name and express number are
                // non-empty per TextUtil.isNull; otherwise a short toast says there is no
                // logistics information.
                if (!TextUtil.isNull(goodsItem.express_name) && !TextUtil.isNull(goodsItem.express_number)){
                    EventBus.getDefault().post(new LogisticsDetailEvent());
                }else{
                    ToastUtils.showShort("暂无物流信息");
                }

            }
        });
    }

    /**
     * Hides all four banners, then shows the one that matches status. The switch on a String
     * throws NullPointerException if status is null.
     */
    private void setType(String status, OrderTitleView.ViewHolder holder){
        holder.mDsh.setVisibility(View.GONE);
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        holder.mDfh.setVisibility(View.GONE);
        switch (status){
            case "0":
                holder.mDfk.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.mDsh.setVisibility(View.VISIBLE);
                break;
            // Statuses 2 and 3 share the completed banner.
            case "2":
            case "3":
                holder.complete.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "6":
            case "7":
                holder.mDfh.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The header section always has exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0.
        return 0;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfh)
        RelativeLayout mDfh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;
        @BindView(R.id.ll_info)
        LinearLayout infoLl;
        @BindView(R.id.ll_info_take)
        LinearLayout infoTakeLl;
        @BindView(R.id.take_code_tv)
        TextView codeTv;
        @BindView(R.id.take_store_tv)
        TextView storeTv;
        @BindView(R.id.tv_address)
        TextView addressTv;
        @BindView(R.id.private_store_thpz)
        RelativeLayout thpz;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures every field is set before onBindViewHolder uses
            // it.
            ButterKnife.bind(this, itemView);
        }
    }
}
