/*
 * A read-only holder. money and date are strings kept as received, and getList hands out the list
 * itself, not a copy.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import java.util.List;

/**
 * The bills of one tab (/fenqi/money): the amount due, its date, the orders they belong to (orderNo, sent
 * back to pay them) and one row per order.
 */
public class BillBean {

    private String money;
    private String date;
    private String orderNo;
    private List<BillListBean> list;

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<BillListBean> getList() {
        return list;
    }
}
