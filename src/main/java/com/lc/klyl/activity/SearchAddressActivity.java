/*
 * Searches map places by keyword within one city and returns the place the user taps. The city
 * comes from the address extra. If it has two or more space-separated parts, the second part is
 * used. Otherwise the saved city is used and the whole address goes into the keyword box. The
 * search button runs an asynchronous place query whose results replace the adapter's list. Tapping
 * a row posts an Address with the title and coordinates on the default EventBus and closes the
 * screen.
 */
package com.lc.klyl.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;
import com.lc.klyl.entity.Address;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地图上的位置 (高德地点搜索), 在所在地区的城市里找; 城市可以另选.
 * 点一个地点, 把名称和经纬度作为 Address 发给 EventBus 并关闭.
 * 传入的 address 是所在地区 ("省  市  区  街道") 或定位到的地址.
 */
public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {

    private TextView cityView;
    private EditText keyword;
    /**
     * May be empty. The query is still built with it, and the label falls back to the choose-city
     * prompt.
     */
    private String city;
    private PlaceAdapter adapter = new PlaceAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("选择位置");
        cityView = (TextView) findViewById(R.id.search_address_city);
        keyword = (EditText) findViewById(R.id.search_address_keyword);
        cityView.setOnClickListener(this);
        findViewById(R.id.search_address_search).setOnClickListener(this);
        // 地区的第二项是城市; 定位到的地址在定位的城市里找
        String address = getIntent().getStringExtra("address");
        // Splits on runs of whitespace, so an area like "A  B  C  D" with double spaces gives 4
        // parts, and parts[1] is the city. A null address gives zero parts and takes the else
        // branch, where setText(null) leaves the box empty.
        String[] parts = address == null ? new String[0] : address.trim().split("\\s+");
        if (parts.length > 1) {
            setCity(parts[1]);
        } else {
            setCity(BaseApplication.BasePreferences.readCity());
            keyword.setText(address);
        }
        initRecyclerview((RecyclerView) findViewById(R.id.search_address_rec));
        addList(adapter);
    }

    /**
     * Keeps the field and the label in step; only this method should change city.
     */
    private void setCity(String city) {
        this.city = city;
        cityView.setText(TextUtils.isEmpty(city) ? "选择城市" : city);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_address_city:
                // The chosen city only affects the next search. Results already shown stay until
                // then.
                CityChooseActivity.StartActivity(context, new CityChooseActivity.CityCallBack() {
                    @Override
                    public void onAddress(String city) {
                        setCity(city);
                    }
                });
                break;
            case R.id.search_address_search:
                if (TextUtils.isEmpty(keyword.getText().toString().trim())) {
                    // The box's hint doubles as the toast, so the message matches the prompt.
                    ToastUtils.showShort(keyword.getHint());
                    return;
                }
                // A new search object is made per tap, with the trimmed keyword, an empty type
                // filter and the current city. Results arrive in onPoiSearched.
                PoiSearch poiSearch = new PoiSearch(context, new PoiSearch.Query(keyword.getText().toString().trim(), "", city));
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // 1000 是搜索成功
        if (code != 1000 || poiResult == null) {
            ToastUtils.showShort("搜索失败");
            return;
        }
        // Replaces the list rather than appending, so each search shows only its own results.
        adapter.list = poiResult.getPois();
        adapter.notifyDataSetChanged();
        if (adapter.list.size() == 0) {
            ToastUtils.showShort("没有找到相关地点");
        }
    }

    /**
     * Single-item lookups are never started here; the empty body only satisfies the listener
     * interface.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    private class PlaceAdapter extends DelegateAdapter.Adapter<PlaceAdapter.ViewHolder> {

        /**
         * Starts empty so the list shows no rows before the first search.
         */
        List<PoiItem> list = new ArrayList<>();

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated row is passed through the screen scale helper before the holder wraps
            // it.
            return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_search_address, parent, false)));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final PoiItem item = list.get(position);
            holder.title.setText(item.getTitle());
            // Joins city, district and snippet with no separator.
            holder.snippet.setText(item.getCityName() + item.getAdName() + item.getSnippet());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name and coordinates are filled in; subscribers to Address on the
                    // default bus receive it.
                    Address address = new Address();
                    address.location_address = item.getTitle();
                    address.lat = item.getLatLonPoint().getLatitude();
                    address.lng = item.getLatLonPoint().getLongitude();
                    EventBus.getDefault().post(address);
                    finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView snippet;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.item_search_title);
                snippet = itemView.findViewById(R.id.item_search_snippet);
            }
        }
    }
}
