/*
 * Bundles an insurance detail record: user info, a saved quote, a status, a customer key and a
 * status message. The two nested beans are created lazily on the first get and stored, so callers
 * can chain into them without null checks, and edits made through the returned object persist.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import java.io.Serializable;

/**
 *
 * 获取详情，可能是投保信息，也可能是报价信息
 *
 */
public class CarInsranceInfoBean implements Serializable {
    private BaoxianUserInfo userInfo;
    private String businessStatus;
    private String custKey;
    private String statusMessage;
    private BaoxianSaveQuoteBean saveQuote;

    public BaoxianUserInfo getUserInfo() {
        if (userInfo == null) {
            userInfo = new BaoxianUserInfo();
        }
        return userInfo;
    }

    public void setUserInfo(BaoxianUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Unlike the other String getters here, this returns null when unset.
     */
    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getCustKey() {
        return custKey == null ? "" : custKey;
    }

    public void setCustKey(String custKey) {
        this.custKey = custKey;
    }

    public String getStatusMessage() {
        return statusMessage == null ? "" : statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public BaoxianSaveQuoteBean getSaveQuote() {
        if (saveQuote == null) {
            saveQuote = new BaoxianSaveQuoteBean();
        }
        return saveQuote;
    }

    public void setSaveQuote(BaoxianSaveQuoteBean saveQuote) {
        this.saveQuote = saveQuote;
    }
}
