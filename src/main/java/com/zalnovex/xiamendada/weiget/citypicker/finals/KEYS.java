/*
 * String key constants: OPTIONS for the picker's settings list, and SELECTED_RESULT for passing
 * back the chosen city.
 */
package com.zalnovex.xiamendada.weiget.citypicker.finals;

public class KEYS {
    /**
     * 设置的属性列表
     */
    public final static String OPTIONS = "OPTIONS";
    /**
     * 城市选择回传
     */
    public final static String SELECTED_RESULT = "SELECTED_RESULT";
}
