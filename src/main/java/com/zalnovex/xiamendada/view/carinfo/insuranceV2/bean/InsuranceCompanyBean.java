/*
 * Is Serializable so a list of insurers can travel between screens as an extra. The baojia and
 * hebao flags are set while the user marks the list, and InsuranceCompanyListActivity sums the
 * codes of the flagged insurers into its groups.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import java.io.Serializable;

/**
 * An insurer: its code (the quote group it answers for), name and logo; whether the user asks it for a
 * quote (baojia) and for underwriting (hebao); and its answer once fetched.
 */
public class InsuranceCompanyBean implements Serializable {

    /**
     * Kept as a String, but InsuranceCompanyListActivity parses it with Integer.parseInt and adds
     * it to quoteGroup and submitGroup, so it must hold a decimal integer.
     */
    private String code;
    private String name;
    private String logo;
    private boolean hebao;
    private boolean baojia;
    /**
     * Null until a quote is stored with setPriceInfoBean().
     */
    private PriceInfoBean priceInfoBean;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isHebao() {
        return hebao;
    }

    public void setHebao(boolean hebao) {
        this.hebao = hebao;
    }

    public boolean isBaojia() {
        return baojia;
    }

    public void setBaojia(boolean baojia) {
        this.baojia = baojia;
    }

    public PriceInfoBean getPriceInfoBean() {
        return priceInfoBean;
    }

    public void setPriceInfoBean(PriceInfoBean priceInfoBean) {
        this.priceInfoBean = priceInfoBean;
    }
}
