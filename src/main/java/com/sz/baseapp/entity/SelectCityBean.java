package com.sz.baseapp.entity;

/**
 * A picked region: names and ids of the province, city and (when picked) district, the adCode of
 * the last level and the joined address ("四川省成都市武侯区"). The tag picker reuses the
 * province fields for the tag name and id.
 */
public class SelectCityBean {
    private String provice;
    private int proviceId;
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private int adCode;
    private String address;

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public int getProviceId() {
        return proviceId;
    }

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getAdCode() {
        return adCode;
    }

    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
