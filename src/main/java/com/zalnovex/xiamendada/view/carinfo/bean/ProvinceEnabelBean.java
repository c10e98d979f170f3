/*
 * Gives the picker library a province entry through IPickerViewData: the name is the visible
 * label, and provinceCode is carried alongside for the caller.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A province the v1 quote serves (/baoxian/province/list); the picker shows its name.
 */
public class ProvinceEnabelBean implements IPickerViewData {

    private String provinceName;
    private String provinceCode;

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    @Override
    public String getPickerViewText() {
        return provinceName;
    }
}
