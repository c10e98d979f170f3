/*
 * Holds one insurer from the list response. Code and name come from the server, and only price can
 * be changed after parsing, so a screen can fill it in for each insurer.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import java.io.Serializable;

/**
 * An insurer of the province (/baoxian/insurer/list): its code, its name and, once quoted, its price.
 */
public class BaoxianAreaBean implements Serializable {

    private String insurerCode;
    private String insurerName;
    private String price;

    public String getInsurerCode() {
        return insurerCode;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
