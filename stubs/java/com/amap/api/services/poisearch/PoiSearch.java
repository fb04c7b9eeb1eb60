// Stand-in for AMap's search SDK (com.amap.api:search; its place search is AMap's web service, not reachable here):
// searches a few known places by keyword (in the name, address or district) within the query's city (any city when
// it is empty), and answers on the main thread with code 1000 (success), as the SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** name, address, city, district, latitude, longitude */
    private static final String[][] PLACES = {
            {"天安门广场", "东长安街", "北京市", "东城区", "39.903740", "116.397827"},
            {"北京西站", "莲花池东路118号", "北京市", "丰台区", "39.894890", "116.321750"},
            {"人民广场", "人民大道120号", "上海市", "黄浦区", "31.231706", "121.472644"},
            {"上海虹桥站", "申贵路1500号", "上海市", "闵行区", "31.194062", "121.320152"},
            {"二七广场", "二七路与人民路交叉口", "郑州市", "二七区", "34.754073", "113.665412"},
            {"郑州东站", "心怡路与站前路交叉口", "郑州市", "金水区", "34.758240", "113.773720"},
    };

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            boolean inCity = query.city == null || query.city.isEmpty() || p[2].equals(query.city);
            boolean matches = p[0].contains(query.query) || p[1].contains(query.query) || p[3].contains(query.query);
            if (inCity && matches) {
                PoiItem item = new PoiItem("stub" + i, new LatLonPoint(Double.parseDouble(p[4]), Double.parseDouble(p[5])), p[0], p[1]);
                item.setCityName(p[2]);
                item.setAdName(p[3]);
                found.add(item);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(new PoiResult(found), 1000);
            }
        });
    }

    public static class Query {
        private final String query;
        private final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
