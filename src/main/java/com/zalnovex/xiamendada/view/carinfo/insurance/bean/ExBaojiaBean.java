/*
 * Holds one insurance quote as plain string fields plus a discount-info object, a list of
 * coverages and a list of special agreements. The getters for the business premium, compulsory
 * premium and vessel tax return "0.0" when their value is null or empty, which lets getTotalPrice
 * parse and add all three without a null check. fenqi then builds on getTotalPrice, so both need
 * those three fields to hold numeric text. The nested beans only store values, except
 * CoverageListBean.getAmount, which maps special amount values to display text.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 报价信息
 */

public class ExBaojiaBean {

    /**
     * Read through getCarshipTax, which swaps null or empty for "0.0" so the total can still be
     * computed.
     */
    private String carshipTax;
    private String msg;
    private String cIntegral;
    private String showSumIntegral;
    private String bIntegral;
    private String bjCodeFlag;
    private String showBiCost;
    private String insurerCode;
    private String thpBizID;
    /**
     * Nested factor holder; it stays null unless set, and its getter returns it as is.
     */
    private DiscountInfoBean discountInfo;
    private String biBeginDate;
    private String integral;
    private String ciBeginDate;
    private String bizID;
    private String refId;
    /**
     * Read through getBiPremium, which swaps null or empty for "0.0".
     */
    private String biPremium;
    private String state;
    /**
     * Read through getCiPremium, which swaps null or empty for "0.0".
     */
    private String ciPremium;
    private String channelCode;
    private String showCiCost;
    /**
     * Returned as stored, so a quote with no coverages can give null rather than an empty list.
     */
    private List<CoverageListBean> coverageList;
    /**
     * Returned as stored, with no empty-list default.
     */
    private List<SpAgreementBean> spAgreement;

    /**
     * TextUtils.isEmpty is true for both null and "", so either case becomes "0.0" and
     * Float.parseFloat in getTotalPrice gets a number; text that is present but not numeric still
     * makes that parse throw NumberFormatException.
     */
    public String getCarshipTax() {
        return TextUtils.isEmpty(carshipTax) ? "0.0" : carshipTax;
    }

