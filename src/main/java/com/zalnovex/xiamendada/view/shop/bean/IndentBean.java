/*
 * Write-only: it has setters and no getters, so its values are read only when the object is
 * serialized as the request body.
 */
package com.zalnovex.xiamendada.view.shop.bean;

import java.util.ArrayList;

/**
 * The checkout's request body for /indent/addByGoods. needInvoice: "0" none, "1" personal, "2" company.
 */
public class IndentBean {

    private String needInvoice;
    private String invoiceContent;
    private String invoiceName;
    private String addressId;
    /**
     * Declared as ArrayList rather than List, so callers must pass that concrete type.
     */
    private ArrayList<GoodsEntity> goodsList;

    public void setNeedInvoice(String needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setGoodsList(ArrayList<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
