/*
 * Appointment booking screen: the user types a name and phone, then picks a shop, a fitter
 * belonging to that shop, a date, a time slot and a service item, and submits them in one request.
 * The four list pickers share one RecyclerView inside the overlay fl, and setData swaps its
 * adapter, layout manager and container height according to flag. Services and the first page of
 * shops are requested once the layout is ready; fitters are requested only after a shop is tapped,
 * and the shop list loads further pages when scrolled to the bottom. Each picker's item click
 * clears the check flag across its backing list, marks the tapped item, writes its label into the
 * matching TextView, hides the overlay and records the value sent on submit.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.klyl.R;
import com.lc.klyl.conn.MenDianListPost;
import com.lc.klyl.conn.SubmitYYPost;
import com.lc.klyl.conn.YanPeiShiListPost;
import com.lc.klyl.conn.YuYuanItemListPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//预约服务
public class YuYueActivty extends BaseActivity {
    /**
     * Single list reused by all four pickers; whatever adapter setData last attached is the one
     * shown.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Overlay wrapping the picker list; it is shown by the picker buttons and hidden by a tap on
     * itself, by any item choice, or when a shop has no fitters.
     */
    @BindView(R.id.fl)
    LinearLayout fl;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.tel_ed)
    EditText telEd;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    /**
     * Container whose height setData resets each time a picker opens.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    //1门店，2验配师，3时间段，4服务项目
    private int flag = 1;

    /**
     * Replaced by the response list when page 1 loads and appended to on later pages, so shop
     * click handlers always clear flags on the list the adapter shows.
     */
    private List<MenDianListPost.MenDianBean.Data.Shop> shops = new ArrayList<>();
    private List<YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem> persons = new ArrayList<>();
    /**
     * Six fixed two-hour slots built locally in iniData; never fetched.
     */
    private List<Bean> times = new ArrayList<>();
    private List<YuYuanItemListPost.Info.Data.YItem> yItems = new ArrayList<>();


    private Adapter adapter = new Adapter();//门店
    private Adapter2 adapter2 = new Adapter2();//验配师

    private Adapter3 adapter3 = new Adapter3();//时间段
    private Adapter4 adapter4 = new Adapter4();//项目

    /**
     * Page to request next; also read by the shop callback to decide between replace (page 1) and
     * append.
     */
    private int page_1 = 1;
    /**
     * Current and last page as reported by the latest shop response; they start at 0 and -1 so
     * they differ and scroll loading is allowed before any response arrives.
     */
    private int c_page_1 = 0;
    private int l_page_1 = -1;
    /**
     * Ids are kept as strings and stay empty until the matching item is tapped; no submit check
     * looks at personTv, so personId is sent empty when no fitter was chosen.
     */
    private String shopid = "";
    private String personId = "";
    private String serviceId = "";

    /**
     * One handler for the overlay, the five picker fields and the submit button, dispatched by
     * view id.
     */
    @OnClick({R.id.fl, R.id.shop_tv, R.id.person_tv, R.id.date_tv, R.id.time_tv, R.id.service_tv, R.id.submit_tv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl:
                fl.setVisibility(View.GONE);
                break;
            case R.id.shop_tv:
                fl.setVisibility(View.VISIBLE);
                flag = 1;
                setData();

                break;
            case R.id.person_tv:

                // The fitter list is per shop, and shopTv only gets text from a shop choice, so an
                // empty shopTv means no fitter list was ever requested.
                if (TextUtils.isEmpty(shopTv.getText().toString())) {
                    UtilToast.show("请先选择门店");
                    return;
                }
                fl.setVisibility(View.VISIBLE);
                flag = 2;
                setData();
                break;
            case R.id.date_tv:
                // Builds a fresh date picker on each tap, limited to today onward with no upper
                // bound; the chosen date is written as text through getTime.
                TimePickerView pvTime = new TimePickerBuilder(YuYueActivty.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        dateTv.setText(getTime(date));
                    }
                })
                        .setCancelText("取消")   //取消按钮文字
                        .setSubmitText("确定")   //确认按钮文字
                        .setRangDate(Calendar.getInstance(), null)    //起始终止年月日设定

                        .build();

                pvTime.show();
                break;
            // The slot list is local, so opening this picker needs no request.
            case R.id.time_tv:
                fl.setVisibility(View.VISIBLE);
                flag = 3;
                setData();
                break;
            case R.id.service_tv:
                fl.setVisibility(View.VISIBLE);
                flag = 4;
                setData();
                break;
            case R.id.submit_tv:

                // Checks run in order name, phone, shop, date, service and stop at the first empty
                // one with a toast; the time slot needs no check because iniData preselects the
                // first slot.
                if (TextUtils.isEmpty(nameEd.getText().toString())) {
                    UtilToast.show("请填写姓名");
                    return;
                }

                if (TextUtils.isEmpty(telEd.getText().toString())) {
                    UtilToast.show("请填写电话");
                    return;
                }
                if (TextUtils.isEmpty(shopTv.getText().toString())) {
                    UtilToast.show("请选择门店");
                    return;
                }

                if (TextUtils.isEmpty(dateTv.getText().toString())) {
                    UtilToast.show("请选择预约日期");
                    return;
                }

                if (TextUtils.isEmpty(serviceTv.getText().toString())) {
                    UtilToast.show("请选择预约服务");
                    return;
                }
                // The request object is filled from the current screen state right before
                // execution; period carries the slot label text, for example "8:00-10:00".
                submitYYPost.name = nameEd.getText().toString();
                submitYYPost.phone = telEd.getText().toString();
                submitYYPost.flagship_id = shopid;
                submitYYPost.fitting_id = personId;
                submitYYPost.appointment_date = dateTv.getText().toString();
                submitYYPost.period = timeTv.getText().toString();
                submitYYPost.service_items_id = serviceId;
                submitYYPost.execute(context, true);


                break;
        }
    }

    /**
     * Formats as four-digit year, two-digit month and two-digit day joined by hyphens, in the
     * device's default time zone; the log line only records the raw milliseconds.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Fresh layout params are built each call with the height chosen per picker through the scale
     * helper (820 for shops and fitters, 350 for slots, 500 for services). Scroll listeners are
     * cleared first so only the shop picker keeps a load-more listener.
     */
    private void setData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rv.clearOnScrollListeners();
        if (flag == 1) {
            params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(820);
            ll.setLayoutParams(params);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);

            rv.clearOnScrollListeners();
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = recyclerView.getAdapter().getItemCount();
                    int childCount = recyclerView.getChildCount();

                    // Load more only when scrolling has stopped, the last adapter position is
                    // visible and rows exist; for 10 shops the last visible position must be 9.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (totalItemCount - 1) == lastVisibleItem && childCount > 0) {
                        // Equal current and last page means the server has no more pages, so
                        // nothing is requested.
                        if (c_page_1 != l_page_1) {
                            // The next page is derived from the page the server reported, not from
                            // page_1; after current_page 2 of last_page 3 this requests page 3.
                            page_1 = c_page_1 + 1;
                            menDianListPost.page = page_1;
                            menDianListPost.lng = "";
                            menDianListPost.lat = "";
                            menDianListPost.execute();

                        }
                    }
                }
            });
        } else if (flag == 2) {
            params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(820);
            ll.setLayoutParams(params);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter2);
        } else if (flag == 3) {
            params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(350);
            ll.setLayoutParams(params);
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            rv.setAdapter(adapter3);
            adapter3.setNewData(times);
        } else {
            params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(500);
            ll.setLayoutParams(params);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter4);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_yueyu);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before iniData, which writes to timeTv.
        ButterKnife.bind(this);
        setTitleName("预约服务");
        iniData();
    }

    //初始化数据
    private void iniData() {
        // Slot i spans 8+2i to 10+2i o'clock: i=0 gives "8:00-10:00", i=5 gives "18:00-20:00";
        // only the first is pre-checked and shown in timeTv.
        for (int i = 0; i < 6; i++) {
            Bean bean = new Bean();
            if (i == 0) {
                bean.check = true;
            } else {
                bean.check = false;
            }
            bean.name = (8 + 2 * i) + ":" + "00" + "-" + (10 + 2 * i) + ":00";
            times.add(bean);
        }
        timeTv.setText(times.get(0).name);
        // Services and the first shop page are requested here with empty coordinates; fitters wait
        // for a shop choice.
        yuYuanItemListPost.execute();
        menDianListPost.page = page_1;
        menDianListPost.lng = "";
        menDianListPost.lat = "";
        menDianListPost.execute();
    }

    private YuYuanItemListPost yuYuanItemListPost = new YuYuanItemListPost(new AsyCallBack<YuYuanItemListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, YuYuanItemListPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // The field is reassigned to the response list so Adapter4's click handler clears
            // flags on the list it displays.
            yItems = info.data.data;
            adapter4.setNewData(yItems);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    private MenDianListPost menDianListPost = new MenDianListPost(new AsyCallBack<MenDianListPost.MenDianBean>() {
        @Override
        public void onSuccess(String toast, int type, MenDianListPost.MenDianBean menDianBean) throws Exception {
            super.onSuccess(toast, type, menDianBean);
            // Page bounds are stored before the list update so the scroll listener sees them on
            // its next check.
            c_page_1 = menDianBean.data.current_page;
            l_page_1 = menDianBean.data.last_page;
            // page_1 holds the page that was requested: 1 replaces the list, anything larger
            // appends to it.
            if (page_1 == 1) {
                shops = menDianBean.data.data;
                adapter.setNewData(shops);
            } else {
                shops.addAll(menDianBean.data.data);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    private YanPeiShiListPost yanPeiShiListPost = new YanPeiShiListPost(new AsyCallBack<YanPeiShiListPost.YanPeiShiBean>() {
        @Override
        public void onSuccess(String toast, int type, YanPeiShiListPost.YanPeiShiBean yanPeiShiBean) throws Exception {
            super.onSuccess(toast, type, yanPeiShiBean);
            // The adapter gets the list before the emptiness check, so an empty or null result
            // also clears the earlier shop's fitters from the picker.
            persons = yanPeiShiBean.data.data;
            adapter2.setNewData(persons);
            if (persons == null || persons.size() <= 0) {
                fl.setVisibility(View.GONE);
                UtilToast.show("暂无验配师");
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    /**
     * Both outcomes just show the server's message; the form is left as it is.
     */
    private SubmitYYPost submitYYPost = new SubmitYYPost(new AsyCallBack<SubmitYYPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SubmitYYPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
           UtilToast.show(toast);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    /**
     * One time slot: its label and whether it is the selected one.
     */
    public static class Bean {
        public String name;
        public boolean check;
    }

    /**
     * 门店
     */
    private class Adapter extends BaseQuickAdapter<MenDianListPost.MenDianBean.Data.Shop, BaseViewHolder> {

        /**
         * All four adapters inflate the same row layout with a name_tv label and a cb_iv check
         * image.
         */
        public Adapter() {
            super(R.layout.item_yuyue_1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Applies the screen-scale helper to the row before the base class binds it.
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenDianListPost.MenDianBean.Data.Shop item) {
            // Row label is the title followed by city, area and address in parentheses; the same
            // string is later copied into shopTv.
            helper.setText(R.id.name_tv, item.title + "(" + item.city + item.area + item.address + ")");
            if (item.check == true) {
                helper.getView(R.id.cb_iv).setSelected(true);
            } else {
                helper.getView(R.id.cb_iv).setSelected(false);
            }
            ImageView imageView = helper.getView(R.id.cb_iv);
            // Only the check image reacts to taps, not the whole row.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection: all flags are cleared before the tapped item is marked,
                    // then the whole list is redrawn.
                    for (int i = 0; i < shops.size(); i++) {
                        shops.get(i).check = false;
                    }
                    item.check = true;
                    adapter.notifyDataSetChanged();

                    shopTv.setText(item.title + "(" + item.city + item.area + item.address + ")");
                    fl.setVisibility(View.GONE);

                    // Reloads the shop list from page 1, which replaces shops in the callback and
                    // resets pagination.
                    page_1 = 1;
                    menDianListPost.page = page_1;
                    menDianListPost.lng = "";
                    menDianListPost.lat = "";
                    menDianListPost.execute();

                    // A fitter belongs to a shop, so the previous fitter is cleared before the new
                    // shop's fitters are requested.
                    shopid = "" + item.flagship_id;
                    personTv.setText("");
                    personId = "";
                    GetYanpei(item.flagship_id);
                }
            });
        }
    }

    /**
     * Sets the shop id on the shared request and runs it; the result arrives in
     * yanPeiShiListPost's callback.
     */
    private void GetYanpei(int id) {
        yanPeiShiListPost.flagship_id = "" + id;
        yanPeiShiListPost.execute();
    }

    /**
     * 验配师
     */
    private class Adapter2 extends BaseQuickAdapter<YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem, BaseViewHolder> {

        /**
         * Same row layout as shops; the label is only the fitter's title.
         */
        public Adapter2() {
            super(R.layout.item_yuyue_1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, YanPeiShiListPost.YanPeiShiBean.Data.YanPeiShiItem item) {
            helper.setText(R.id.name_tv, item.title);
            ImageView imageView = helper.getView(R.id.cb_iv);
            if (item.check == true) {
                helper.getView(R.id.cb_iv).setSelected(true);
            } else {
                helper.getView(R.id.cb_iv).setSelected(false);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection over the fitter list, then the label is copied into
                    // personTv and the id kept for submit.
                    for (int i = 0; i < persons.size(); i++) {
                        persons.get(i).check = false;
                    }
                    item.check = true;
                    adapter2.notifyDataSetChanged();

                    personTv.setText(item.title);
                    fl.setVisibility(View.GONE);
                    personId = "" + item.fitting_id;
                }
            });
        }
    }

    /**
     * 时间段
     */
    private class Adapter3 extends BaseQuickAdapter<Bean, BaseViewHolder> {

        /**
         * Slot rows use the same layout, shown in a two-column grid by setData.
         */
        public Adapter3() {
            super(R.layout.item_yuyue_1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            helper.setText(R.id.name_tv, item.name);
            if (item.check == true) {

                helper.getView(R.id.cb_iv).setSelected(true);

            } else {

                helper.getView(R.id.cb_iv).setSelected(false);

            }
            ImageView imageView = (ImageView) helper.getView(R.id.cb_iv);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection over the local slot list; the label written to timeTv is
                    // what submit sends as period.
                    for (int i = 0; i < times.size(); i++) {
                        times.get(i).check = false;
                    }
                    item.check = true;
                    adapter3.notifyDataSetChanged();


                    timeTv.setText(item.name);
                    fl.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 服务项目
     */
    private class Adapter4 extends BaseQuickAdapter<YuYuanItemListPost.Info.Data.YItem, BaseViewHolder> {

        /**
         * Service rows are filled from the list loaded in iniData.
         */
        public Adapter4() {
            super(R.layout.item_yuyue_1);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) holder.itemView);
            super.onBindViewHolder(holder, position);
        }

        @Override
        protected void convert(BaseViewHolder helper, YuYuanItemListPost.Info.Data.YItem item) {
            helper.setText(R.id.name_tv, item.title);
            ImageView imageView = (ImageView) helper.getView(R.id.cb_iv);
            if (item.check == true) {

                helper.getView(R.id.cb_iv).setSelected(true);

            } else {

                helper.getView(R.id.cb_iv).setSelected(false);

            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection over the service list; serviceTv and serviceId are set
                    // together, so the submit check on serviceTv also guarantees an id.
                    for (int i = 0; i < yItems.size(); i++) {
                        yItems.get(i).check = false;
                    }
                    item.check = true;
                    adapter4.notifyDataSetChanged();

                    serviceTv.setText(item.title);
                    fl.setVisibility(View.GONE);

                    serviceId = "" + item.service_items_id;
                }
            });
        }


    }

}
