/*
 * Holds one quote record, mostly as plain fields, and adds two display helpers. getBaojiaString
 * shows the price, or a failure label, depending on quoteStatus. getHebaoString shows an
 * underwriting label based on businessStatus. The int status field is separate and is used by
 * neither helper, and the fields typed Object return whatever was assigned, without conversion.
 */
package com.zalnovex.xiamendada.view.mine.bean;

public class TouBaoRecordBean {


    private Object updateDate;
    private Object queryparam;
    private String id;
    private String sourceName;
    private int quoteStatus;
    private String totalPrice;
    private String createDate;
    private Object returnparam;
    private String licenseNo;
    private Object userId;
    /**
     * Read by neither display helper. getStatus returns it unchanged, and it defaults to 0.
     */
    private int status;
    private int businessStatus;
    private String postparam;
    private String sorceLogo;
    /**
     * Only quoteStatus 1 shows a price: "￥" is put in front of totalPrice, so "1200.50" gives
     * "￥1200.50". A null totalPrice gives "￥null" through string concatenation. Any other
     * quoteStatus, including the default 0, gives "报价失败" (quote failed).
     */
    public String getBaojiaString() {
        return quoteStatus == 1? "￥"+ totalPrice:"报价失败";
    }

    /**
     * businessStatus 1 gives "已核保" (underwritten). Every other value, including the unset default
     * 0, gives "未核保".
     */
    public String getHebaoString() {
        return businessStatus == 1? "已核保":"未核保";
    }
    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public Object getQueryparam() {
        return queryparam;
    }

    public void setQueryparam(Object queryparam) {
        this.queryparam = queryparam;
    }

    public String getPostparam() {
        return postparam;
    }

    public void setPostparam(String postparam) {
        this.postparam = postparam;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getSorceLogo() {
        return sorceLogo;
    }

    public void setSorceLogo(String sorceLogo) {
        this.sorceLogo = sorceLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared below its accessors. Field scope covers the whole class body, so the order has no
     * effect.
     */
    private String userName;


    public Object getReturnparam() {
        return returnparam;
    }

    public void setReturnparam(Object returnparam) {
        this.returnparam = returnparam;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(int quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
