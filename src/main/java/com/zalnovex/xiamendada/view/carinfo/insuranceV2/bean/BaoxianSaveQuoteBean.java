/*
 * Holds one saved insurance quote as strings and turns it into display labels and yes/no purchase
 * checks. Deductible-waiver flags are read through getters that map null to "0". Each flag is then
 * compared numerically with 1 to choose a label. Coverage amounts are tested for purchase straight
 * from the fields, while several getters show default amounts or write defaults back into the
 * fields, so the order of calls can change later results. Parsing uses BigDecimal, so any value
 * read as a number must be a valid decimal string.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Every value, including amounts and ratios, is kept as a String and parsed only inside the helper
 * methods, so a malformed value is stored silently and only fails with NumberFormatException when
 * a helper parses it.
 */
public class BaoxianSaveQuoteBean implements Serializable {
    private String buJiMianCheSun;//车损 1:免赔 0:不免赔
    private String buJiMianDaoQiang;//盗抢 1:免赔 0:不免赔
    private String buJiMianSanZhe;//三者 1:免赔 0:不免赔
    private String buJiMianChengKe;//乘客 1:免赔 0:不免赔
    private String buJiMianHuaHen;//划痕 1:免赔 0:不免赔
    private String buJiMianSheShui;//涉水行驶 1:免赔 0:不免赔
    private String buJiMianJingShenSunShi;//精神损失 1:免赔 0:不免赔
    private String hcJingShenSunShi;//精神损失 赔付金额
    private String hcSanFangTeYue;//第三方特约
    private String hcXiuLiChang;//修理厂比率
    private String hcXiuLiChangType;//修理厂类型
    private String bjmSheBeiSunShi;//不计免赔-设备损失
    private String sheBeiSunShi;//设备损失
    private String sheBeis;//设备损失能投保的设备们

