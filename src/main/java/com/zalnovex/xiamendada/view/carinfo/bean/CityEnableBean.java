/*
 * Gives the picker library a city entry: getPickerViewText returns the name shown, and cityCode
 * travels with the entry for the caller to read.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A city of a province the v1 quote serves (/baoxian/city/list); the picker shows its name.
 */
public class CityEnableBean implements IPickerViewData {

    private String cityName;
    private String cityCode;

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getPickerViewText() {
        return cityName;
    }
}
