/*
 * Builds a refund or return-and-refund request for one order item, passed in the intent as a
 * RefundItemData. onCreate fills in the item summary, computes the refundable maximum and shows
 * the goods-state and logistics rows only when the item calls for them. onClick opens bottom
 * pickers for the reason and goods state, or runs commit. commit validates the form and uploads
 * any chosen pictures; apply then sends refundApplyPost, either from the upload callback or
 * directly when there are no pictures. A successful apply posts an OrderItem on EventBus and
 * closes the screen.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.R;
import com.lc.klyl.conn.RefundApplyPost;
import com.lc.klyl.conn.UploadPicPost;
import com.lc.klyl.deleadapter.PictureAdapter;
import com.lc.klyl.dialog.BaseDialog;
import com.lc.klyl.entity.Info;
import com.lc.klyl.entity.RefundItemData;
import com.lc.klyl.eventbus.OrderItem;
import com.lc.klyl.recycler.item.ButtonVideoItem;
import com.lc.klyl.recycler.item.Company;
import com.lc.klyl.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 申请退款 / 退货退款: 选原因和货物状态, 填金额和说明, 最多三张图片; 提交时先传图片再提交申请
 */
public class RefundActivity extends BaseActivity {

    ImageView mRefundGoodiv;
    TextView mRefundGoodtitle;
    TextView mRefundGoodattr;
    TextView mRefundGoodprice;
    EditText mRefundTkyy;
    TextView ren;
    EditText mRefundTkmoney;
    TextView mRefundYf;
    RecyclerView recyclerView;
    TextView mTitleName;
    TextView mRefundYyzt;
    TextView mRefundWsdh;
    TextView mcommit;
    RelativeLayout tkwl;

    private RefundItemData refundItem;
    /**
     * Price times quantity of the item, the upper bound that commit checks the typed amount
     * against.
     */
    private float maxMoney;
    /**
     * Slots for the three-column picture grid. An entry with an empty path is the add button, and
     * the list starts with only that one.
     */
    private List<ButtonVideoItem> pictures = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    /**
     * Chosen logistics company; it stays null unless one is picked, and apply then sends an empty
     * express_id.
     */
    private Company company;

    private RefundApplyPost refundApplyPost = new RefundApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, UploadPicPost.Info info) throws Exception {
            // Uploaded file URLs go straight into apply; on failure the message is shown and no
            // application is sent.
            if (info.code == 0) {
                apply(info.fileurl);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        setTitleName("2".equals(refundItem.type) ? "申请退货退款" : "申请退款");
        GlideLoader.getInstance().get(this, refundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(refundItem.goods_name);
        mRefundGoodattr.setText(refundItem.attr);
        mRefundGoodprice.setText("¥" + refundItem.price + " x" + refundItem.number);
        // For example, price "12.5" and number "2" give 25.0, shown as 最多可退 ¥25.00.
        maxMoney = Float.valueOf(refundItem.price) * Integer.parseInt(refundItem.number);
        ren.setText("最多可退 ¥" + String.format("%.2f", maxMoney));
        mRefundYf.setText("不含运费");
        // The goods-state row appears only for items already sent, matching the condition commit
        // checks.
        mRefundWsdh.setVisibility(refundItem.isSend ? View.VISIBLE : View.GONE);
        tkwl.setVisibility("2".equals(refundItem.type) ? View.VISIBLE : View.GONE);
        tkwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsCompanyActivity.StartActivity(context, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company info) {
                        company = info;
                        ((TextView) findViewById(R.id.refund_tkwl_name)).setText(info.name);
                    }
                });
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        pictures.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(this, pictures));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_yyzt:
                choose(getResources().getStringArray(R.array.refund_reasons), mRefundYyzt);
                break;
            case R.id.refund_wsdh:
                choose(getResources().getStringArray(R.array.refund_goods_states), mRefundWsdh);
                break;
            case R.id.refund_commit:
                commit();
                break;
        }
    }

    /** 底部弹出的选项, 选中的写到 target 上, 也记在它的 tag 里 */
    private void choose(String[] items, final TextView target) {
        final BaseDialog dialog = new BaseDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        for (final String item : items) {
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 30, 0, 30);
            // The tag, not the text, records that a choice was made: commit tests getTag for null,
            // and apply sends the tag value.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.setText(item);
                    target.setTag(item);
                    dialog.dismiss();
                }
            });
            // Each option is as wide as the screen in pixels, so the bottom sheet spans the
            // display.
            layout.addView(textView, new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(layout);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    private void commit() {
        String money = mRefundTkmoney.getText().toString().trim();
        // Checks run in order and only the first failure is shown: reason, goods state when sent,
        // a positive amount, then the maximum.
        if (mRefundYyzt.getTag() == null) {
            ToastUtils.showShort("请选择退款原因");
        } else if (refundItem.isSend && mRefundWsdh.getTag() == null) {
            ToastUtils.showShort("请选择货物状态");
        } else if (TextUtil.isNull(money) || parseMoney(money) <= 0) {
            ToastUtils.showShort("请输入退款金额");
        } else if (parseMoney(money) > maxMoney) {
            ToastUtils.showShort("退款金额不能超过 ¥" + String.format("%.2f", maxMoney));
        } else {
            // picArr is cleared first because the same post object is reused on every commit. Only
            // slots with a path are added, so the add button is skipped.
            uploadPicPost.picArr.clear();
            for (ButtonVideoItem item : pictures) {
                if (!TextUtil.isNull(item.path)) uploadPicPost.picArr.add(new File(item.path));
            }
            if (uploadPicPost.picArr.isEmpty()) {
                apply("");
            } else {
                uploadPicPost.type = "refund";
                uploadPicPost.execute(context, true);
            }
        }
    }

    private float parseMoney(String money) {
        try {
            return Float.valueOf(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Copies every request field from the intent item and the form. refund_price is the trimmed
     * text of the amount field rather than the parsed float, and images is the upload result or an
     * empty string.
     */
    private void apply(String images) {
        refundApplyPost.order_goods_id = refundItem.order_goods_id;
        refundApplyPost.type = refundItem.type;
        refundApplyPost.reason = (String) mRefundYyzt.getTag();
        // Items not yet sent always report 未发货, since their picker was hidden.
        refundApplyPost.goods_state = refundItem.isSend ? (String) mRefundWsdh.getTag() : "未发货";
        refundApplyPost.refund_price = mRefundTkmoney.getText().toString().trim();
        refundApplyPost.explain = mRefundTkyy.getText().toString().trim();
        refundApplyPost.images = images;
        refundApplyPost.express_id = company == null ? "" : company.id;
        refundApplyPost.execute(context, true);
    }

    /** 选图回来: 图片放在添加按钮前, 不满三张时留着添加按钮 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK and data is handled; anything else leaves the
        // pictures unchanged.
        if (requestCode != 200 || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        // Empty-path entries are removed back to front, which drops the add button without
        // shifting indexes still to be visited. New paths are then appended up to three, and an
        // add button comes back only if room is left. For example, one picture plus the button,
        // with three picked, gives the old picture and two new ones, and no button.
        for (int i = pictures.size() - 1; i >= 0; i--) {
            if (TextUtil.isNull(pictures.get(i).path)) pictures.remove(i);
        }
        for (String path : paths) {
            ButtonVideoItem item = new ButtonVideoItem();
            item.path = path;
            if (pictures.size() < 3) pictures.add(item);
        }
        if (pictures.size() < 3) pictures.add(new ButtonVideoItem());
        pictureAdapter.notifyDataSetChanged();
    }
}
