/*
 * A read-only order record whose fields have getters only. It is Serializable, and its goods lines
 * are IndentNetWorkBean, which is Serializable too, so the whole order can be written out
 * together.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order from /indent/list and /indent/detail, with its goods lines in indentList (never empty).
 * indentStatus and showType choose the row's buttons (IndentAdapter).
 */
public class IndentNetWorkListBean implements Serializable {

    private String id;
    private String orderNo;
    /**
     * A text label, kept apart from the numeric indentStatus.
     */
    private String statusString;
    private int indentStatus;
    private int showType;
    /**
     * number is a primitive int and reads 0 when absent; totalMoney stays a string.
     */
    private int number;
    private String totalMoney;
    private List<IndentNetWorkBean> indentList;
    /**
     * The delivery address comes in four separate strings: province, city, country and street
     * address.
     */
    private String province;
    private String city;
    private String country;
    private String address;
    private String receiveName;
    private String receiveMobile;
    /**
     * needInvoice is a string here, unlike the boolean need of FapiaoBean.
     */
    private String needInvoice;
    private String invoiceName;
    private String createDate;
    /**
     * expressNo has no default, so it is null until the JSON supplies one.
     */
    private String expressNo;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatusString() {
        return statusString;
    }

    public int getIndentStatus() {
        return indentStatus;
    }

    public int getShowType() {
        return showType;
    }

    public int getNumber() {
        return number;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public List<IndentNetWorkBean> getIndentList() {
        return indentList;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getAddress() {
        return address;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getNeedInvoice() {
        return needInvoice;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
