/*
 * Represents one city as three immutable strings. It converts to and from the comma-separated line
 * that both the city file and the picker's saved history use.
 */
package com.zalnovex.xiamendada.weiget.citypicker.bean;

import java.io.Serializable;
import java.util.Locale;

/**
 * 城市: its name, its pinyin and its AMap code (the adcode, e.g. 350200 for 厦门市, or the city code that AMap's
 * location gives, e.g. 0592), as a line "name,pinyin,code" of the city list res/raw/cities.txt holds it.
 */
public class BaseCity implements Serializable {

    private final String cityName;
    private final String cityPinYin;
    private final String codeByAMap;

    public BaseCity(String cityName, String cityPinYin, String codeByAMap) {
        this.cityName = cityName;
        this.cityPinYin = cityPinYin;
        this.codeByAMap = codeByAMap;
    }

    /** The city of a line "name,pinyin,code". */
    public static BaseCity parse(String line) {
        // Limit -1 keeps empty fields, so "厦门市,,0592" gives an empty pinyin. A line with fewer
        // than two commas throws ArrayIndexOutOfBoundsException.
        String[] parts = line.split(",", -1);
        return new BaseCity(parts[0], parts[1], parts[2]);
    }

    public String toLine() {
        // The inverse of parse; a comma inside a field would shift the fields when the line is
        // read back.
        return cityName + "," + cityPinYin + "," + codeByAMap;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCodeByAMap() {
        return codeByAMap;
    }

    public String getCityPinYin() {
        return cityPinYin;
    }

    /** The first letter of the pinyin, upper case ("X" for xiamen); "#" without pinyin. */
    public String getCityPYFirst() {
        // Locale.US keeps the capital the same whatever the device locale.
        return cityPinYin.isEmpty() ? "#" : cityPinYin.substring(0, 1).toUpperCase(Locale.US);
    }
}
