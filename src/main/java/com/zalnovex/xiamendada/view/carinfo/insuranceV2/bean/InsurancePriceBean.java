package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import com.zalnovex.xiamendada.view.carinfo.insuranceV2.adapter.BaojiaSuccessAdapter;

import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Always returns BaojiaSuccessAdapter.TYPE_LEVEL_1, so every price row shares one item type in a
 * multi-type list. A different row kind needs a different value.
 */
public class InsurancePriceBean implements Serializable, MultiItemEntity {
    private String name;
    private String baoE;
    private String baoFei;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaoE() {
        return baoE;
    }

    public void setBaoE(String baoE) {
        this.baoE = baoE;
    }

    public String getBaoFei() {
        return baoFei;
    }

    public void setBaoFei(String baoFei) {
        this.baoFei = baoFei;
    }

    @Override
    public int getItemType() {
        return BaojiaSuccessAdapter.TYPE_LEVEL_1;
    }
}
