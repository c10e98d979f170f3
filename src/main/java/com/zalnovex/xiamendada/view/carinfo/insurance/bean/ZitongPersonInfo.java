/*
 * Holds the name, ID number and mobile number for three roles: owner, insured person and
 * applicant. It implements Parcelable, so the record can be passed between Android components. The
 * public constructor gives all three roles the same person, and setInfo can then replace the
 * insured and applicant details while the owner values stay as they are. writeToParcel and the
 * Parcel constructor must handle the nine strings in the same order.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZitongPersonInfo implements Parcelable {

    private String ownerName;
    private String ownerID;
    private String ownerMobile;
    private String insuredName;
    private String insuredID;
    private String insuredMobile;
    private String applicantName;
    private String applicantID;
    private String applicantMobile;

    /**
     * The parameter order is phone, name, ID, unlike setInfo, which takes name, phone, ID, so
     * callers must match each signature. After this call, all three roles share the same three
     * values.
     */
    public ZitongPersonInfo(String phone, String name, String idCard) {
        this.ownerName = name;
        this.applicantName = name;
        this.insuredName = name;
        this.applicantMobile = phone;
        this.insuredMobile = phone;
        this.ownerMobile = phone;
        this.ownerID = idCard;
        this.insuredID = idCard;
        this.applicantID = idCard;
    }

    /**
     * Overwrites only the insured and applicant fields; the owner keeps what the constructor set.
     * For example, new ZitongPersonInfo("p", "A", "x") followed by setInfo("B", "q", "y", "C",
     * "r", "z") leaves the owner as A, the insured as B and the applicant as C.
     */
    public void setInfo(String baoName, String baoPhone, String baoID, String touName, String touPhone, String touID) {
        this.insuredName = baoName;
        this.insuredMobile = baoPhone;
        this.insuredID = baoID;
        this.applicantName = touName;
        this.applicantMobile = touPhone;
        this.applicantID = touID;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }

    public String getOwnerMobile() {
        return ownerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredID() {
        return insuredID;
    }

    public void setInsuredID(String insuredID) {
        this.insuredID = insuredID;
    }

    public String getInsuredMobile() {
        return insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantID() {
        return applicantID;
    }

    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    public String getApplicantMobile() {
        return applicantMobile;
    }

    public void setApplicantMobile(String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes owner, then insured, then applicant, each as name, ID, mobile. The Parcel constructor
     * must read back in exactly this order, or values end up in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerID);
        dest.writeString(this.ownerMobile);
        dest.writeString(this.insuredName);
        dest.writeString(this.insuredID);
        dest.writeString(this.insuredMobile);
        dest.writeString(this.applicantName);
        dest.writeString(this.applicantID);
        dest.writeString(this.applicantMobile);
    }

    /**
     * Mirrors writeToParcel field by field. Adding a field means inserting it at the same position
     * in both methods.
     */
    protected ZitongPersonInfo(Parcel in) {
        this.ownerName = in.readString();
        this.ownerID = in.readString();
        this.ownerMobile = in.readString();
        this.insuredName = in.readString();
        this.insuredID = in.readString();
        this.insuredMobile = in.readString();
        this.applicantName = in.readString();
        this.applicantID = in.readString();
        this.applicantMobile = in.readString();
    }

    /**
     * Parcelable factory that rebuilds the record through the protected Parcel constructor.
     */
    public static final Creator<ZitongPersonInfo> CREATOR = new Creator<ZitongPersonInfo>() {
        @Override
        public ZitongPersonInfo createFromParcel(Parcel source) {
            return new ZitongPersonInfo(source);
        }

        @Override
        public ZitongPersonInfo[] newArray(int size) {
            return new ZitongPersonInfo[size];
        }
    };
}
