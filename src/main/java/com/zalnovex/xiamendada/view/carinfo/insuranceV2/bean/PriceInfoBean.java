/*
 * Carries one quote result: a CompanyPriceBean item, an indentId, a numeric businessStatus with
 * its statusMessage, and a BaoxianUserInfo. It has no logic, and every getter returns what its
 * setter last stored.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import java.io.Serializable;

public class PriceInfoBean implements Serializable {

    private CompanyPriceBean item;
    private String indentId;
    /**
     * Being an int, it reads 0 until set, and that cannot be told apart from a status of 0 that
     * was actually supplied.
     */
    private int businessStatus;
    private String statusMessage;
    private BaoxianUserInfo userInfo;

    public BaoxianUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(BaoxianUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CompanyPriceBean getItem() {
        return item;
    }

    public void setItem(CompanyPriceBean item) {
        this.item = item;
    }

    public String getIndentId() {
        return indentId;
    }

    public void setIndentId(String indentId) {
        this.indentId = indentId;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
