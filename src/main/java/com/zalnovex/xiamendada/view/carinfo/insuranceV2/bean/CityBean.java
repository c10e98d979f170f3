/*
 * Is Serializable so it can travel inside the InsuranceBean extra, and as IPickerViewData it lets
 * the picker show its name. Only cityCode can be changed here.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province of the quote's city list with its cities (children), or one city with its code.
 */
public class CityBean implements Serializable, IPickerViewData {

    private String name;
    /**
     * An int, so a city whose code was never set reads as 0, and that is what
     * InsuranceCompanyListActivity then sends.
     */
    private int cityCode;
    private ArrayList<CityBean> children;

    public String getName() {
        return name;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public ArrayList<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
