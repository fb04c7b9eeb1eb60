/*
 * Shows one pickup point on an AMap map with a marker, its name and its address, and offers
 * navigation to it. Coordinates, address and name arrive as intent extras set by launchActivity.
 * The MapView has to receive the activity's create, resume, pause, save-state and destroy calls,
 * which this class passes on one by one. The navigation button builds a route URI for the AMap app
 * when it is installed, and otherwise opens a web navigation page in WebActivity.
 */
package com.lc.klyl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;

import java.net.URISyntaxException;

/**
 * 自提点/门店在地图上的位置, 名称和地址; 导航按钮用高德地图 App, 没装时用高德的网页导航
 */
public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;

    private double lat;
    private double lng;
    private String address;

    public static void launchActivity(Context context, double lat, double lng, String address, String name) {
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("address", address)
                .putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the synchronous setContentView, unlike the other screens here, so the MapView
        // exists when mapView.onCreate receives savedInstanceState below.
        setContentView(R.layout.activity_store_amap);
        ButterKnife.bind(this);
        setTitleName("自提点位置");
        // Missing extras default to 0, which puts the marker at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        address = getIntent().getStringExtra("address");
        shopNameTv.setText(getIntent().getStringExtra("name"));
        addressTv.setText(address);

        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        LatLng latLng = new LatLng(lat, lng);
        aMap.addMarker(new MarkerOptions().position(latLng).title(getIntent().getStringExtra("name"))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker)));
        // Centres the camera on the marker at zoom level 16.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        if (BaseApplication.isNavigationApk(this, "com.autonavi.minimap")) {
            try {
                // The start coordinates are left empty and the start is named 我的位置. The
                // destination name is URI-encoded so that spaces and Chinese characters survive. A
                // malformed URI is only logged.
                startActivity(Intent.getIntent("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=我的位置&did=BGVIS2&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0"));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            // The web form lists longitude before latitude, the reverse of the app URI's dlat/dlon
            // pair, and asks for walking mode.
            String path = "http://uri.amap.com/navigation?to=" + lng + "," + lat + "," + Uri.encode(address) + "&mode=walk&policy=0&src=mypage&coordinate=gaode&callnative=0";
            WebActivity.startActivitys(this, "导航", path);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
