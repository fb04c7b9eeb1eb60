/*
 * Shows a single delivery-options row for an exchange order: an express tab, a self-pickup tab, an
 * express fee line, and a pickup-point block with a change button. Which tabs exist comes from
 * flags on the ExchangePost.Info. Which tab looks selected comes from EXPRESS_TYPE, where 1 takes
 * the express branch and 3 the self-pickup branch. Tab clicks, and a point chosen in
 * ChooseZtdDialog, are passed out through OnExpressTypeListener, which must be set with
 * setOnExpressTypeListener before those events reach anyone.
 */
package com.lc.klyl.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangePost;
import com.lc.klyl.dialog.ChooseZtdDialog;
import com.lc.klyl.entity.SelfLiftingItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ExchangeGoodTransformAdapter extends DelegateAdapter.Adapter<ExchangeGoodTransformAdapter.ViewHolder> {

    public Context context;
    private LinearLayoutHelper layoutHelper;
    public ExchangePost.Info currentInfo;
    /**
     * The selected delivery type, read on every bind. Only 1 and 3 are handled; any other value
     * leaves the tabs and the two lower blocks as the layout or a previous bind left them.
     */
    public int EXPRESS_TYPE;
    private OnExpressTypeListener onExpressTypeListener;
    /**
     * Created on the first change click and then reused, so its constructor arguments come from
     * currentInfo as it was at that first click.
     */
    public ChooseZtdDialog chooseZtdDialog;

    public ExchangeGoodTransformAdapter(Context context, ExchangePost.Info currentInfo, int type) {
        this.context = context;
        this.currentInfo = currentInfo;
        this.layoutHelper = new LinearLayoutHelper();
        EXPRESS_TYPE = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ExchangeGoodTransformAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_distribution, parent, false));
        return new ExchangeGoodTransformAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeGoodTransformAdapter.ViewHolder holder, int position) {
        if (currentInfo != null) {
            ChangeUtils.setTextColor(holder.changeTv);

            // Each tab is shown only when its flag equals 1. A hidden tab can still be styled as
            // selected, since EXPRESS_TYPE is checked separately.
            if (currentInfo.express == 1) {
                holder.expressTv.setVisibility(View.VISIBLE);
            } else {
                holder.expressTv.setVisibility(View.GONE);
            }
            if (currentInfo.express_self_lifting == 1) {
                holder.selfGetTv.setVisibility(View.VISIBLE);
            } else {
                holder.selfGetTv.setVisibility(View.GONE);
            }

            if (EXPRESS_TYPE == 1) {
                setTab(holder.expressTv, true);
                setTab(holder.selfGetTv, false);
                holder.expressFeeTv.setVisibility(View.VISIBLE);
                holder.selfPointRl.setVisibility(View.GONE);

                // freight_unit 1 drops the ¥ prefix and swaps the suffix. For example,
                // freight_price 10 yields "运费 10积分" for unit 1, and "运费 ¥10元" for any other unit.
                String tips = currentInfo.freight_unit == 1 ? "积分" : "元";
                String fee = currentInfo.freight_unit == 1 ? "运费 " : "运费 ¥";
                holder.expressFeeTv.setText(fee + currentInfo.freight_price + tips);

            } else if (EXPRESS_TYPE == 3) {
                setTab(holder.expressTv, false);
                setTab(holder.selfGetTv, true);
                holder.expressFeeTv.setVisibility(View.GONE);
                holder.selfPointRl.setVisibility(View.VISIBLE);

                // The first entry of take_freight_list is shown as the default pickup point. Only
                // its address field is used here, unlike the fuller address written after a pick
                // in the dialog.
                holder.selfGetNameTv.setText("自提点：" + currentInfo.take_freight_list.get(0).anme);
                holder.selfGetAddrTv.setText(currentInfo.take_freight_list.get(0).address);
            }

            // Clicks only report the wanted type. They change neither EXPRESS_TYPE nor the tab
            // styling, which follow only from the next bind.
            holder.expressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onExpressTypeListener != null) {
                        onExpressTypeListener.onType(1);
                    }
                }
            });
            holder.selfGetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onExpressTypeListener != null) {
                        onExpressTypeListener.onType(3);
                    }
                }
            });

            holder.changeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (chooseZtdDialog == null) {
                        chooseZtdDialog = new ChooseZtdDialog(context, currentInfo.take_freight_list.get(0).id, 0, currentInfo) {
                            @Override
                            public void onComplete(SelfLiftingItem data) {
                                // A null selection changes nothing. Otherwise the row shows the
                                // picked point with province, city, area and address joined
                                // without separators, and its id goes to onTakeId.
                                if (data != null) {
                                    holder.selfGetNameTv.setText("自提点: " + data.anme);
                                    holder.selfGetAddrTv.setText(data.province + data.city + data.area + data.address);
                                    if (onExpressTypeListener != null) {
                                        onExpressTypeListener.onTakeId(data.id);
                                    }
                                }
                            }
                        };
                    }
                    chooseZtdDialog.show();
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off all callbacks, since each one is
     * null-checked.
     */
    public void setOnExpressTypeListener(OnExpressTypeListener onExpressTypeListener) {
        this.onExpressTypeListener = onExpressTypeListener;
    }

    /**
     * Styles a tab as selected or not. It is called only from onBindViewHolder, and each pair of
     * calls there marks exactly one of the two tabs.
     */
    private void setTab(TextView textView, boolean isSelect) {
        if (isSelect) {
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
            ChangeUtils.setstroke(textView, 1);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.s20));
            textView.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
    }

    @Override
    public int getItemCount() {
        // One row per adapter. The row is created even when currentInfo is null, and is then left
        // unfilled.
        return 1;
    }

    /**
     * onType receives 1 from the express tab or 3 from the self-pickup tab. onTakeId receives the
     * id of a pickup point picked in the dialog.
     */
    public interface OnExpressTypeListener {
        void onType(int type);

        void onTakeId(String takeId);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.distri_kdyj)
        TextView expressTv;
        @BindView(R.id.distri_yyzt)
        TextView selfGetTv;
        @BindView(R.id.distri_yf)
        TextView expressFeeTv;
        @BindView(R.id.distri_yyzt_ztd)
        LinearLayout selfPointRl;
        @BindView(R.id.self_get_name_tv)
        TextView selfGetNameTv;
        @BindView(R.id.self_get_addr_tv)
        TextView selfGetAddrTv;
        @BindView(R.id.confirm_distribution_change)
        TextView changeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
