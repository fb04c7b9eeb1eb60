/*
 * Shows a bottom-anchored dialog where the user picks a province, then a city, then an area, each
 * level in its own list with a tab header above it. One ProvineCityPost request object is reused
 * for every level: its type and parent_id are set before each execute, and the shared callback
 * uses info.type to fill the matching adapter. When a saved Address is passed in, each load finds
 * the saved name in the returned list and then requests the next level with the matched id and the
 * next saved name, so the chain walks province, city, area and street. Tapping an area reports the
 * province, city and area selections through GetAddress and closes the dialog. Tab headers only
 * switch which list is visible through setType and do not reload data.
 */
package com.lc.klyl.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.klyl.R;
import com.lc.klyl.conn.ProvineCityPost;
import com.lc.klyl.deleadapter.ExpressAddressAdapter;
import com.lc.klyl.entity.Address;
import com.lc.klyl.recycler.item.ExpressAddressItem;
import com.lc.klyl.utils.ChangeUtils;
import com.lc.klyl.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.ArrayList;

public class AdrressDialog extends BaseDialog {
        @BindView(R.id.good_fright_close)
        ImageView close;
        @BindView(R.id.good_fright_provincelist)
        MyRecyclerview provincelist;
        @BindView(R.id.good_fright_citylist)
        MyRecyclerview citylist;
        @BindView(R.id.good_fright_arealist)
        MyRecyclerview arealist;
        @BindView(R.id.good_fright_streetlist)
        MyRecyclerview streetlist;
        @BindView(R.id.good_fright_express_province)
        LinearLayout mGoodFrightExpressProvince;
        @BindView(R.id.good_fright_express_city)
        LinearLayout mGoodFrightExpressCity;
        @BindView(R.id.good_fright_express_area)
        LinearLayout mGoodFrightExpressArea;
        private ExpressAddressAdapter provinceAddressAdapter;
        private ExpressAddressAdapter cityAddressAdapter;
        private ExpressAddressAdapter areaAddressAdapter;
        /**
         * One pool shared by the three lists so their item views can be reused between them; view
         * type 0 keeps up to 10 spare views.
         */
        public RecyclerView.RecycledViewPool viewPool;
        /**
         * Current level: 1 province, 2 city, 3 area, 4 street. It is copied into
         * provineCityPost.type before each request and compared in onClick to skip re-selecting
         * the level already shown.
         */
        public int type;
        /**
         * The last chosen item per level, set either by a tap or by matching a saved name; the
         * first three are what GetAddress receives.
         */
        public ExpressAddressItem provinceItem;
        public ExpressAddressItem cityItem;
        public ExpressAddressItem areaItem;
        public ExpressAddressItem streetItem;
        /**
         * Saved address used to preselect each level; null means the user starts with an empty
         * pick.
         */
        public Address addressInfo;
        public String address;
        /**
         * Receives the result when an area is tapped; when it is null, tapping an area does not
         * close the dialog.
         */
        public GetAddress getAddress;

