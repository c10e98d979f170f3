/*
 * Plain holder for three integer counts and a share URL string, each with a direct getter and
 * setter. The ints read 0 and shareUrl reads null until set.
 */
package com.zalnovex.xiamendada.view.mine.bean;

public class HomeBean {


    private int indentNum;
    private int info1;
    private int carNum;
    private String shareUrl;

    public int getIndentNum() {
        return indentNum;
    }

    public void setIndentNum(int indentNum) {
        this.indentNum = indentNum;
    }

    public int getInfo1() {
        return info1;
    }

    public void setInfo1(int info1) {
        this.info1 = info1;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
