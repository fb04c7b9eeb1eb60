// Stand-in for AMap's search SDK (com.amap.api:search; its place search is AMap's web service, not reachable here): one place.
package com.amap.api.services.core;

public class PoiItem {
    /**
     * This stub keeps the id but nothing reads it; AMap's PoiItem returns it from getPoiId().
     */
    private String id;
    private LatLonPoint point;
    private String title;
    private String snippet;
    private String cityName;
    private String adName;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
