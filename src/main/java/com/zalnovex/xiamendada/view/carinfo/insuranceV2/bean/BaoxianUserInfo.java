/*
 * Carries the vehicle, owner, holder and insured details of an insurance application as plain
 * strings. Each field has a getter that turns null into an empty string and a setter that stores
 * the value unchanged. Two extra methods use DateTimeUtil to reformat the next start dates of the
 * compulsory and commercial policies from a date-time string to a date-only string. No field is
 * parsed, validated or kept consistent with another, so callers own every format rule, and because
 * all fields are Strings, default Java serialization covers the whole object.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

import com.pachong.android.frameworkbase.utils.DateTimeUtil;

import java.io.Serializable;

/**
 * There is no constructor, so every field starts null until a setter runs, and callers cannot tell
 * null from an empty value through the getters because both read as "".
 */
public class BaoxianUserInfo implements Serializable {
    //接口返回字段
    private String forceExpireDate;//交强险到期日期(即强险起保日期)
    private String businessExpireDate;//商业险到期日期(即商业险起保日期)
    private String credentislasNum;//证件号码
    private String nextForceStartDate;//交强 起保日期
    private String nextBusinessStartDate;//商业 起保日期
    private String seatCount;//座位数
    private String purchasePrice;//车购价
    private String autoMoldCode;//自主定型
    private String exhaustScale;//排量
    private String insuredIdCard;//被保人证件号码
    private String insuredIdType;//被保人证件类型
    private String holderIdCard;//投保人证件号码
    private String holderIdType;//投保人证件类型
    private String holderMobile;//投保人手机号
    private String carUsedType;//车辆使用性质
    private String rateFactor1;//交通违法系数
    private String rateFactor2;//上年赔付金额
    private String rateFactor3;//上年赔付次数
    private String rateFactor4;//新车购置价+新赠加购置费之和
    private String modleName;//保险公司返回的车辆名称
    private String licenseOwner;//车主姓名
    private String postedName;//车型
    private String idType;//车主证件类型
    private String fuelType;//燃油类型
    private String proofType;//车主ID证明类型
    private String clauseType;//条款类型
    private String licenseColor;//车牌颜色
    private String runRegion;//使用区域
    private String isPublic;//公私分类
    private String bizNo;//询价码-商业
    private String forceNo;//询价码-强险
    private String cityCode;//城市编码
    private String licenseNo;//车牌号
    private String engineNo;//发动机号
    private String insuredName;//被保人名称
    private String insuredMobile;//被保人手机号
    private String registerDate;//注册日期
    private String carVin;//车架号
    private String organization;//投保跳轉渠道組織機構代碼
    /**
     * Returns "" rather than null so callers can concatenate or compare without a null check;
     * every plain getter in this class uses the same mapping.
     */
    public String getOrganization() {
        return organization == null ? "" : organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }


    /**
     * Both expire dates are returned exactly as stored, with no date reformatting, unlike the next
     * start date helpers.
     */
    public String getForceExpireDate() {
        return forceExpireDate == null ? "" : forceExpireDate;
    }

    public void setForceExpireDate(String forceExpireDate) {
        this.forceExpireDate = forceExpireDate;
    }

    public String getBusinessExpireDate() {
        return businessExpireDate == null ? "" : businessExpireDate;
    }

    public void setBusinessExpireDate(String businessExpireDate) {
        this.businessExpireDate = businessExpireDate;
    }

    public String getCredentislasNum() {
        return credentislasNum == null ? "" : credentislasNum;
    }

    public void setCredentislasNum(String credentislasNum) {
        this.credentislasNum = credentislasNum;
    }

    /**
     * Raw value, which getNextForceDateString expects in "yyyy-MM-dd HH:mm:ss" form.
     */
    public String getNextForceStartDate() {
        return nextForceStartDate == null ? "" : nextForceStartDate;
    }

