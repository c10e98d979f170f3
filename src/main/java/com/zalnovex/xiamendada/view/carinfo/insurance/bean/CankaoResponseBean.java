/*
 * Holds one insurer's quote result. The bi, ci and carship tax getters return "0.0" when the
 * stored value is null or empty, which lets getTotalPrice parse all three and format their sum to
 * two decimals. CoverageListBean holds the priced coverage lines that BaoxianDetailsAdapter shows,
 * one row each.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 车险询价返回的数据
 */

public class CankaoResponseBean {


    private String insurerCode;// 保险公司代码
    private String refId;// 该询价请求的系统内编号
    private String state;// 询价请求的状态
    private String biBeginDate;// 商业险起期
    private String ciBeginDate;// 交强险起期
    private String biPremium;// 商业险总保费
    private String ciPremium;// 交强险总保费
    private String carshipTax;// 代缴车船税
    private List<CoverageListBean> coverageList;// 报价项列表
    private String integral;//积分


    /**
     * Null or empty falls back to "0.0" so that a quote without this tax still totals, and any
     * other text is returned as it is.
     */
    public String getCarshipTax() {
        if (TextUtils.isEmpty(carshipTax)) {
            return "0.0";
        }
        return carshipTax;
    }

    public void setCarshipTax(String carshipTax) {
        this.carshipTax = carshipTax;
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

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Uses the same fallback as the tax getter, so a missing commercial premium adds nothing to
     * the total.
     */
    public String getBiPremium() {
        if (TextUtils.isEmpty(biPremium)) {
            return "0.0";
        }
        return biPremium;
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

    public String getInsurerCode() {
        return insurerCode;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = insurerCode;
    }

    public String getCiPremium() {
        if (TextUtils.isEmpty(ciPremium)) {
            return "0.0";
        }
        return ciPremium;
    }

    public void setCiPremium(String ciPremium) {
        this.ciPremium = ciPremium;
    }

    public List<CoverageListBean> getCoverageList() {
        return coverageList;
    }

    public void setCoverageList(List<CoverageListBean> coverageList) {
        this.coverageList = coverageList;
    }

    /**
     * Parses the three amounts as floats, adds them and formats the sum with at least one integer
     * digit and exactly two decimals. For example, "1000.5", "950" and an empty tax give 1950.5
     * and then "1950.50". A non-numeric amount makes Float.parseFloat throw NumberFormatException.
     */
    public String getTotalPrice() {
        Float bip = Float.parseFloat(getBiPremium());
        Float cip = Float.parseFloat(getCiPremium());
        Float carship = Float.parseFloat(getCarshipTax());
        // DecimalFormat uses the default locale's symbols and half-even rounding, so the decimal
        // separator can differ with the device locale.
        DecimalFormat df = new DecimalFormat("######0.00");

        return df.format(bip + cip + carship);


    }


    /**
     * One coverage line of the quote. BaoxianDetailsAdapter reads its name, amount and premium,
     * and colors a row green when amount is empty.
     */
    public static class CoverageListBean {

        private String coverageName;
        private String insuredAmount;
        private String amount;
        private String flag;
        private String coverageCode;
        private String insuredPremium;

        /**
         * Returned as stored, null included. BaoxianDetailsAdapter calls isEmpty on it, so the
         * response must supply an amount for every line shown there.
         */
        public String getAmount() {
            return amount;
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
}
