/*
 * Carries one quote result as plain mutable fields: totals and rates as strings, status and
 * identifier values typed as Object, a list of InsurancePriceBean, and one small nested bean per
 * coverage item, each holding a baoE and a baoFei string. Apart from three methods, every getter
 * returns the stored reference as it is. getQuoteResult and getSubmitResult turn null into an
 * empty string. getBaojia parses bizTotal, taxTotal and forceTotal with BigDecimal and adds them,
 * so those three must hold numeric text before it is called. The class and every nested bean
 * implement Serializable, so an instance can go through Java serialization as long as its list and
 * Object fields also hold serializable values.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and bytes written before such a change will no longer
 * read back.
 */
public class CompanyPriceBean implements Serializable {

    private String source;
    private String submitResult;//提交结果
    private String taxTotal;          //税费
    private String forceTotal;        //交强险
    private String quoteResult;     //报价结果

    public List<InsurancePriceBean> getPriceList() {
        return priceList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here and getPriceList hands the same list back; null is stored as null.
     */
    public void setPriceList(List<InsurancePriceBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * Serializing this bean also serializes this list, so both the list implementation and every
     * InsurancePriceBean in it must be serializable for writeObject to succeed.
     */
    private List<InsurancePriceBean> priceList;


    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so callers never get null here; a missing
     * result and an empty one come back the same.
     */
    public String getQuoteResult() {
        return TextUtils.isEmpty(quoteResult) ? "" : quoteResult;
    }

    public void setQuoteResult(String quoteResult) {
        this.quoteResult = quoteResult;
    }

    /**
     * Returns the raw field, which is null until set; getBaojia passes this value straight to the
     * BigDecimal constructor.
     */
    public String getForceTotal() {
        return forceTotal;
    }

    public void setForceTotal(String forceTotal) {
        this.forceTotal = forceTotal;
    }

    public String getForceRate() {
        return forceRate;
    }

    public void setForceRate(String forceRate) {
        this.forceRate = forceRate;
    }

    /**
     * Kept as text; nothing in this class parses it, unlike the three totals summed in getBaojia.
     */
    private String forceRate;
    /**
     * Declared as Object, so the code fixes no type for this value or the other Object fields
     * below; readers must check or cast what they get, and serialization needs whatever is stored
     * to be serializable.
     */
    private Object heBaoBizRate;
    private BuJiMianChengKeBean buJiMianChengKe;
    private Object repeatSubmitResult;    //重复提交结果
    private String quoteStatus;          //报价状态
    private Object totalRate;
    private Object hcXiuLiChangType;     //修理厂类型
    private String bizRate;
    private String bizTotal;
    private ChengKeBean chengKe;  //乘客险

    public BuJiMianDaoQiangBean getBuJiMianDaoQiang() {
        return buJiMianDaoQiang;
    }

    public void setBuJiMianDaoQiang(BuJiMianDaoQiangBean buJiMianDaoQiang) {
        this.buJiMianDaoQiang = buJiMianDaoQiang;
    }

    private BuJiMianDaoQiangBean buJiMianDaoQiang; //不计免盗抢险
    private BuJiMianZiRanBean buJiMianZiRan; //不计免燃烧自燃险

    public BuJiMianZiRanBean getBuJiMianZiRan() {
        return buJiMianZiRan;
    }

    public void setBuJiMianZiRan(BuJiMianZiRanBean buJiMianZiRan) {
        this.buJiMianZiRan = buJiMianZiRan;
    }

    private Object heBaoForceRate;
    private HcSanFangTeYueBean hcSanFangTeYue; //三方特约险
    private SanZheBean sanZhe;  //三者险
    private Object custKey;
    private HcXiuLiChangBean hcXiuLiChang;   //修理厂险
    private BuJiMianHuaHenBean buJiMianHuaHen;  //不计免划痕
    private Object sheBeis;
    private Object channelId;   //通道id
    private Object forceNo;
    private Object fybcDays; //费用补偿险天数
    private SheShuiBean sheShui; //涉水险
    private ZiRanBean ziRan;  //自燃险
    private Object bjmSheBeiSunShi; //不计免设备险
    private HuaHenBean huaHen; //划痕险
    private BoLiBean boLi;   //玻璃险
    private HcJingShenSunShiBean hcJingShenSunShi;  //精神损失险
    private CheSunBean cheSun; //车损险
    private DaoQiangBean daoQiang;
    private Object bizNo; //商业险编号
    private BuJiMianSanZheBean buJiMianSanZhe;
    private Object sheBeiSunShi;  //设备损失险

    private Object submitStatus;      // 提交状态
    /**
     * Four independent rate strings with their own accessors; none of them takes part in
     * getBaojia.
     */
    private String rateFactor1;
    private String rateFactor2;
    private String rateFactor3;

    private String rateFactor4;
    private BuJiMianSiJiBean buJiMianSiJi;
    private HcSheBeiSunshiBean hcSheBeiSunshi;
    private BuJiMianCheSunBean buJiMianCheSun;   //不计免车损
    private Object buJiMianJingShenSunSh;
    private BuJiMianSheShuiBean buJiMianSheShui; //不计免涉水险
    private SiJiBean siJi;

    /**
     * Adds bizTotal, taxTotal and forceTotal exactly in decimal, with no binary floating-point
     * rounding. Each must be plain numeric text: null makes the BigDecimal constructor throw
     * NullPointerException, and non-numeric text such as "" throws NumberFormatException. The sum
     * keeps the largest scale among the operands, e.g. "1200.50" + "300" gives 1500.50, and adding
     * "950.00" gives 2450.50, returned as "2450.50".
     */
    public String getBaojia() {
        BigDecimal bizDecimal = new BigDecimal(getBizTotal());
        BigDecimal taxDecimal = new BigDecimal(getTaxTotal());
        // Reads through the getters rather than the fields, so any getter that later substitutes a
        // default for null would also change what is parsed here.
        BigDecimal forceDecimal = new BigDecimal(getForceTotal());
        return bizDecimal.add(taxDecimal).add(forceDecimal).toString();
    }

    public SiJiBean getSiJi() {
        return siJi;
    }

    public void setSiJi(SiJiBean siJi) {
        this.siJi = siJi;
    }

    public BoLiBean getBoLi() {
        return boLi;
    }

    public void setBoLi(BoLiBean boLi) {
        this.boLi = boLi;
    }



    public BuJiMianSiJiBean getBuJiMianSiJi() {
        return buJiMianSiJi;
    }

    public void setBuJiMianSiJi(BuJiMianSiJiBean buJiMianSiJi) {
        this.buJiMianSiJi = buJiMianSiJi;
    }




    /**
     * Null until set, and getBaojia fails on null, so a result without a tax total can be shown
     * field by field but cannot be summed.
     */
    public String getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getHeBaoBizRate() {
        return heBaoBizRate;
    }

    public void setHeBaoBizRate(Object heBaoBizRate) {
        this.heBaoBizRate = heBaoBizRate;
    }

    public DaoQiangBean getDaoQiang() {
        return daoQiang;
    }

    public void setDaoQiang(DaoQiangBean daoQiang) {
        this.daoQiang = daoQiang;
    }

    public Object getFybcDays() {
        return fybcDays;
    }

    public void setFybcDays(Object fybcDays) {
        this.fybcDays = fybcDays;
    }

    public BuJiMianChengKeBean getBuJiMianChengKe() {
        return buJiMianChengKe;
    }

    public void setBuJiMianChengKe(BuJiMianChengKeBean buJiMianChengKe) {
        this.buJiMianChengKe = buJiMianChengKe;
    }

    public Object getRepeatSubmitResult() {
        return repeatSubmitResult;
    }

    public void setRepeatSubmitResult(Object repeatSubmitResult) {
        this.repeatSubmitResult = repeatSubmitResult;
    }

    public Object getForceNo() {
        return forceNo;
    }

    public void setForceNo(Object forceNo) {
        this.forceNo = forceNo;
    }

    public ZiRanBean getZiRan() {
        return ziRan;
    }

    public void setZiRan(ZiRanBean ziRan) {
        this.ziRan = ziRan;
    }

    public BuJiMianSheShuiBean getBuJiMianSheShui() {
        return buJiMianSheShui;
    }

    public void setBuJiMianSheShui(BuJiMianSheShuiBean buJiMianSheShui) {
        this.buJiMianSheShui = buJiMianSheShui;
    }

    /**
     * Applies the same null-to-empty rule as getQuoteResult, here to submitResult.
     */
    public String getSubmitResult() {
        return TextUtils.isEmpty(submitResult) ? "" : submitResult;
    }

    public void setSubmitResult(String submitResult) {
        this.submitResult = submitResult;
    }

    public Object getBizNo() {
        return bizNo;
    }

    public void setBizNo(Object bizNo) {
        this.bizNo = bizNo;
    }

    public HcSheBeiSunshiBean getHcSheBeiSunshi() {
        return hcSheBeiSunshi;
    }

    public void setHcSheBeiSunshi(HcSheBeiSunshiBean hcSheBeiSunshi) {
        this.hcSheBeiSunshi = hcSheBeiSunshi;
    }

    public Object getBjmSheBeiSunShi() {
        return bjmSheBeiSunShi;
    }

    public void setBjmSheBeiSunShi(Object bjmSheBeiSunShi) {
        this.bjmSheBeiSunShi = bjmSheBeiSunShi;
    }

    public HcJingShenSunShiBean getHcJingShenSunShi() {
        return hcJingShenSunShi;
    }

    public void setHcJingShenSunShi(HcJingShenSunShiBean hcJingShenSunShi) {
        this.hcJingShenSunShi = hcJingShenSunShi;
    }

    public SanZheBean getSanZhe() {
        return sanZhe;
    }

    public void setSanZhe(SanZheBean sanZhe) {
        this.sanZhe = sanZhe;
    }

    public Object getBuJiMianJingShenSunSh() {
        return buJiMianJingShenSunSh;
    }

    public void setBuJiMianJingShenSunSh(Object buJiMianJingShenSunSh) {
        this.buJiMianJingShenSunSh = buJiMianJingShenSunSh;
    }

    public Object getCustKey() {
        return custKey;
    }

    public void setCustKey(Object custKey) {
        this.custKey = custKey;
    }

    public BuJiMianSanZheBean getBuJiMianSanZhe() {
        return buJiMianSanZhe;
    }

    public void setBuJiMianSanZhe(BuJiMianSanZheBean buJiMianSanZhe) {
        this.buJiMianSanZhe = buJiMianSanZhe;
    }

    public Object getHcXiuLiChangType() {
        return hcXiuLiChangType;
    }

    public void setHcXiuLiChangType(Object hcXiuLiChangType) {
        this.hcXiuLiChangType = hcXiuLiChangType;
    }

    public String getBizRate() {
        return bizRate;
    }

    public void setBizRate(String bizRate) {
        this.bizRate = bizRate;
    }

    public Object getSheBeiSunShi() {
        return sheBeiSunShi;
    }

    public void setSheBeiSunShi(Object sheBeiSunShi) {
        this.sheBeiSunShi = sheBeiSunShi;
    }

    public HcSanFangTeYueBean getHcSanFangTeYue() {
        return hcSanFangTeYue;
    }

    public void setHcSanFangTeYue(HcSanFangTeYueBean hcSanFangTeYue) {
        this.hcSanFangTeYue = hcSanFangTeYue;
    }

    public Object getHeBaoForceRate() {
        return heBaoForceRate;
    }

    public void setHeBaoForceRate(Object heBaoForceRate) {
        this.heBaoForceRate = heBaoForceRate;
    }

    public String getQuoteStatus() {
        return quoteStatus;
    }

    public void setQuoteStatus(String quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public ChengKeBean getChengKe() {
        return chengKe;
    }

    public void setChengKe(ChengKeBean chengKe) {
        this.chengKe = chengKe;
    }

    public HcXiuLiChangBean getHcXiuLiChang() {
        return hcXiuLiChang;
    }

    public void setHcXiuLiChang(HcXiuLiChangBean hcXiuLiChang) {
        this.hcXiuLiChang = hcXiuLiChang;
    }

    public Object getTotalRate() {
        return totalRate;
    }

    public void setTotalRate(Object totalRate) {
        this.totalRate = totalRate;
    }

    public BuJiMianCheSunBean getBuJiMianCheSun() {
        return buJiMianCheSun;
    }

    public void setBuJiMianCheSun(BuJiMianCheSunBean buJiMianCheSun) {
        this.buJiMianCheSun = buJiMianCheSun;
    }

    public CheSunBean getCheSun() {
        return cheSun;
    }

    public void setCheSun(CheSunBean cheSun) {
        this.cheSun = cheSun;
    }

    /**
     * Raw text, null if never set; it is the first operand in getBaojia, so a null here throws
     * before the other two totals are read.
     */
    public String getBizTotal() {
        return bizTotal;
    }

    public void setBizTotal(String bizTotal) {
        this.bizTotal = bizTotal;
    }

    public Object getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(Object submitStatus) {
        this.submitStatus = submitStatus;
    }

    public Object getChannelId() {
        return channelId;
    }

    public void setChannelId(Object channelId) {
        this.channelId = channelId;
    }

    public SheShuiBean getSheShui() {
        return sheShui;
    }

    public void setSheShui(SheShuiBean sheShui) {
        this.sheShui = sheShui;
    }

    /**
     * fybc and fybcDays are separate Object fields with separate setters; setting one never
     * changes the other.
     */
    public Object getFybc() {
        return fybc;
    }

    public void setFybc(Object fybc) {
        this.fybc = fybc;
    }

    public HuaHenBean getHuaHen() {
        return huaHen;
    }

    public void setHuaHen(HuaHenBean huaHen) {
        this.huaHen = huaHen;
    }

    /**
     * Declared below its accessors; Java lets methods use a field declared anywhere in the class
     * body, so moving this line changes nothing.
     */
    private Object fybc; //费用补偿险

    public String getRateFactor1() {
        return rateFactor1;
    }

    public void setRateFactor1(String rateFactor1) {
        this.rateFactor1 = rateFactor1;
    }

    public String getRateFactor2() {
        return rateFactor2;
    }

    public void setRateFactor2(String rateFactor2) {
        this.rateFactor2 = rateFactor2;
    }

    public BuJiMianHuaHenBean getBuJiMianHuaHen() {
        return buJiMianHuaHen;
    }

    public void setBuJiMianHuaHen(BuJiMianHuaHenBean buJiMianHuaHen) {
        this.buJiMianHuaHen = buJiMianHuaHen;
    }

    public String getRateFactor3() {
        return rateFactor3;
    }

    public void setRateFactor3(String rateFactor3) {
        this.rateFactor3 = rateFactor3;
    }

    public String getRateFactor4() {
        return rateFactor4;
    }

    public void setRateFactor4(String rateFactor4) {
        this.rateFactor4 = rateFactor4;
    }

    public Object getSheBeis() {
        return sheBeis;
    }

    public void setSheBeis(Object sheBeis) {
        this.sheBeis = sheBeis;
    }

    /**
     * Static nested, so an instance keeps no reference to an outer CompanyPriceBean and can be
     * built and serialized on its own; each coverage bean below has this same pair of text fields.
     */
    public static class ZiRanBean implements Serializable{

        private String baoE;
        private String baoFei;

        public String getBaoE() {
            return baoE;
        }

        /**
         * Stores the text as given with no parsing or range check; an empty string and null are
         * both kept.
         */
        public void setBaoE(String baoE) {
            this.baoE = baoE;
        }

        public String getBaoFei() {
            return baoFei;
        }

        public void setBaoFei(String baoFei) {
            this.baoFei = baoFei;
        }
    }

    /**
     * A separate class rather than a shared type, so a field typed SanZheBean cannot accept a
     * ZiRanBean even though both carry the same two strings.
     */
    public static class SanZheBean  implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    /**
     * Spells out the public no-argument constructor the compiler would otherwise add; keeping it
     * written out means adding another constructor later does not remove the no-argument form.
     */
    public static class CheSunBean implements Serializable {
        public CheSunBean() {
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

        private String baoE;
        private String baoFei;
    }

    /**
     * baoE is declared above the accessors and baoFei below them; field order within the class has
     * no effect on the getters or on how the fields serialize.
     */
    public static class HcSanFangTeYueBean implements Serializable {

        public HcSanFangTeYueBean() {
        }

        private String baoE;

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

        private String baoFei;
    }
    /**
     * Unrelated to hcXiuLiChangType on the outer bean, which is a separate Object field set and
     * read independently.
     */
    public static class HcXiuLiChangBean implements Serializable {

        public HcXiuLiChangBean() {
        }

        private String baoE;
        private String baoFei;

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
    }
    /**
     * Declares no constructor, so it gets the implicit public no-argument one, which matches the
     * explicit constructors written on some sibling beans.
     */
    public static class ChengKeBean implements Serializable {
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

        private String baoE;
        private String baoFei;
    }
    /**
     * The outer fields daoQiang and buJiMianDaoQiang are set independently; nothing in the code
     * links this bean to the BuJiMianDaoQiangBean below.
     */
    public static class DaoQiangBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    public static class BuJiMianDaoQiangBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    /**
     * Held in buJiMianZiRan, which is separate from ziRan; both can be null, or set, on their own.
     */
    public static class BuJiMianZiRanBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    public static class SheShuiBean implements Serializable {

        private String baoE;
        private String baoFei;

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
    }

    /**
     * Held in buJiMianSheShui alongside sheShui; the outer bean enforces no pairing between the
     * two.
     */
    public static class BuJiMianSheShuiBean implements Serializable {

        private String baoE;
        private String baoFei;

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
    }

    public static class HuaHenBean implements Serializable {

        private String baoE;
        private String baoFei;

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
    }

    public static class BuJiMianHuaHenBean implements Serializable {

        private String baoE;
        private String baoFei;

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
    }

    /**
     * Of the equipment-related outer fields, only hcSheBeiSunshi is typed with this bean;
     * sheBeiSunShi, bjmSheBeiSunShi and sheBeis are plain Object fields.
     */
    public static class HcSheBeiSunshiBean implements Serializable {
        public HcSheBeiSunshiBean() {
        }

        private String baoE;
        private String baoFei;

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
    }

    /**
     * Paired on the outer bean with buJiMianJingShenSunSh, which has no bean class and is typed as
     * Object.
     */
    public static class HcJingShenSunShiBean implements Serializable {
        public HcJingShenSunShiBean() {
        }

        private String baoE;
        private String baoFei;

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
    }

    public static class SiJiBean  implements Serializable  {
        public SiJiBean() {
        }

        private String baoE;
        private String baoFei;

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
    }

    /**
     * Both values stay as text here; any sum over coverage items would have to parse baoFei
     * itself, since getBaojia reads only the three outer totals.
     */
    public static class BoLiBean implements Serializable  {
        public BoLiBean() {
        }

        private String baoE;
        private String baoFei;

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
    }

    public static class BuJiMianSiJiBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    public static class BuJiMianChengKeBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    public static class BuJiMianSanZheBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }

    /**
     * Last of the nested beans; a new coverage item needs its own nested class with accessors,
     * plus a field, getter and setter on the outer bean.
     */
    public static class BuJiMianCheSunBean implements Serializable {
        private String baoE;
        private String baoFei;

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
    }
}
