/*
 * Carries the fields of one car-insurance quote request as plain properties, each with a getter
 * and setter that store and return the value unchanged. Vehicle and applicant data are nested as
 * CarNetWorkBean and ZitongPersonInfo objects, and coverageList holds the InsureTypeBean items
 * being requested.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import com.zalnovex.xiamendada.view.carinfo.bean.CarNetWorkBean;

import java.util.List;

/**
 * 车险询价请求的bean
 */

public class CankaoRequestBean {

    private String applicationID;// 投保申请编号
    private String cityCode;// 交强险投保城市
    private CarNetWorkBean carInfo;// 车辆信息
    private String responseNo; // 询价编码
    private ZitongPersonInfo personInfo;// 投保人信息
    private String insurerCode;// 保险公司代码
    private List<InsureTypeBean> coverageList;// 投保项请求列表信息
    private String refId;// 该询价请求的唯一编号
    private String thpBizID;// 来源应用 ID
    /**
     * Both start dates are kept as plain strings, with no format check made here.
     */
    private String biBeginDate;// 商业险投保起期
    private String ciBeginDate;// 交强险投保起期
    private String agentMobile;// 代理人手机号
    private String remittingTax;// 代收车船税
    private String invoiceType;// 发票类型
    private String payType;// 缴费方式
    private String provinceCode;// 地址信息中的省份编码

    public String getApplicationID() {
        return applicationID;
    }

    public void setApplicationID(String applicationID) {
        this.applicationID = applicationID;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getResponseNo() {
        return responseNo;
    }

    public void setResponseNo(String responseNo) {
        this.responseNo = responseNo;
    }

    public CarNetWorkBean getCarInfo() {
        return carInfo;
    }

    /**
     * Stores the vehicle object by reference, with no copy and no null check.
     */
    public void setCarInfo(CarNetWorkBean carInfo) {
        this.carInfo = carInfo;
    }

    public ZitongPersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(ZitongPersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public String getInsurerCode() {
        return insurerCode;
    }

    public void setInsurerCode(String insurerCode) {
        this.insurerCode = insurerCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this request.
     */
    public List<InsureTypeBean> getCoverageList() {
        return coverageList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list also appear in this
     * request.
     */
    public void setCoverageList(List<InsureTypeBean> coverageList) {
        this.coverageList = coverageList;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getThpBizID() {
        return thpBizID;
    }

    public void setThpBizID(String thpBizID) {
        this.thpBizID = thpBizID;
    }

    public String getBiBeginDate() {
        return biBeginDate;
    }

    public void setBiBeginDate(String biBeginDate) {
        this.biBeginDate = biBeginDate;
    }

    public String getCiBeginDate() {
        return ciBeginDate;
    }

    public void setCiBeginDate(String ciBeginDate) {
        this.ciBeginDate = ciBeginDate;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getRemittingTax() {
        return remittingTax;
    }

    public void setRemittingTax(String remittingTax) {
        this.remittingTax = remittingTax;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
