/*
 * Holds the contact details of two parties, the insured and the applicant, as six plain strings: a
 * name, a mobile number and an ID for each. Values can be set one at a time through the setters or
 * all at once through setInfo. Nothing is checked or normalised, so null or empty strings are kept
 * as given.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import java.io.Serializable;

public class PersonInfoBean implements Serializable {

    private String insuredName;
    private String insuredMobile;
    private String insuredID;
    private String applicantName;
    private String applicantID;
    private String applicantMobile;

    /**
     * The argument order is insured name, phone, ID, then applicant name, phone, ID. The
     * applicant's phone comes fifth and the ID sixth, unlike the field order above.
     */
    public void setInfo(String baoName, String baoPhone, String baoID, String touName, String touPhone, String touID) {
        this.insuredName = baoName;
        this.insuredMobile = baoPhone;
        this.insuredID = baoID;
        this.applicantName = touName;
        this.applicantMobile = touPhone;
        this.applicantID = touID;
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

}