    public void setCarshipTax(String carshipTax) {
        this.carshipTax = carshipTax;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCIntegral() {
        return cIntegral;
    }

    public void setCIntegral(String cIntegral) {
        this.cIntegral = cIntegral;
    }

    public String getShowSumIntegral() {
        return showSumIntegral;
    }

    public void setShowSumIntegral(String showSumIntegral) {
        this.showSumIntegral = showSumIntegral;
    }

    public String getBIntegral() {
        return bIntegral;
    }

    public void setBIntegral(String bIntegral) {
        this.bIntegral = bIntegral;
    }

    public String getBjCodeFlag() {
        return bjCodeFlag;
    }

    public void setBjCodeFlag(String bjCodeFlag) {
        this.bjCodeFlag = bjCodeFlag;
    }

    public String getShowBiCost() {
        return showBiCost;
    }

    public void setShowBiCost(String showBiCost) {
        this.showBiCost = showBiCost;
    }

    public String getInsurerCode() {
        return insurerCode;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = insurerCode;
    }

    public String getThpBizID() {
        return thpBizID;
    }

    public void setThpBizID(String thpBizID) {
        this.thpBizID = thpBizID;
    }

    public DiscountInfoBean getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(DiscountInfoBean discountInfo) {
        this.discountInfo = discountInfo;
    }

    public String getBiBeginDate() {
        return biBeginDate;
    }

    public void setBiBeginDate(String biBeginDate) {
        this.biBeginDate = biBeginDate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCiBeginDate() {
        return ciBeginDate;
    }

    public void setCiBeginDate(String ciBeginDate) {
        this.ciBeginDate = ciBeginDate;
    }

    public String getBizID() {
        return bizID;
    }

    public void setBizID(String bizID) {
        this.bizID = bizID;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Same empty-to-"0.0" rule as the vessel tax, so an unset business premium adds nothing to the
     * total.
     */
    public String getBiPremium() {
        return TextUtils.isEmpty(biPremium) ? "0.0" : biPremium;
    }

    public void setBiPremium(String biPremium) {
        this.biPremium = biPremium;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Same empty-to-"0.0" rule, so an unset compulsory premium adds nothing to the total.
     */
    public String getCiPremium() {
        return TextUtils.isEmpty(ciPremium) ? "0.0" : ciPremium;
    }

    public void setCiPremium(String ciPremium) {
        this.ciPremium = ciPremium;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getShowCiCost() {
        return showCiCost;
    }

    public void setShowCiCost(String showCiCost) {
        this.showCiCost = showCiCost;
    }

    public List<CoverageListBean> getCoverageList() {
        return coverageList;
    }

    public void setCoverageList(List<CoverageListBean> coverageList) {
        this.coverageList = coverageList;
    }

    public List<SpAgreementBean> getSpAgreement() {
        return spAgreement;
    }

    public void setSpAgreement(List<SpAgreementBean> spAgreement) {
        this.spAgreement = spAgreement;
    }
    /**
     * Sums business premium, compulsory premium and vessel tax in float and formats the result
     * with at least one integer digit and exactly two decimals. For example, bi "1000.5", ci "950"
     * and an empty tax give 1000.5 + 950 + 0.0 = 1950.5, returned as "1950.50". Float arithmetic
     * can shift the last cent on large or oddly fractional sums before rounding.
     */
    public String getTotalPrice() {
        // Each value goes through its getter, not the raw field, so empty values are already "0.0"
        // here.
        Float bip = Float.parseFloat(getBiPremium());
        Float cip = Float.parseFloat(getCiPremium());
        Float carship = Float.parseFloat(getCarshipTax());
        // The "#" signs add no minimum, so 0 prints as "0.00" and 12345.678 prints as "12345.68".
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(bip + cip + carship);
    }

    /**
     * Splits the total into 12 equal parts with two decimals. It reparses the already rounded text
     * from getTotalPrice, so rounding happens twice: "1950.50" / 12 = 162.5416... gives "162.54".
     */
    public String fenqi() {
        DecimalFormat df = new DecimalFormat("######0.00");
        // Relies on getTotalPrice returning text that Float.parseFloat accepts; the division is
        // float division because the dividend is a float.
        return df.format(Float.parseFloat(getTotalPrice()) / 12);
    }
    /**
     * Holds six discount and factor values as raw strings; nothing in this class parses or
     * combines them.
     */
    public static class DiscountInfoBean {

        private String biNcdFactor;
        private String biDiscount;
        private String selfChannelsFactor;
        private String ciDiscount;
        private String trafficViolationFactor;
        private String selfUWFactor;

        public String getBiNcdFactor() {
            return biNcdFactor;
        }

        public void setBiNcdFactor(String biNcdFactor) {
            this.biNcdFactor = biNcdFactor;
        }

        public String getBiDiscount() {
            return biDiscount;
        }

        public void setBiDiscount(String biDiscount) {
            this.biDiscount = biDiscount;
        }

        public String getSelfChannelsFactor() {
            return selfChannelsFactor;
        }

        public void setSelfChannelsFactor(String selfChannelsFactor) {
            this.selfChannelsFactor = selfChannelsFactor;
        }

        public String getCiDiscount() {
            return ciDiscount;
        }

        public void setCiDiscount(String ciDiscount) {
            this.ciDiscount = ciDiscount;
        }

        public String getTrafficViolationFactor() {
            return trafficViolationFactor;
        }

        public void setTrafficViolationFactor(String trafficViolationFactor) {
            this.trafficViolationFactor = trafficViolationFactor;
        }

        public String getSelfUWFactor() {
            return selfUWFactor;
        }

        public void setSelfUWFactor(String selfUWFactor) {
            this.selfUWFactor = selfUWFactor;
        }
    }

    /**
     * One coverage row of the quote; only the amount getter changes what it returns.
     */
    public static class CoverageListBean {

        private String amount;
        private String coverageName;
        private String flag;
        private String insuredPremium;
        private String insuredAmount;
        private String coverageCode;

        /**
         * The "-1" check runs first, and TextUtils.equals accepts a null field. So "-1" gives an
         * empty string, null or "" gives the fixed fallback text in the code, and any other value
         * such as "500000" comes back unchanged. insuredAmount gets no such mapping.
         */
        public String getAmount() {
            return TextUtils.equals(amount, "-1") ? "" : TextUtils.isEmpty(amount) ? "按条款规定执行" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCoverageName() {
            return coverageName;
        }

        public void setCoverageName(String coverageName) {
            this.coverageName = coverageName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getInsuredPremium() {
            return insuredPremium;
        }

        public void setInsuredPremium(String insuredPremium) {
            this.insuredPremium = insuredPremium;
        }

        public String getInsuredAmount() {
            return insuredAmount;
        }

        public void setInsuredAmount(String insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public String getCoverageCode() {
            return coverageCode;
        }

        public void setCoverageCode(String coverageCode) {
            this.coverageCode = coverageCode;
        }
    }

    /**
     * One special agreement attached to the quote, kept as four raw strings with no logic.
     */
    public static class SpAgreementBean {

        private String spaCode;
        private String spaContent;
        private String spaName;
        private String riskCode;

        public String getSpaCode() {
            return spaCode;
        }

        public void setSpaCode(String spaCode) {
            this.spaCode = spaCode;
        }

        public String getSpaContent() {
            return spaContent;
        }

        public void setSpaContent(String spaContent) {
            this.spaContent = spaContent;
        }

        public String getSpaName() {
            return spaName;
        }

        public void setSpaName(String spaName) {
            this.spaName = spaName;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }
    }
}
