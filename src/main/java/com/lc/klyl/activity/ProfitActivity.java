/*
 * Shows earnings figures and a line chart for the distribution id passed in the launching intent's
 * "id" extra. Once the layout is ready, onAsyLayoutInit binds the views, puts the id on a
 * DistributionHomePost request and executes it. On a response with code 0 the callback fills the
 * text rows, shows the balance row only when the global switch flag is "1", and hands the returned
 * string list to setData, which draws the chart. Any other code shows the server message as a
 * toast. Clicks open follow-up screens, each reading the id back from the request object.
 */
package com.lc.klyl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.DistributionHomePost;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收益
 */
public class ProfitActivity extends BaseActivity {


    /**
     * Every field below stays null until ButterKnife.bind runs in onAsyLayoutInit, so no code may
     * touch them earlier.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Holds the last response whose code was 0; only the success branch of the callback assigns
     * it.
     */
    private DistributionHomePost.Info currentInfo;

    /**
     * The request object also stores the distribution id, and onClick reads that id from here
     * rather than from the intent.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // A code other than 0 leaves every view as it was and only shows the message.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // If the switch info has not been loaded, the balance row is hidden, the same as
                // when the flag is not "1".
                if (BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The four casts above require a TextView as the first child of each layout; any
                // other child type throws ClassCastException.
                setData(info.list);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before execute, because the callback writes to the bound fields.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // The extra is null when the launcher sent no "id"; that null is then passed on by every
        // click below.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    /**
     * Builds one chart point per list index, with the index as x and the parsed number as y. For
     * example, ["1.5", "2", "x", "3"] gives the points (0, 1.5) and (1, 2). A null list throws
     * inside the try, is caught, and yields an empty dataset.
     */
    private void setData(List<String> datas) {
        mLineChart.setDrawBorders(false);//是否在折线图上添加边框
        mLineChart.setDragEnabled(false);// 是否可以拖拽
        mLineChart.setScaleEnabled(false);// 是否可以缩放 X和Y轴
        // y轴的数据集合
        List<Entry> yVals = new ArrayList<Entry>();
        // 遇到无法解析的数值时停止添加，保留已解析的点
        try {
            for (int i = 0; i < datas.size(); i++) {
                float count = (Float.valueOf(datas.get(i)).floatValue()*100)/100;
                yVals.add(new Entry(i, count));
            }
        } catch (Exception e) {

        }


        // 设置Y轴数据的显示
        LineDataSet lineDataSet = new LineDataSet(yVals, "Label");
        // Point labels always show two decimals, so 3 becomes "3.00" and 1.5 becomes "1.50".
        lineDataSet.setValueFormatter(
                new IValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        DecimalFormat mFormat = new DecimalFormat("0.00");
                        return mFormat.format(value);
                    }
                }
        );
        lineDataSet.setColor(getResources().getColor(R.color.main_color));// 折线的颜色
        lineDataSet.setCircleColor(getResources().getColor(R.color.main_color));// 圆点的颜色
        lineDataSet.setLineWidth(1f);// 线宽
        lineDataSet.setValueTextColor(getResources().getColor(R.color.main_color));//显示的值的颜色
        lineDataSet.setValueTextSize(10f);//显示值的文字大小
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//贝塞尔曲线
        lineDataSet.setDrawFilled(true);//绘制折线下方的填充区域
        lineDataSet.setFillColor(getResources().getColor(R.color.main_color));//设置填充区域颜色

        YAxis mRightAxis = mLineChart.getAxisRight();
        mRightAxis.setEnabled(false);
        // Both Y axes are hidden, but the left one still sets the value range, so its minimum of 0
        // fixes the chart floor at zero.
        YAxis mLeftAxis = mLineChart.getAxisLeft();
        mLeftAxis.setEnabled(false);
        mLeftAxis.setLabelCount(50, false);
        //Y轴从0开始
        mLeftAxis.setAxisMinimum(0f);
        // 设置填充色
        Drawable drawable = ContextCompat.getDrawable(ProfitActivity.this, R.drawable.line_chart_gradient);
        lineDataSet.setFillDrawable(drawable);
        drawable.setAlpha(30); // 透明度

        //X轴标签
        XAxis xAxis = mLineChart.getXAxis();
        //X轴下面标签的颜色
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        //x轴下面标签的字体大小
        xAxis.setTextSize(10f);
        //X轴从0开始
        xAxis.setAxisMinimum(0f);
        //避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        // Labels count back from index 6 as today. For example, x = 4 gives today minus two days.
        // The (int) cast truncates, so 2.5 is labelled like 2, four days back. With more than
        // seven points, x = 8 gives (6 − 8) = −2 and is dated two days ahead.
        xAxis.setValueFormatter(
                new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // 第6个点为今天，往前依次减一天
                        CharSequence dateString = DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L).toString();

                        return dateString.toString();
                    }
                }
        );

        Description description = new Description();
        /*不显示描述*/
        description.setEnabled(false);
        /*将描述赋值到图表区域*/
        mLineChart.setDescription(description);

        /*获取图例*/
        Legend legend = mLineChart.getLegend();
        /*不显示图例*/
        legend.setEnabled(false);
        // Each call replaces the chart data with one new dataset, so a repeated response redraws
        // the chart rather than adding a second line.
        LineData lineData = new LineData(lineDataSet);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        mLineChart.animateX(2000);//X轴动画
        mLineChart.animateY(2000);//y轴动画
    }

    /**
     * The parent rows and their "yjs" children send identical extras, and only the "wjs" children
     * send order "1". Status is "0" for the ljsy group and "1" for the jrsy group.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                // Opens the explanation page, titled with the sy_info string.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://www.shop-service.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // Passes on the same id the earnings request used, which may be null.
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;

            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;

            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }

}
