/*
 * A read-only goods line. It is Serializable because IndentNetWorkListBean is Serializable and
 * holds a list of these; a non-Serializable element would make serializing the order fail.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import java.io.Serializable;

/**
 * One goods line of an order: the goods, its price (money) and how many (number).
 */
public class IndentNetWorkBean implements Serializable {

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String goodsIntro;
    private String money;
    /**
     * A primitive int, so a line sent without a count reads 0.
     */
    private int number;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public String getMoney() {
        return money;
    }

    public int getNumber() {
        return number;
    }
}
