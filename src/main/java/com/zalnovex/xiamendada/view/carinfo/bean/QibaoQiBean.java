/*
 * Holds start times and date flags for compulsory and commercial insurance as Serializable text
 * fields, and decides from the two flags whether a screen is shown.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import java.io.Serializable;

public class QibaoQiBean implements Serializable{

    //交强险起保时间
    private String ciStartTime;
    //商业险起保时间
    private String biStartTime;

    private String biStartDateFlag;
    private String ciStartDateFlag;


    public String getCiStartTime() {
        return ciStartTime;
    }

    public void setCiStartTime(String ciStartTime) {
        this.ciStartTime = ciStartTime;
    }

    public String getBiStartTime() {
        return biStartTime;
    }

    public void setBiStartTime(String biStartTime) {
        this.biStartTime = biStartTime;
    }

    public String getBiStartDateFlag() {
        return biStartDateFlag;
    }

    public void setBiStartDateFlag(String biStartDateFlag) {
        this.biStartDateFlag = biStartDateFlag;
    }

    public String getCiStartDateFlag() {
        return ciStartDateFlag;
    }

    public void setCiStartDateFlag(String ciStartDateFlag) {
        this.ciStartDateFlag = ciStartDateFlag;
    }

    //标志位 判断是否显示界面，两个标志都为1时不显示
    public boolean isShow(){

        // Both flags must hold integer text. Null or non-numeric input makes parseInt throw
        // NumberFormatException, which is not caught here.
        int bis = Integer.parseInt(biStartDateFlag);
        int cis = Integer.parseInt(ciStartDateFlag);


        // The screen is hidden only when both flags equal 1. For example, bi "1" with ci "0" gives
        // true, and both "1" gives false.
        return bis!=1||cis!=1;
    }

}
