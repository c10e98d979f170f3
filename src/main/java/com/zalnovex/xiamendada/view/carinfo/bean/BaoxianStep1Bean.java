/*
 * Carries the answers of the first quote step between screens as a Parcelable. The five public
 * string fields have plain accessors and are written to and read from a parcel in one fixed order.
 * isComplete hands the field check to ObjectUtils and returns false if that check throws.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pachong.android.frameworkbase.utils.util.ObjectUtils;

/**
 * What the first step of the v1 quote collects: the plate prefix (suoxie) and the rest of the plate, the phone
 * number and the codes of the chosen province and city.
 */
public class BaoxianStep1Bean implements Parcelable {

    //车牌简称
    public String suoxie;
    //车牌号(不含简称)
    public String licenseNo;
    /**
     * Every public field here is also covered by the isComplete check, so a new public field joins
     * that check.
     */
    public String mobile;
    public String provinceCode;
    public String cityCode;

    public BaoxianStep1Bean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both places, or values land in the wrong field.
     */
    protected BaoxianStep1Bean(Parcel in) {
        suoxie = in.readString();
        licenseNo = in.readString();
        mobile = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
    }

    public String getSuoxie() {
        return suoxie;
    }

    public void setSuoxie(String suoxie) {
        this.suoxie = suoxie;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    //是否信息完整: every public field set
    public boolean isComplete() {
        try {
            return ObjectUtils.isFieldHasNullPublic(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(suoxie);
        dest.writeString(licenseNo);
        dest.writeString(mobile);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
    }

    /**
     * Lets the platform rebuild the bean from an intent, as getParcelableExtra does in
     * SelectCarTypeActivity.
     */
    public static final Parcelable.Creator<BaoxianStep1Bean> CREATOR = new Parcelable.Creator<BaoxianStep1Bean>() {
        @Override
        public BaoxianStep1Bean createFromParcel(Parcel source) {
            return new BaoxianStep1Bean(source);
        }

        @Override
        public BaoxianStep1Bean[] newArray(int size) {
            return new BaoxianStep1Bean[size];
        }
    };
}
