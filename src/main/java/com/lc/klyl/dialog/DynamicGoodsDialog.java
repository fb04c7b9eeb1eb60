/*
 * Bottom-anchored dialog that shows a list of goods in a recycler view. It uses a vlayout
 * DelegateAdapter with one DynamicDialogView sub-adapter fed the given list. The constructor sets
 * the layout, binds views, sets up the layout manager, view pool and adapter in order, then fixes
 * the panel height when there are more than three goods.
 */
package com.lc.klyl.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.deleadapter.DynamicDialogView;
import com.lc.klyl.entity.HotDetailsBean;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {

    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    public DelegateAdapter adapter;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;

    public DynamicGoodsDialog(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> data) {
        super(activity);
        // The layout must be set before ButterKnife.bind, so that recyclerView and bg exist when
        // they are looked up.
        setContentView(R.layout.dynamic_good_dia);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);

        // Passes the same 884 design value that is used below for lists longer than three items.
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg,884);

        //设置布局
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Lets the pool keep up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        //设置适配器
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        // DelegateAdapter draws its items from the added sub-adapter, which gets the activity and
        // the goods list.
        adapter.addAdapter(new DynamicDialogView(activity, data));


        try {
            // With four or more goods, bg gets a fixed height scaled from 884. With three or fewer
            // it keeps its layout height. The cast needs bg's parent to be a RelativeLayout, and
            // any exception here is swallowed, which leaves the height unchanged.
            if (data.size() > 3) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {

        }

    }
}
