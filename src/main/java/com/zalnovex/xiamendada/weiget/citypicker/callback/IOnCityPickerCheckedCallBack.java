/*
 * Single-method callback that receives the BaseCity chosen in the city picker.
 */
package com.zalnovex.xiamendada.weiget.citypicker.callback;

import com.zalnovex.xiamendada.weiget.citypicker.bean.BaseCity;

/**
 * 城市选择回调方法
 */

public interface IOnCityPickerCheckedCallBack {
    void onCityPickerChecked(BaseCity city);
}
