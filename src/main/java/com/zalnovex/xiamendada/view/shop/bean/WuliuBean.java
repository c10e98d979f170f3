/*
 * Holds a parcel's tracking record and its list of steps, each a time and a description kept as
 * strings. Both classes are Serializable, so the record can go into an Intent or Bundle whole.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel's track from /express/info: its number and its steps, newest first.
 */
public class WuliuBean implements Serializable {

    private String nu;
    /**
     * No initializer, so this stays null when the response has no data; iterate it only after a
     * null check.
     */
    private List<DataBean> data;

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
