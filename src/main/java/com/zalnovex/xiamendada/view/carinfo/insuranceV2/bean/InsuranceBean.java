/*
 * Holds the inputs for one insurance quote: plate, phone, id card, city, truck and related flags,
 * plus the car-information, person and insurer beans. As an AbstractExpandableItem of
 * InsurancePriceBean, it also acts as a parent row in an expandable list, reporting level 0 and
 * item type TYPE_LEVEL_0. Several getters never return null: the id card, date and check-JSON
 * getters turn null into "", and getCarInsranceInfoBean creates its bean on first use.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import android.text.TextUtils;

import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.BaojiaSuccessAdapter;

import zalnovex.com.baseui.adapter.entity.AbstractExpandableItem;
import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

import java.io.Serializable;

//列表信息
public class InsuranceBean extends AbstractExpandableItem<InsurancePriceBean> implements Serializable,MultiItemEntity {
    /**
     * Fields without private are package-visible, so code in this package can read them directly
     * and bypass the null-to-empty defaults the getters apply.
     */
    CityBean mCityBean;
    private String phone;
    String mCheckJson;
    private String idCard;
    private String plateNumber;
    /**
     * Starts with a one-character default prefix, which getPlateNumberFull prepends until
     * setPlateNumberArea replaces it.
     */
    private String plateNumberArea = "闽";
    boolean isOneYearGH = false;
    String GHDate;
    private boolean isTruck = false;
    int jqxtype = 0;
    CarInsranceInfoBean mCarInsranceInfoBean;
    PersonInfoBean mPersonInfo;

    InsuranceCompanyBean mInsuranceCompanyBean;


    /**
     * Joins the prefix with the uppercased plate, e.g. the default prefix plus "d12345" becomes
     * that prefix followed by "D12345"; a null plate appends the text "null".
     */
    public String getPlateNumberFull(){
        return plateNumberArea + getPlateNumber();
    }

    public String getPlateNumberArea() {
        return plateNumberArea;
    }

    public PersonInfoBean getPersonInfo() {
        return mPersonInfo;
    }

    public void setPersonInfo(PersonInfoBean personInfo) {
        mPersonInfo = personInfo;
    }

    public void setPlateNumberArea(String plateNumberArea) {
        this.plateNumberArea = plateNumberArea;
    }

    /**
     * Null or empty plates come back unchanged, so null stays null; any other value is uppercased
     * with the default locale.
     */
    public String getPlateNumber() {
        return TextUtils.isEmpty(plateNumber) ? plateNumber : plateNumber.toUpperCase();
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }





    public boolean isTruck() {
        return isTruck;
    }

    public void setTruck(boolean truck) {
        isTruck = truck;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }



    public CityBean getCityBean() {
        return mCityBean;
    }

    public void setCityBean(CityBean cityBean) {
        mCityBean = cityBean;
    }



    /**
     * Creates and stores the bean on the first call, so later calls return the same instance and
     * edits to it persist; after setCarInsranceInfoBean(null) the next call creates a fresh one.
     */
    public CarInsranceInfoBean getCarInsranceInfoBean() {
        if (mCarInsranceInfoBean==null){
            mCarInsranceInfoBean = new CarInsranceInfoBean();
        }
        return mCarInsranceInfoBean;
    }

    public void setCarInsranceInfoBean(CarInsranceInfoBean carInsranceInfoBean) {
        mCarInsranceInfoBean = carInsranceInfoBean;
    }

    public String getIdCard() {
        return idCard  == null ? "" : idCard ;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }


    public boolean isOneYearGH() {
        return isOneYearGH;
    }

    public void setOneYearGH(boolean oneYearGH) {
        isOneYearGH = oneYearGH;
    }

    public String getGHDate() {
        return GHDate == null ? "" : GHDate;
    }

    public void setGHDate(String GHDate) {
        this.GHDate = GHDate;
    }

    /**
     * Null becomes "", so callers can test with isEmpty without a null check.
     */
    public String getCheckJson() {
        return mCheckJson  == null ? "" : mCheckJson ;
    }

    public void setCheckJson(String checkJson) {
        mCheckJson = checkJson;
    }

    public int getJqxtype() {
        return jqxtype;
    }

    public void setJqxtype(int jqxtype) {
        this.jqxtype = jqxtype;
    }


    public InsuranceCompanyBean getInsuranceCompanyBean() {
        return mInsuranceCompanyBean;
    }

    public void setInsuranceCompanyBean(InsuranceCompanyBean insuranceCompanyBean) {
        mInsuranceCompanyBean = insuranceCompanyBean;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // Always the header type, so every row of this bean uses the same item layout.
        return BaojiaSuccessAdapter.TYPE_LEVEL_0;
    }
}