    private String buJiMianSiJi;//司机
    private String buJiMianZiRan;//自燃
    private String fybc;//费用补偿险
    private String fybcDays;//费用补偿险天数
    private String source;//报价来源
    String sourceName;//报价来源名称
    private String boLi;//玻璃
    private String huaHen;//划痕
    private String siJi;//司机
    private String chengKe;//乘客
    private String cheSun;//车损
    private String daoQiang;//盗抢
    private String sanZhe;//三者
    private String ziRan;//自燃
    private String sheShui;//涉水
    ArrayList<InsurancePriceBean> priceList = new ArrayList<>();
    /**
     * Reads the third-party waiver flag through its getter, so null becomes "0". compareTo ignores
     * scale, so "1" and "1.0" both give the waived label, while "0", "2" or "0.5" give the other
     * label. An empty string is not mapped and makes the BigDecimal constructor throw.
     */
    public String getSZMP() {
        return new BigDecimal(getBuJiMianSanZhe()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }

    /**
     * Same rule as getSZMP, applied to the driver waiver flag; the six methods below differ only
     * in which flag they read.
     */
    public String getSJMP() {
        return new BigDecimal(getBuJiMianSiJi()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getCKMP() {
        return new BigDecimal(getBuJiMianChengKe()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getQCDQMP() {
        return new BigDecimal(getBuJiMianDaoQiang()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getCLSSMP() {
        return new BigDecimal(getBuJiMianCheSun()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getHHMP() {
        return new BigDecimal(getBuJiMianHuaHen()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getZRSSMP() {
        return new BigDecimal(getBuJiMianZiRan()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }
    public String getSSMP() {
        return new BigDecimal(getBuJiMianSheShui()).compareTo(new BigDecimal(1)) == 0 ? "不计免赔" : "计免赔";
    }


    /**
     * Only the exact string "0" means not bought, so null, empty or any other value counts as
     * bought; the field is read directly, not through getBoLi.
     */
    public boolean isBuyBoli() {
        return !TextUtils.equals(boLi,"0");
    }

    /**
     * Bought only when the field is non-empty and strictly above zero, because compareTo returns 1
     * only for greater, so "0" or "0.00" give false. The field is read directly, so a null field
     * gives false even though getSanZhe reports "50000" for it.
     */
    public boolean isBuySZ() {
        return !TextUtils.isEmpty(sanZhe) && new BigDecimal(sanZhe).compareTo(new BigDecimal(0)) == 1;
    }

    /**
     * Same test as isBuySZ for the driver amount; as with chengKe and huaHen, a null field gives
     * false even though the matching getter shows a default amount.
     */
    public boolean isBuySJ() {
        return !TextUtils.isEmpty(siJi) && new BigDecimal(siJi).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuyCK() {
        return !TextUtils.isEmpty(chengKe) && new BigDecimal(chengKe).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuyDQ() {
        return !TextUtils.isEmpty(daoQiang) && new BigDecimal(daoQiang).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuyCS() {
        return !TextUtils.isEmpty(cheSun) && new BigDecimal(cheSun).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuyHH() {
        return !TextUtils.isEmpty(huaHen) && new BigDecimal(huaHen).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuyZR() {
        return !TextUtils.isEmpty(ziRan) && new BigDecimal(ziRan).compareTo(new BigDecimal(0)) == 1;
    }

    public boolean isBuySS() {
        return !TextUtils.isEmpty(sheShui) && new BigDecimal(sheShui).compareTo(new BigDecimal(0)) == 1;
    }

    /**
     * Non-numeric text throws from the BigDecimal constructor instead of returning false, which
     * holds for each isBuy method that parses.
     */
    public boolean isBuySFTY() {
        return !TextUtils.isEmpty(hcSanFangTeYue) && new BigDecimal(hcSanFangTeYue).compareTo(new BigDecimal(0)) == 1;
    }


    /**
     * Reads the field directly, so the result depends on call order: while the field is empty this
     * returns false, but once getHcXiuLiChang or getXLCString has run the field holds "0.1" and
     * this returns true.
     */
    public boolean isBuyXLC() {
        return !TextUtils.isEmpty(hcXiuLiChang) && new BigDecimal(hcXiuLiChang).compareTo(new BigDecimal(0)) == 1;
    }

    /**
     * Multiplies the ratio by 100 and truncates with intValue: "0.15" gives "15%", "0.155" also
     * gives "15%", and an empty field becomes "0.1" through the getter, giving "10%" and storing
     * that default.
     */
    public String getXLCString() {
        return new BigDecimal(getHcXiuLiChang()).multiply(new BigDecimal(100)).intValue() + "%";
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Null maps to "0" so the label methods can parse a number; an empty string is returned
     * unchanged.
     */
    public String getBuJiMianCheSun() {
        return buJiMianCheSun == null ? "0" : buJiMianCheSun;
    }

    public void setBuJiMianCheSun(String buJiMianCheSun) {
        this.buJiMianCheSun = buJiMianCheSun;
    }

    public String getBuJiMianDaoQiang() {
        return buJiMianDaoQiang == null ? "0" : buJiMianDaoQiang;
    }

    public void setBuJiMianDaoQiang(String buJiMianDaoQiang) {
        this.buJiMianDaoQiang = buJiMianDaoQiang;
    }

    public String getBuJiMianSanZhe() {
        return buJiMianSanZhe == null ? "0" : buJiMianSanZhe;
    }

    public void setBuJiMianSanZhe(String buJiMianSanZhe) {
        this.buJiMianSanZhe = buJiMianSanZhe;
    }

    public String getBuJiMianChengKe() {
        return buJiMianChengKe == null ? "0" : buJiMianChengKe;
    }

    public void setBuJiMianChengKe(String buJiMianChengKe) {
        this.buJiMianChengKe = buJiMianChengKe;
    }

    public String getBuJiMianHuaHen() {
        return buJiMianHuaHen == null ? "0" : buJiMianHuaHen;
    }

    public void setBuJiMianHuaHen(String buJiMianHuaHen) {
        this.buJiMianHuaHen = buJiMianHuaHen;
    }

    public String getBuJiMianSheShui() {
        return buJiMianSheShui == null ? "0" : buJiMianSheShui;
    }

    public void setBuJiMianSheShui(String buJiMianSheShui) {
        this.buJiMianSheShui = buJiMianSheShui;
    }

    public String getBuJiMianJingShenSunShi() {
        return buJiMianJingShenSunShi == null ? "0" : buJiMianJingShenSunShi;
    }

    public void setBuJiMianJingShenSunShi(String buJiMianJingShenSunShi) {
        this.buJiMianJingShenSunShi = buJiMianJingShenSunShi;
    }

    public String getHcJingShenSunShi() {
        return hcJingShenSunShi == null ? "" : hcJingShenSunShi;
    }

    public void setHcJingShenSunShi(String hcJingShenSunShi) {
        this.hcJingShenSunShi = hcJingShenSunShi;
    }

    public String getHcSanFangTeYue() {
        return hcSanFangTeYue == null ? "" : hcSanFangTeYue;
    }

    public void setHcSanFangTeYue(String hcSanFangTeYue) {
        this.hcSanFangTeYue = hcSanFangTeYue;
    }

    /**
     * Writes "0" into the field when it is null or empty, then maps "0" to the domestic label and
     * every other value to the imported label.
     */
    public String getHcXiuLiChangType() {
        if (TextUtils.isEmpty(hcXiuLiChangType)) {
            hcXiuLiChangType = "0";
        }
        return TextUtils.equals(hcXiuLiChangType,"0") ? "国产" : "进口";
    }

    /**
     * Makes the same default write as getHcXiuLiChangType but returns the raw code, so either call
     * leaves the field at "0" for later reads.
     */
    public String getHcXiuLiChangType1() {
        if (TextUtils.isEmpty(hcXiuLiChangType)) {
            hcXiuLiChangType = "0";
        }
        return hcXiuLiChangType;
    }

    public void setHcXiuLiChangType(String hcXiuLiChangType) {
        this.hcXiuLiChangType = hcXiuLiChangType;
    }

    public String getBjmSheBeiSunShi() {
        return bjmSheBeiSunShi == null ? "" : bjmSheBeiSunShi;
    }

    public void setBjmSheBeiSunShi(String bjmSheBeiSunShi) {
        this.bjmSheBeiSunShi = bjmSheBeiSunShi;
    }

    /**
     * Returns a label, not the stored code: only "2" gives the imported-glass label, and null or
     * any other value gives the domestic one; getBoLi1 gives the raw value.
     */
    public String getBoLi() {
        return TextUtils.equals(boLi,"2") ? "进口玻璃" : "国产玻璃";
    }

    public String getBoLi1() {
        return boLi;
    }

    public void setBoLi(String boLi) {
        this.boLi = boLi;
    }

    public String getBuJiMianSiJi() {
        return buJiMianSiJi == null ? "0" : buJiMianSiJi;
    }

    public void setBuJiMianSiJi(String buJiMianSiJi) {
        this.buJiMianSiJi = buJiMianSiJi;
    }

    public String getBuJiMianZiRan() {
        return buJiMianZiRan == null ? "0" : buJiMianZiRan;
    }

    public void setBuJiMianZiRan(String buJiMianZiRan) {
        this.buJiMianZiRan = buJiMianZiRan;
    }

    public String getSheShui() {
        return sheShui == null ? "" : sheShui;
    }

    public void setSheShui(String sheShui) {
        this.sheShui = sheShui;
    }

    /**
     * Null becomes "2000" for display only; the field stays null, so isBuyHH still reports false.
     */
    public String getHuaHen() {
        return huaHen == null ? "2000" : huaHen;
    }

    public void setHuaHen(String huaHen) {
        this.huaHen = huaHen;
    }


    public String getSiJi() {
        return siJi == null ? "10000" : siJi;
    }

    public void setSiJi(String siJi) {
        this.siJi = siJi;
    }

    public String getChengKe() {
        return chengKe == null ? "10000" : chengKe;
    }

    public void setChengKe(String chengKe) {
        this.chengKe = chengKe;
    }

    public String getCheSun() {
        return cheSun == null ? "" : cheSun;
    }

    public void setCheSun(String cheSun) {
        this.cheSun = cheSun;
    }

    public String getDaoQiang() {
        return daoQiang == null ? "" : daoQiang;
    }

    public void setDaoQiang(String daoQiang) {
        this.daoQiang = daoQiang;
    }

    public String getSanZhe() {
        return sanZhe == null ? "50000" : sanZhe;
    }

    public void setSanZhe(String sanZhe) {
        this.sanZhe = sanZhe;
    }

    public String getZiRan() {
        return ziRan == null ? "" : ziRan;
    }

    public void setZiRan(String ziRan) {
        this.ziRan = ziRan;
    }

    /**
     * Null or empty is replaced with "0.1" and stored, which changes what isBuyXLC returns
     * afterward.
     */
    public String getHcXiuLiChang() {
        if (TextUtils.isEmpty(hcXiuLiChang)) {
            hcXiuLiChang = "0.1";
        }
        return hcXiuLiChang;
    }

    public void setHcXiuLiChang(String hcXiuLiChang) {
        this.hcXiuLiChang = hcXiuLiChang;
    }

    public String getFybc() {
        return fybc == null ? "" : fybc;
    }

    public void setFybc(String fybc) {
        this.fybc = fybc;
    }

    public String getFybcDays() {
        return fybcDays == null ? "" : fybcDays;
    }

    public void setFybcDays(String fybcDays) {
        this.fybcDays = fybcDays;
    }

    public String getSheBeiSunShi() {
        return sheBeiSunShi == null ? "" : sheBeiSunShi;
    }

    public void setSheBeiSunShi(String sheBeiSunShi) {
        this.sheBeiSunShi = sheBeiSunShi;
    }

    public String getSheBeis() {
        return sheBeis == null ? "" : sheBeis;
    }

    public void setSheBeis(String sheBeis) {
        this.sheBeis = sheBeis;
    }

    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * A null list is replaced by a new empty list that is not stored, so items added to it are
     * lost. A non-null list is returned by reference, so changes to it affect this bean.
     */
    public ArrayList<InsurancePriceBean> getPriceList() {
        return priceList == null ? new ArrayList<>() : priceList;
    }

    public void setPriceList(ArrayList<InsurancePriceBean> priceList) {
        this.priceList = priceList;
    }
}
