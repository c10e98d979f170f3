/*
 * Holds one postal contact record (name, mobile, province, city, country, street address and a
 * default flag) and passes it between Android components as a Parcelable. The getters for the six
 * text fields turn null into "" through getNullString. getIsdef returns the raw flag, isDef
 * interprets it, and getCitys joins the region parts into one line.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pachong.android.frameworkbase.utils.util.ObjectUtils;

@SuppressLint("ParcelCreator")
public class AddressBean implements Parcelable {
    public String name;
    public String mobile;
    public String province;
    public String city;
    public String country;
    public String address;
    /**
     * Defaults to "1", so a new object counts as default. Only the exact string "0" makes isDef
     * return false.
     */
    public String isdef = "1";

    public AddressBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: name, mobile, province, city, country,
     * address, isdef. Adding or reordering a field here without the same change there shifts every
     * value after it.
     */
    protected AddressBean(Parcel in) {
        name = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
        address = in.readString();
        isdef = in.readString();
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };


    public String getName() {
        return getNullString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return getNullString(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getProvince() {
        return getNullString(province);
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return getNullString(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return getNullString(country);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return getNullString(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getIsdef() {
        return isdef;
    }

    /**
     * TextUtils.equals accepts null, so a null flag also gives true.
     */
    public boolean isDef() {
        return !TextUtils.equals(isdef, "0");
    }

    public void setIsdef(String isdef) {
        this.isdef = isdef;
    }


    /**
     * Only city decides the empty case: with city null the result is "". Otherwise any null part
     * becomes "", so province null, city "B" and country "C" give " B C".
     */
    public String getCitys() {
        return city == null ? "" : getProvince() + " " + getCity() + " " + getCountry();
    }

    public String getNullString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns whatever ObjectUtils.isFieldHasNullPublic reports for this object. If that call
     * throws, the stack trace is printed and false is returned.
     */
    public boolean isComplete() {
        boolean complete = false;
        try {
            complete = ObjectUtils.isFieldHasNullPublic(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return complete;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(address);
        dest.writeString(isdef);

    }
}
