/*
 * Describes one selectable coverage type: its code, name, a comma-separated list of insured
 * amounts, a flag, and the selection state kept in isCheck and pricePos. It implements Parcelable,
 * so it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the six values in the same order. getPriceList turns the amount string into a list of
 * choices.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class InsureTypeBean implements Parcelable {
    /**
     * Parcelable factory that rebuilds beans through the protected Parcel constructor.
     */
    public static final Creator<InsureTypeBean> CREATOR = new Creator<InsureTypeBean>() {
        @Override
        public InsureTypeBean createFromParcel(Parcel source) {
            return new InsureTypeBean(source);
        }

        @Override
        public InsureTypeBean[] newArray(int size) {
            return new InsureTypeBean[size];
        }
    };
    /**
     * Public and also behind isCheck/setCheck, so either path changes the same state.
     */
    public boolean isCheck = false;
    public int pricePos = 0;
    private String coverageCode;
    private String coverageName;
    private String insuredAmount;
    private String flag;

    public InsureTypeBean() {
    }

    /**
     * Reads in the order writeToParcel writes: the four strings, then the check byte, then
     * pricePos. Moving any one of them shifts every value after it.
     */
    protected InsureTypeBean(Parcel in) {
        this.coverageCode = in.readString();
        this.coverageName = in.readString();
        this.insuredAmount = in.readString();
        this.flag = in.readString();
        // A non-zero byte becomes true, matching the 1/0 byte written in writeToParcel.
        this.isCheck = in.readByte() != 0;
        this.pricePos = in.readInt();
    }

    public String getCoverageCode() {
        return coverageCode;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = coverageCode;
    }

    public String getCoverageName() {
        return coverageName;
    }

    public void setCoverageName(String coverageName) {
        this.coverageName = coverageName;
    }

    public String getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(String insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPricePos() {
        return pricePos;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPricePos(int pricePos) {
        this.pricePos = pricePos;
    }


    /**
     * Splits insuredAmount on commas into a fresh, modifiable list. "50000,100000" gives ["50000",
     * "100000"]. Trailing empty parts are dropped, so "a,b," gives two items, and "" gives one
     * empty item. A null insuredAmount throws NullPointerException.
     */
    public ArrayList<String> getPriceList() {
        ArrayList<String> prices = new ArrayList<>();
        prices.addAll(Arrays.asList(insuredAmount.split(",")));
        return prices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor. The boolean goes out as a
     * single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverageCode);
        dest.writeString(this.coverageName);
        dest.writeString(this.insuredAmount);
        dest.writeString(this.flag);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pricePos);
    }
}
