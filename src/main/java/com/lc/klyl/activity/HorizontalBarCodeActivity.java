/*
 * Shows a barcode and its number, refreshed in a loop from PaymentCodePost. The first request runs
 * when the layout is ready. When any request ends, the runnable is posted TIME ms later, and it
 * fires the request again, so the code refreshes about once a second plus request time. Each
 * success re-encodes the returned number into a barcode bitmap. The loop continues until the back
 * control or the activity's destruction removes the pending runnable.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.klyl.R;
import com.lc.klyl.conn.PaymentCodePost;
import com.lc.klyl.utils.QRCodeUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }
     /**
      * Delay in milliseconds between the end of one request and the start of the next.
      */
     private int TIME=1000;
    public  Handler handler=new Handler();
    public Runnable runnable=new Runnable() {
            @Override
            public void run() {
                try {
                    // Later polls pass false, while the first call in onAsyLayoutInit uses the
                    // no-argument form.
                    paymentCodePost.execute(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在示例公司门店中使用,请勿泄露");
        // The number passed in the "quantity" extra is shown until the first reply replaces it.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    public static void startActivity(Context context, String integral, String imagePath, String quantity) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class).
                putExtra("name", integral)
                .putExtra("imagePath", imagePath)
                .putExtra("quantity", quantity));
    }

    public PaymentCodePost paymentCodePost=new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info cancellationCertificateInfo) throws Exception {
            mHorizontalBarcodeNumber.setText(cancellationCertificateInfo.number);

            // The barcode is drawn at 900 by 240 units, converted to screen size by the scale
            // helper, from the same number shown above it.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, cancellationCertificateInfo.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240), false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The next poll is scheduled from onEnd, not from onSuccess, so each request that ends
            // schedules exactly one follow-up while the loop is still active.
            if (handler != null) {
                handler.postDelayed(runnable,TIME);
            }
        }
    });

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
        runnable=null;
        handler=null;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        super.onDestroy();
    }
}