    /**
     * Only null is short-circuited to "". Any other value, including an empty string, is parsed
     * with the pattern "yyyy-MM-dd HH:mm:ss" and written back with "yyyy-MM-dd", which drops the
     * time part. How a string that does not match is handled depends on DateTimeUtil.
     */
    public String getNextForceDateString() {
        return nextForceStartDate == null ? "" : DateTimeUtil.getDateStrOf(DateTimeUtil.parseDateTimeStr(nextForceStartDate,"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    }

    public void setNextForceStartDate(String nextForceStartDate) {
        this.nextForceStartDate = nextForceStartDate;
    }

    public String getNextBusinessStartDate() {
        return nextBusinessStartDate == null ? "" : nextBusinessStartDate;
    }

    /**
     * Same conversion as getNextForceDateString, applied to the commercial start date.
     */
    public String getNextBusinessDateString() {
        return nextBusinessStartDate == null ? "" : DateTimeUtil.getDateStrOf(DateTimeUtil.parseDateTimeStr(nextBusinessStartDate,"yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
    }

    public void setNextBusinessStartDate(String nextBusinessStartDate) {
        this.nextBusinessStartDate = nextBusinessStartDate;
    }

    /**
     * Seat count stays text and is not checked to be a number, so a caller doing arithmetic must
     * parse it and handle "".
     */
    public String getSeatCount() {
        return seatCount == null ? "" : seatCount;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    /**
     * Price is kept as text with no numeric check here.
     */
    public String getPurchasePrice() {
        return purchasePrice == null ? "" : purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getAutoMoldCode() {
        return autoMoldCode == null ? "" : autoMoldCode;
    }

    public void setAutoMoldCode(String autoMoldCode) {
        this.autoMoldCode = autoMoldCode;
    }

    public String getExhaustScale() {
        return exhaustScale == null ? "" : exhaustScale;
    }

    public void setExhaustScale(String exhaustScale) {
        this.exhaustScale = exhaustScale;
    }

    /**
     * The insured's card number and card type are set separately and nothing here keeps the pair
     * consistent; the holder pair below works the same way.
     */
    public String getInsuredIdCard() {
        return insuredIdCard == null ? "" : insuredIdCard;
    }

    public void setInsuredIdCard(String insuredIdCard) {
        this.insuredIdCard = insuredIdCard;
    }

    public String getInsuredIdType() {
        return insuredIdType == null ? "" : insuredIdType;
    }

    public void setInsuredIdType(String insuredIdType) {
        this.insuredIdType = insuredIdType;
    }

    public String getHolderIdCard() {
        return holderIdCard == null ? "" : holderIdCard;
    }

    public void setHolderIdCard(String holderIdCard) {
        this.holderIdCard = holderIdCard;
    }

    public String getHolderIdType() {
        return holderIdType == null ? "" : holderIdType;
    }

    public void setHolderIdType(String holderIdType) {
        this.holderIdType = holderIdType;
    }

    /**
     * Stored as given; no phone format check is made.
     */
    public String getHolderMobile() {
        return holderMobile == null ? "" : holderMobile;
    }

    public void setHolderMobile(String holderMobile) {
        this.holderMobile = holderMobile;
    }

    public String getCarUsedType() {
        return carUsedType == null ? "" : carUsedType;
    }

    public void setCarUsedType(String carUsedType) {
        this.carUsedType = carUsedType;
    }

    /**
     * The four rate factors are opaque strings whose meaning is only in the field comments, and
     * none are parsed here.
     */
    public String getRateFactor1() {
        return rateFactor1 == null ? "" : rateFactor1;
    }

    public void setRateFactor1(String rateFactor1) {
        this.rateFactor1 = rateFactor1;
    }

    public String getRateFactor2() {
        return rateFactor2 == null ? "" : rateFactor2;
    }

    public void setRateFactor2(String rateFactor2) {
        this.rateFactor2 = rateFactor2;
    }

    public String getRateFactor3() {
        return rateFactor3 == null ? "" : rateFactor3;
    }

    public void setRateFactor3(String rateFactor3) {
        this.rateFactor3 = rateFactor3;
    }

    public String getRateFactor4() {
        return rateFactor4 == null ? "" : rateFactor4;
    }

    public void setRateFactor4(String rateFactor4) {
        this.rateFactor4 = rateFactor4;
    }

    public String getLicenseOwner() {
        return licenseOwner == null ? "" : licenseOwner;
    }

    public void setLicenseOwner(String licenseOwner) {
        this.licenseOwner = licenseOwner;
    }

    public String getPostedName() {
        return postedName == null ? "" : postedName;
    }

    public void setPostedName(String postedName) {
        this.postedName = postedName;
    }

    /**
     * Owner ID type, separate from insuredIdType and holderIdType; each has its own setter and
     * none is copied from another.
     */
    public String getIdType() {
        return idType == null ? "" : idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getModleName() {
        return modleName == null ? "" : modleName;
    }

    public void setModleName(String modleName) {
        this.modleName = modleName;
    }

    public String getFuelType() {
        return fuelType == null ? "" : fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getProofType() {
        return proofType == null ? "" : proofType;
    }

    public void setProofType(String proofType) {
        this.proofType = proofType;
    }

    public String getClauseType() {
        return clauseType == null ? "" : clauseType;
    }

    public void setClauseType(String clauseType) {
        this.clauseType = clauseType;
    }

    public String getLicenseColor() {
        return licenseColor == null ? "" : licenseColor;
    }

    public void setLicenseColor(String licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getRunRegion() {
        return runRegion == null ? "" : runRegion;
    }

    public void setRunRegion(String runRegion) {
        this.runRegion = runRegion;
    }

    /**
     * Kept as text despite the is prefix; no boolean conversion is done.
     */
    public String getIsPublic() {
        return isPublic == null ? "" : isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * The commercial and compulsory inquiry codes are separate fields, and either can be set
     * without the other.
     */
    public String getBizNo() {
        return bizNo == null ? "" : bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getForceNo() {
        return forceNo == null ? "" : forceNo;
    }

    public void setForceNo(String forceNo) {
        this.forceNo = forceNo;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The plate number is not normalized, so case and spaces are kept as given.
     */
    public String getLicenseNo() {
        return licenseNo == null ? "" : licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getEngineNo() {
        return engineNo == null ? "" : engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getInsuredName() {
        return insuredName == null ? "" : insuredName;
    }

    /**
     * Insured name and mobile are independent of licenseOwner and the holder fields; nothing here
     * copies one into another.
     */
    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getInsuredMobile() {
        return insuredMobile == null ? "" : insuredMobile;
    }

    public void setInsuredMobile(String insuredMobile) {
        this.insuredMobile = insuredMobile;
    }

    /**
     * Registration date is returned raw with no reformatting, unlike the next start dates.
     */
    public String getRegisterDate() {
        return registerDate == null ? "" : registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * The frame number is returned as stored, with no length or character check.
     */
    public String getCarVin() {
        return carVin == null ? "" : carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }
}
