/*
 * Holds the insured person's ID number and name, a transfer flag and a transfer date, and carries
 * them between Android components as a Parcelable. The Parcel constructor must read the four
 * values in exactly the order writeToParcel writes them: ID number, name, flag byte, date.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pachong.android.frameworkbase.utils.util.ObjectUtils;

public class BaoxianStep2Bean implements Parcelable {


    /** 被保人*/
    //身份证号
    public String idCard;
    //被保人姓名
    public String cardName;
    //是否过户车
    private boolean isGuohu=false;
    //过户日期
    private long guohuDate;


    public BaoxianStep2Bean() {
    }

    protected BaoxianStep2Bean(Parcel in) {
        idCard = in.readString();
        cardName = in.readString();
        // The flag travels as one byte, and any nonzero byte reads back as true.
        isGuohu = in.readByte() != 0;
        guohuDate = in.readLong();
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public boolean isGuohu() {
        return isGuohu;
    }

    public void setGuohu(boolean guohu) {
        isGuohu = guohu;
    }

    public long getGuohuDate() {
        return guohuDate;
    }

    public void setGuohuDate(long guohuDate) {
        this.guohuDate = guohuDate;
    }

    /**
     * Renders the flag as text, "1" when set and "0" otherwise; for example, false gives "0".
     */
    public String isGuohuString(){
        return isGuohu?"1":"0";
    }


    //是否信息完整

    public boolean isComplete(){

        // The result is whatever the helper reports for this object. If the helper throws, the
        // stack trace is printed and false is returned.
        try {
            return ObjectUtils.isFieldHasNullPublic(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCard);
        dest.writeString(cardName);
        // Encodes true as 1 and false as 0 to match the read in the Parcel constructor.
        dest.writeByte(isGuohu ? (byte) 1 : (byte) 0);
        dest.writeLong(guohuDate);
    }

    public static final Parcelable.Creator<BaoxianStep2Bean> CREATOR = new Parcelable.Creator<BaoxianStep2Bean>() {
        @Override
        public BaoxianStep2Bean createFromParcel(Parcel source) {
            return new BaoxianStep2Bean(source);
        }

        @Override
        public BaoxianStep2Bean[] newArray(int size) {
            return new BaoxianStep2Bean[size];
        }
    };
}
