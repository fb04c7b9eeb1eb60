// Stand-in for AMap's location SDK: one fix (error code 0) or a failed one (any other code).
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private double latitude, longitude;
    private String province = "", city = "", district = "", address = "";

    AMapLocation(int errorCode) {
        this.errorCode = errorCode;
    }

    /** "latitude,longitude,province,city,district,address" */
    AMapLocation(String position) {
        this(0);
        String[] parts = position.split(",", 6);
        latitude = Double.parseDouble(parts[0].trim());
        longitude = Double.parseDouble(parts[1].trim());
        province = parts[2].trim();
        city = parts[3].trim();
        district = parts[4].trim();
        address = parts[5].trim();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * In this stub this is fixed to 中国 on any successful fix, unlike the AMap SDK, which reports
     * the located country.
     */
    public String getCountry() {
        return errorCode == 0 ? "中国" : "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