    /**
     * 改变地址
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        // selected is compared as a String against item names; it carries the saved name when
        // execute was called with a fourth argument (constructor and chained calls) and is null
        // for plain taps.
        @Override
        public void onSuccess(String toast, int resultType, final Object selected, final ProvineCityPost.Info info) throws Exception {
            // Only a code of 0 is handled; any other code leaves the lists as they were.
            if (info.code == 0) {
                //1是省份
                //2是城市
                //3是区
                //4是街道
                if (info.type == 1) {
                    hideList();
                    provincelist.setVisibility(View.VISIBLE);
                    //有记录地址进来根据之前的地址匹配
                    if (selected != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                // Defaults to index 0, so if no name matches, the first item
                                // becomes provinceItem and the chain continues from it. If two
                                // items share the name, the later index wins because the loop
                                // keeps overwriting choose. For example, with a saved name at
                                // indexes 2 and 5, index 5 is used.
                                int choose = 0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selected).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        choose = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return choose;
                            }

                            // Runs with the index from doHandler as obj; the list is applied to
                            // the adapter only here so the isChoose flags are already set when it
                            // draws.
                            @Override
                            protected void doComplete(Object obj) {
                                provinceAddressAdapter.setList(info.list);
                                showTab1();
                                provinceItem = info.list.get((Integer) obj);
                                provincelist.scrollToPosition((Integer) obj);
                                ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(provinceItem.name);
                                // Chains to cities: parent_id is the matched province id, and the
                                // saved city name is passed so the type 2 branch can preselect it
                                // in turn.
                                if (addressInfo != null) {
                                    type = 2;
                                    provineCityPost.type = type;
                                    provineCityPost.parent_id = info.list.get((Integer) obj).id;
                                    provineCityPost.execute(getContext(), true, type, addressInfo.city);
                                }
                            }
                        };
                    } else {
                        // No saved name, so the list is shown without any item marked.
                        provinceAddressAdapter.setList(info.list);
                        showTab1();
                    }
                } else if (info.type == 2) {
                    // Here the city list is made visible only at the end of the branch, after
                    // setup, unlike the province and area branches, which show theirs first.
                    hideList();
                    //有记录地址进来根据之前的地址匹配
                    if (selected != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                int choose = 0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selected).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        choose = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return choose;
                            }

                            @Override
                            protected void doComplete(Object obj) {
                                cityAddressAdapter.setList(info.list);
                                showTab2();
                                ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(addressInfo.city);
                                cityItem = info.list.get((Integer) obj);
                                citylist.scrollToPosition((Integer) obj);
                                if (addressInfo != null) {
                                    type = 3;
                                    provineCityPost.type = type;
                                    // Continues the chain: areas under the matched city,
                                    // preselecting the saved area name.
                                    provineCityPost.parent_id = info.list.get((Integer) obj).id;
                                    provineCityPost.execute(getContext(), true, type, addressInfo.area);
                                }
                            }
                        };
                    } else {
                        cityAddressAdapter.setList(info.list);
                        showTab2();
                    }
                    citylist.setVisibility(View.VISIBLE);
                } else if (info.type == 3) {
                    hideList();
                    arealist.setVisibility(View.VISIBLE);
                    //有记录地址进来根据之前的地址匹配
                    if (selected != null) {
                        new UtilAsyHandler() {
                            @Override
                            protected Object doHandler() {
                                int choose = 0;
                                for (int i = 0; i < info.list.size(); i++) {
                                    if (((String) selected).equals(info.list.get(i).name)) {
                                        info.list.get(i).isChoose = true;
                                        choose = i;
                                    } else {
                                        info.list.get(i).isChoose = false;
                                    }
                                }
                                return choose;
                            }

                            @Override
                            protected void doComplete(Object obj) {
                                areaAddressAdapter.setList(info.list);
                                showTab3();
                                ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(addressInfo.area);
                                // An empty area list stops the chain here: areaItem stays as it
                                // was and no street request is made.
                                if (info.list.isEmpty()) {
                                    return;
                                }
                                areaItem = info.list.get((Integer) obj);
                                arealist.scrollToPosition((Integer) obj);
                                if (addressInfo != null) {
                                    type = 4;
                                    provineCityPost.type = type;
                                    provineCityPost.parent_id = info.list.get((Integer) obj).id;
                                    // Requests streets under the matched area with the saved
                                    // street name.
                                    provineCityPost.execute(getContext(), true, type, addressInfo.street);
                                }
                            }
                        };
                    } else {
                        areaAddressAdapter.setList(info.list);
                        showTab3();
                    }
                }
            }
        }

    });

    /**
     * The order matters: the layout must be set before ButterKnife.bind finds the views, and the
     * three adapters must exist before the province request, whose callback fills them.
     */
    public AdrressDialog(Context context, Address address, GetAddress getAddress) {
        super(context);
        setContentView(R.layout.dialog_good_frite);
        this.getAddress = getAddress;
        addressInfo = address;
        ButterKnife.bind(this);
        viewPool = new RecyclerView.RecycledViewPool();
        // Caps spare views for view type 0 at 10 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        iniProvince(context);
        initCity(context);
        initArea(context);
        // Both branches load top-level provinces with parent_id "0"; the only difference is
        // passing the saved province name, which starts the preselect chain in the callback.
        if (address == null) {
            type = 1;
            provineCityPost.type = type;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type);
        } else {
            type = 1;
            provineCityPost.type = type;
            provineCityPost.parent_id = "0";
            provineCityPost.execute(context, true, type, address.province);
        }
        ((TextView) findViewById(R.id.psz)).setText("请选择");
    }

    private void initArea(Context context) {
        arealist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        arealist.setLayoutManager(virtualLayoutManager);
        areaAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem item) {
                // The type check keeps only area-level items; the list is a two-step pick plus
                // this final step, and reaching it ends the dialog.
                if (item.type == 3) {
                    areaItem = item;
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText(item.name);
                    if (getAddress != null) {
                        // Calls the three-argument overload; streetItem is not passed.
                        getAddress.getAddress(provinceItem, cityItem, areaItem);
                        dismiss();
                    }
                }
            }
        });
        arealist.setAdapter(areaAddressAdapter);
    }

    private void initCity(final Context context) {
        citylist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        citylist.setLayoutManager(virtualLayoutManager);
        cityAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem item) {
                // Choosing a city resets the area tab to the prompt and loads that city's areas
                // without a saved name, so nothing is preselected.
                if (item.type == 2) {
                    cityItem = item;
                    ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText(item.name);
                    ((TextView) mGoodFrightExpressArea.getChildAt(0)).setText("请选择");
                    type = 3;
                    provineCityPost.type = type;
                    provineCityPost.parent_id = item.id;
                    provineCityPost.execute(context, true, type);
                }
            }
        });
        citylist.setAdapter(cityAddressAdapter);
    }

    private void iniProvince(final Context context) {
        provincelist.setRecycledViewPool(viewPool);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        provincelist.setLayoutManager(virtualLayoutManager);
        provinceAddressAdapter = new ExpressAddressAdapter(context, new ArrayList<>(), new ExpressAddressAdapter.AddressItemClick() {
            @Override
            public void onItemClick(ExpressAddressItem item) {
                // Choosing a province resets the city tab to the prompt and loads its cities with
                // no saved name. cityItem and areaItem keep their previous values until a new pick
                // replaces them.
                if (item.type == 1) {
                    provinceItem = item;
                    ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
                    ((TextView) mGoodFrightExpressProvince.getChildAt(0)).setText(item.name);
                    type = 2;
                    provineCityPost.type = type;
                    provineCityPost.parent_id = item.id;
                    provineCityPost.execute(context, true, type);
                }

            }
        });
        provincelist.setAdapter(provinceAddressAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the dialog window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Implementers must supply both overloads; the dialog calls the three-item form when an area
     * is tapped.
     */
    public interface GetAddress {
        void getAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem);

        void getAddress(ExpressAddressItem provinceItem, ExpressAddressItem cityItem, ExpressAddressItem areaItem, ExpressAddressItem streetItem);
    }

    /**
     * 地址选择
     */
    @OnClick({R.id.good_fright_close, R.id.good_fright_express_province, R.id.good_fright_express_city, R.id.good_fright_express_area, R.id.good_fright_express_street})
    public void onClick(View view) {
        // The close button dismisses. Each level header switches the visible list only when that
        // level is not already current. The street header is bound but does nothing.
        switch (view.getId()) {
            case R.id.good_fright_close:
                AdrressDialog.this.dismiss();
                break;
            case R.id.good_fright_express_province:
                if (type != 1) {
                    type = 1;
                    setType(1);
                }
                break;
            case R.id.good_fright_express_city:
                if (type != 2) {
                    type = 2;
                    setType(2);
                }
                break;
            case R.id.good_fright_express_area:
                if (type != 3) {
                    type = 3;
                    setType(3);
                }
                break;
            case R.id.good_fright_express_street:
                break;
        }
    }

    /**
     * Hides every list, then shows the one for the given level; the tab row is restyled only if
     * that level already has a selection. For example, tapping the city header before any city is
     * chosen shows the city list but leaves the tab highlighting unchanged. The parameter shadows
     * the field of the same name.
     */
    private void setType(int type) {
        hideList();
        switch (type) {
            case 1:
                provincelist.setVisibility(View.VISIBLE);
                if (provinceItem != null) {
                    showTab1();
                }
                break;
            case 2:
                citylist.setVisibility(View.VISIBLE);
                if (cityItem != null) {
                    showTab2();
                }
                break;
            case 3:
                arealist.setVisibility(View.VISIBLE);
                if (areaItem != null) {
                    showTab3();
                }
                break;
        }
    }

    /**
     * Shows all three headers with none highlighted.
     */
    private void showTab4() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, false);
        setTab(mGoodFrightExpressArea, false);
    }


    /**
     * All three headers are visible, with the area header highlighted as the active level.
     */
    private void showTab3() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.VISIBLE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, false);
        setTab(mGoodFrightExpressArea, true);
    }

    /**
     * Hides the area header and highlights the city header; the area header is not restyled
     * because it is hidden.
     */
    private void showTab2() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.VISIBLE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, false);
        setTab(mGoodFrightExpressCity, true);
    }

    /**
     * Each header is expected to hold a TextView at child 0 and an underline view at child 1. The
     * underline width is set to the measured text width in pixels, for example 47.6 px rounds to
     * 48, and its height comes from the screen-scale helper for 4. Any exception, such as a child
     * of another type, is ignored and leaves the header partly styled.
     */
    private void setTab(ViewGroup parent, boolean choose) {
        try {
            TextView textView = (TextView) parent.getChildAt(0);
            View image = parent.getChildAt(1);
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Paint p = textView.getPaint();
            int textWith = (int) Math.round(p.measureText(textView.getText().toString()));
            image.setLayoutParams(new LinearLayout.LayoutParams(textWith, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (choose) {
                textView.setTextColor(getContext().getResources().getColor(R.color.main_color));
                image.setBackgroundColor(getContext().getResources().getColor(R.color.main_color));
                // Runs after the main_color defaults, so ChangeUtils can override them with its
                // own colours.
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(image);
            } else {
                // An unselected tab gets color s20 text and a white underline.
                textView.setTextColor(getContext().getResources().getColor(R.color.s20));
                image.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Hides all four lists, including the street list, which no branch in this dialog makes
     * visible again.
     */
    public void hideList() {
        streetlist.setVisibility(View.GONE);
        arealist.setVisibility(View.GONE);
        citylist.setVisibility(View.GONE);
        provincelist.setVisibility(View.GONE);
    }

    /**
     * Only the province header is visible and highlighted. The hidden city header is reset to the
     * prompt and styled as selected so its underline is already sized to the prompt when it
     * appears.
     */
    private void showTab1() {
        mGoodFrightExpressProvince.setVisibility(View.VISIBLE);
        mGoodFrightExpressCity.setVisibility(View.GONE);
        mGoodFrightExpressArea.setVisibility(View.GONE);
        setTab(mGoodFrightExpressProvince, true);
        ((TextView) mGoodFrightExpressCity.getChildAt(0)).setText("请选择");
        setTab(mGoodFrightExpressCity, true);
    }
}
