/*
 * Feeds a two-level picker. The outer object supplies the province label and its citys list, and
 * each nested CitysBean supplies city_name as its label and city_code for the search.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A province of the violation search and the cities in it, as the city picker shows them.
 */
public class WeizhangCityBean implements IPickerViewData {

    private String province;
    private List<CitysBean> citys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    @Override
    public String getPickerViewText() {
        return province;
    }

    public static class CitysBean implements IPickerViewData {

        private String city_name;
        private String city_code;

        public String getCity_name() {
            return city_name;
        }

        /**
         * Kept as text, matching the String city field of WeiZhangEditBean.
         */
        public String getCity_code() {
            return city_code;
        }

        @Override
        public String getPickerViewText() {
            return city_name;
        }
    }
}
