/*
 * Bottom sheet for choosing a pickup point, with an abstract onComplete hook that callers
 * implement to receive the choice. Entries come either from the caller, shown at once with the
 * first one flagged, or from SelfLiftingListPost. That request is sent only when stored latitude,
 * longitude and city are all present, and its reply adds an adapter to the shared DelegateAdapter.
 * Every adapter callback writes the tapped entry into selectItem, and the complete button hands
 * selectItem to onComplete before dismissing. ProvineCityPost's reply fills a list of names and
 * opens a wheel picker whose confirmation re-sends the pickup-point request with select_id.
 */
package com.lc.klyl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.conn.ExchangePost;
import com.lc.klyl.conn.ProvineCityPost;
import com.lc.klyl.conn.SelfLiftingListPost;
import com.lc.klyl.deleadapter.CarSelfLiftingAdapter;
import com.lc.klyl.entity.SelfLiftingItem;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.recycler.item.OrderBottomItem;
import com.lc.klyl.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

 public abstract class ChooseZtdDialog extends BaseDialog implements View.OnClickListener {
     /**
      * Last ProvineCityPost reply, kept after its names have been copied into list.
      */
     private ProvineCityPost.Info proInfo;
     /**
      * Entry last reported by an adapter callback; it stays null until one is reported, even
      * though the constructors flag the first entry, so onComplete can receive null.
      */
     public SelfLiftingItem selectItem;
     /**
      * Picker built by setDia on its first call and reused on later calls.
      */
     private OptionsPickerView pvCustomOptions;
     /**
      * Index preselected in the picker when it is first built; 0 selects the first name.
      */
     public int position = 0;
     /**
      * Names shown by the picker, in the order of the ProvineCityPost reply; appended to and never
      * cleared in this class.
      */
     private List<String> list = new ArrayList<>();
     public RecyclerView recyclerView;
     public ImageView delete;
     /**
      * Parent adapter the RecyclerView shows; the constructors and the list-request callback add
      * CarSelfLiftingAdapter children to it, so each successful reply adds another section below
      * the earlier ones.
      */
     private DelegateAdapter adapter;
     public CarSelfLiftingAdapter selfLiftingAdapter;
     /**
      * Id of the first caller-supplied entry, sent as the request id when the picker is confirmed.
      */
     public String select_id;
     public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
         @Override
         public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
             // Only code 0 is handled; any other reply leaves the list as it was.
             if (info.code == 0) {
                 selfLiftingAdapter = new CarSelfLiftingAdapter(getContext(), info.list, new CarSelfLiftingAdapter.OnZtdChoose() {
                     @Override
                     public void onZtd(SelfLiftingItem item) {
                         // Null choices are ignored here, so an earlier selection survives; the
                         // constructors' callbacks store the item as given.
                         if (item != null) {
                             selectItem = item;
                         }
                     }
                 });
                 adapter.addAdapter(selfLiftingAdapter);

             }
         }
     });
 
    /**
     * Declared as a field so its callback can reach list and setDia.
     */
    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
         @Override
         public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
             proInfo = info;
             // For example, a reply with three entries appends three names, giving picker indices
             // 0 to 2.
             for (int i = 0; i < info.list.size(); i++) {
                 ExpressAddressItem cityItem = info.list.get(i);
                 list.add(cityItem.name);
             }
             // Must come after the loop, because setDia hands list to the picker when it first
             // builds it.
             setDia();
         }
     });
 
 
     /**
      * Entries come from ExchangePost.Info: if it carries take_freight_list entries they are shown
      * directly and no request is sent; otherwise a nearby list is requested. The store_id
      * argument is the request default, replaced by the first entry's store when entries exist.
      */
     public ChooseZtdDialog(Context context, String store_id, int type, ExchangePost.Info info) {
         super(context);
         setContentView(R.layout.dialog_choose_ztd);
         getWindow().setGravity(Gravity.BOTTOM);
         // ButterKnife.bind attaches click handlers through ChooseZtdDialog_ViewBinding; the
         // setOnClickListener(this) calls below replace them for the close and complete views,
         // since a View keeps one click listener, and both paths reach onClick.
         ButterKnife.bind(this);
         setCanceledOnTouchOutside(true);
         recyclerView = findViewById(R.id.choose_ztd_rec);
         delete = findViewById(R.id.choose_ztd_cloose);
         delete.setOnClickListener(this);
         findViewById(R.id.choose_ztd_complete).setOnClickListener(this);
         ChangeUtils.setViewBackground(findViewById(R.id.choose_ztd_complete));
         VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
         adapter = new DelegateAdapter(layoutManager);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(adapter);
         // Set before the branch so the request carries the caller's store when no entries are
         // given.
         selfLiftingListPost.store_id = store_id;
         if (info != null && info.take_freight_list != null && info.take_freight_list.size() > 0) {
             // Sets the flag on the caller's own entry object, so the caller's list sees the
             // change too.
             info.take_freight_list.get(0).isSelect = true;
             // Appending "" turns the id into a String for select_id.
             select_id = info.take_freight_list.get(0).id + "";
             selfLiftingListPost.store_id = info.take_freight_list.get(0).store_id + "";
             // These request fields are prepared although this branch sends nothing; they take
             // effect when the picker confirmation later executes the request.
             selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
             selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
             selfLiftingListPost.keyword = "";
             selfLiftingAdapter = new CarSelfLiftingAdapter(getContext(), info.take_freight_list, new CarSelfLiftingAdapter.OnZtdChoose() {
                 @Override
                 public void onZtd(SelfLiftingItem item) {
                     selectItem = item;
                 }
             });
             adapter.addAdapter(selfLiftingAdapter);
         } else {
             // All three stored values must be non-empty; if any is missing, nothing is requested
             // and the list stays empty.
             if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readLat()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readLng()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readCity())) {
                 selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
                 selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
                 selfLiftingListPost.area = "";
                 selfLiftingListPost.execute();
             }
         }
     }
 
     /**
      * Same setup as the other constructor, but the entries and the store come from an
      * OrderBottomItem, and the first entry's id is assigned as is, without conversion.
      */
     public ChooseZtdDialog(Context context, String store_id, OrderBottomItem item) {
         super(context);
         setContentView(R.layout.dialog_choose_ztd);
         getWindow().setGravity(Gravity.BOTTOM);
         ButterKnife.bind(this);
         setCanceledOnTouchOutside(true);
         recyclerView = findViewById(R.id.choose_ztd_rec);
         delete = findViewById(R.id.choose_ztd_cloose);
         delete.setOnClickListener(this);
         findViewById(R.id.choose_ztd_complete).setOnClickListener(this);
         ChangeUtils.setViewBackground(findViewById(R.id.choose_ztd_complete));
         VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
         adapter = new DelegateAdapter(layoutManager);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(adapter);
         selfLiftingListPost.store_id = store_id;
         // With entries present they are shown at once and the first is flagged; otherwise this
         // falls back to the location request below, under the same three-value check.
         if (item != null && item.list != null && item.list.size() > 0) {
             item.list.get(0).isSelect = true;
             select_id = item.list.get(0).id;
             selfLiftingListPost.store_id = item.store_id;
             selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
             selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
             selfLiftingListPost.keyword = "";
             selfLiftingAdapter = new CarSelfLiftingAdapter(getContext(), item.list, new CarSelfLiftingAdapter.OnZtdChoose() {
                 @Override
                 public void onZtd(SelfLiftingItem item) {
                     selectItem = item;
                 }
             });
             adapter.addAdapter(selfLiftingAdapter);
         } else {
             if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readLat()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readLng()) && !TextUtils.isEmpty(BaseApplication.BasePreferences.readCity())) {
                 selfLiftingListPost.lat = BaseApplication.BasePreferences.readLat();
                 selfLiftingListPost.lng = BaseApplication.BasePreferences.readLng();
                 selfLiftingListPost.area = "";
                 selfLiftingListPost.execute();
             }
         }
     }
 
     // 设置弹窗
     private void setDia() {
         if (pvCustomOptions == null) {
             // The selected indices are ignored; confirming only re-sends the list request with
             // select_id as id, and its reply adds a new adapter section.
             pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                 @Override
                 public void onOptionsSelect(int options1, int option2, int options3, View v) {
                     selfLiftingListPost.id = select_id;
                     selfLiftingListPost.execute();
                 }
             })
                     .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                         @Override
                         public void customLayout(View v) {
                             // The custom layout must provide these ids; the two wheel views are
                             // looked up but not used further here.
                             final TextView tvSubmit = v.findViewById(R.id.tx_finish);
                             final WheelView options1 = v.findViewById(R.id.options1);
                             final WheelView options2 = v.findViewById(R.id.options2);
                             final TextView tvCancel = v.findViewById(R.id.dialog_tv_cancle);
 
                             tvSubmit.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     // returnData reports the current wheel position to the
                                     // OnOptionsSelectListener above, which sends the request;
                                     // dismiss then closes the picker.
                                     pvCustomOptions.returnData();
                                     pvCustomOptions.dismiss();
                                 }
                             });
 
                             tvCancel.setOnClickListener(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     pvCustomOptions.dismiss();
                                 }
                             });
 
 
                         }
                     })
                     .setDividerColor(getContext().getResources().getColor(R.color.cb))
                     .setTextColorCenter(getContext().getResources().getColor(R.color.s56))//设置选中项的颜色
                     .setBgColor(getContext().getResources().getColor(R.color.ed))
                     .setContentTextSize(17)
                     .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍数
                     .isDialog(true)
                     .build();
             // The picker has its own dialog because of isDialog(true); the null check guards the
             // layout changes that follow.
             Dialog mDialog = pvCustomOptions.getDialog();
             if (mDialog != null) {
                 // Full-width container anchored at the bottom with zero side margins, so the
                 // picker spans the screen width like a bottom sheet.
                 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT,
                         Gravity.BOTTOM);
 
                 params.leftMargin = 0;
                 params.rightMargin = 0;
                 pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
 
                 Window dialogWindow = mDialog.getWindow();
                 if (dialogWindow != null) {
                     dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                     dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                 }
                 // Passes the picker dialog's decor view tree to the scaling helper.
                 ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) dialogWindow.getDecorView());
             }
             // The names are handed over only here, on the first build; names appended afterwards
             // are not passed to the picker by this method.
             pvCustomOptions.setPicker(list);//一级选择器
             pvCustomOptions.setSelectOptions(position);
         }
         // Runs on every call, reusing the already built picker.
         pvCustomOptions.show();
     }
 
 
     @Override
     @OnClick({R.id.choose_ztd_cloose, R.id.choose_ztd_arrow, R.id.choose_ztd_name, R.id.choose_ztd_complete})
     public void onClick(View view) {
         // Only the complete and close ids have cases; complete passes selectItem, possibly null,
         // to onComplete before closing.
         switch (view.getId()) {
             case R.id.choose_ztd_complete:
                 onComplete(selectItem);
                 dismiss();
                 break;
             case R.id.choose_ztd_cloose:
                 dismiss();
                 break;
         }
     }
 
     /**
      * Implemented by callers to receive the chosen entry; called from the click handler just
      * before the dialog is dismissed.
      */
     public abstract void onComplete(SelfLiftingItem item);
 }
