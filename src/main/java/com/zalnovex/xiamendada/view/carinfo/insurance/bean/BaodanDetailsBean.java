/*
 * Stores the data of one details record in three nested groups: a returned-parameter group, a
 * posted-parameter group and an info group. Every class here only keeps values behind getter and
 * setter pairs and never validates, converts or computes them. The Gson annotation on one field
 * shows these classes map to JSON through Gson, which reads and writes each field by its name and
 * declared type. Nothing needs to be called in any order, and a field that is never set stays
 * null, 0 or 0.0.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

import com.google.gson.annotations.SerializedName;
import com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean.CompanyPriceBean;

/**
 * Holds its three groups as separate references, and any of them is null when its JSON key is
 * missing or null. Check each group for null before chaining calls such as
 * getReturnParam().getUserInfo(). Getters return the stored objects themselves, so a change made
 * through a returned group shows in this bean.
 */
public class BaodanDetailsBean {

    /**
     * Gson matches keys case by case, so this field reads the key "returnParam" and never the
     * lowercase "returnparam". That lowercase key fills the separate String field in InfoBean.
     */
    private ReturnParamBean returnParam;
    /**
     * Filled from the key "postParam". As with returnParam, the lowercase "postparam" goes only to
     * InfoBean's String field, and nothing here keeps the two in step.
     */
    private PostParamBean postParam;
    private InfoBean info;

    public ReturnParamBean getReturnParam() {
        return returnParam;
    }

    /**
     * Stores the reference as given, with no null check, so passing null removes the whole
     * returned-parameter group. The same holds for every setter in this file.
     */
    public void setReturnParam(ReturnParamBean returnParam) {
        this.returnParam = returnParam;
    }

    public PostParamBean getPostParam() {
        return postParam;
    }

    public void setPostParam(PostParamBean postParam) {
        this.postParam = postParam;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Declared static, so it can be created without a BaodanDetailsBean instance, as Gson does
     * when it builds the nested object from JSON.
     */
    public static class ReturnParamBean {

        private UserInfoBean userInfo;
        /**
         * Typed with CompanyPriceBean from the insuranceV2 bean package. That class's fields
         * decide how the "item" object is parsed, so changing it changes what this bean receives.
         */
        private CompanyPriceBean item;
        private String indentId;
        /**
         * A primitive, so a missing key or a JSON null leaves it 0, and 0 cannot be told apart
         * from an absent value. It is also separate from InfoBean.businessStatus, and no code here
         * copies one to the other.
         */
        private int businessStatus;
        /**
         * Kept as whatever text was received. A JSON number in this position is turned into its
         * text by Gson's String handling, so 200 arrives as "200".
         */
        private String statusMessage;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public CompanyPriceBean getItem() {
            return item;
        }

        public void setItem(CompanyPriceBean item) {
            this.item = item;
        }

        public String getIndentId() {
            return indentId;
        }

        public void setIndentId(String indentId) {
            this.indentId = indentId;
        }

        public int getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(int businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        /**
         * Mixes String, int and Object fields that share names with PostParamBean fields of other
         * types. Values therefore cannot be copied between the two classes without converting
         * them.
         */
        public static class UserInfoBean {

            private String licenseNo;
            private String insuredMobile;
            private String holderName;
            private String idCard;
            private String insuredIdCard;
            private String holderMobile;
            /**
             * Unlike forceStartDate and forceExpireDate, this field is typed Object, so Gson
             * stores whatever JSON type arrives. That can be null, a String, a Boolean, a Double
             * for any number, a map for an object or a list for an array. A JSON 20 becomes Double
             * 20.0, and casting that to String throws ClassCastException, so check the type before
             * casting.
             */
            private Object forceEndDate;
            private String ownerIdCardType;
            /**
             * Typed Object like forceEndDate, while businessStartDate and businessExpireDate are
             * Strings. Callers must check its runtime type the same way before they use it.
             */
            private Object businessEndDate;
            /**
             * An int here, but PostParamBean.insuredIdType is an Object. Copying from there needs
             * a conversion such as ((Number) value).intValue(), which turns a parsed Double 1.0
             * into 1.
             */
            private int insuredIdType;
            /**
             * Date strings in this class are stored exactly as received. No format is checked or
             * parsed here, so comparing or displaying them depends on the text the JSON carries.
             */
            private String businessStartDate;
            /**
             * A nested JSON object here arrives as a generic map rather than a typed bean, so
             * reading its members means looking them up by key.
             */
            private Object vehicleInfo;
            private String holderIdCard;
            private String businessExpireDate;
            private String forceStartDate;
            private String insuredName;
            private String forceExpireDate;
            private String carOwnersName;
            private Object email;
            /**
             * Primitive, so a missing or null value reads as 0. The same-named field in
             * PostParamBean is an Object and can be null instead.
             */
            private int holderIdType;
            /**
             * Typed Object in both this class and PostParamBean, so each copy holds whatever JSON
             * type was sent.
             */
            private Object autoMoldCode;

            public String getLicenseNo() {
                return licenseNo;
            }

            public void setLicenseNo(String licenseNo) {
                this.licenseNo = licenseNo;
            }

            public String getInsuredMobile() {
                return insuredMobile;
            }

            public void setInsuredMobile(String insuredMobile) {
                this.insuredMobile = insuredMobile;
            }

            public String getHolderName() {
                return holderName;
            }

            public void setHolderName(String holderName) {
                this.holderName = holderName;
            }

            public int getHolderIdType() {
                return holderIdType;
            }

            public void setHolderIdType(int holderIdType) {
                this.holderIdType = holderIdType;
            }

            public String getInsuredIdCard() {
                return insuredIdCard;
            }

            public void setInsuredIdCard(String insuredIdCard) {
                this.insuredIdCard = insuredIdCard;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public int getInsuredIdType() {
                return insuredIdType;
            }

            public void setInsuredIdType(int insuredIdType) {
                this.insuredIdType = insuredIdType;
            }

            public Object getForceEndDate() {
                return forceEndDate;
            }

            public void setForceEndDate(Object forceEndDate) {
                this.forceEndDate = forceEndDate;
            }

            public String getOwnerIdCardType() {
                return ownerIdCardType;
            }

            public void setOwnerIdCardType(String ownerIdCardType) {
                this.ownerIdCardType = ownerIdCardType;
            }

            public String getBusinessStartDate() {
                return businessStartDate;
            }

            public void setBusinessStartDate(String businessStartDate) {
                this.businessStartDate = businessStartDate;
            }

            public Object getVehicleInfo() {
                return vehicleInfo;
            }

            public void setVehicleInfo(Object vehicleInfo) {
                this.vehicleInfo = vehicleInfo;
            }

            public String getHolderIdCard() {
                return holderIdCard;
            }

            public void setHolderIdCard(String holderIdCard) {
                this.holderIdCard = holderIdCard;
            }

            public String getForceStartDate() {
                return forceStartDate;
            }

            public void setForceStartDate(String forceStartDate) {
                this.forceStartDate = forceStartDate;
            }

            public Object getBusinessEndDate() {
                return businessEndDate;
            }

            public void setBusinessEndDate(Object businessEndDate) {
                this.businessEndDate = businessEndDate;
            }

            public Object getAutoMoldCode() {
                return autoMoldCode;
            }

            public void setAutoMoldCode(Object autoMoldCode) {
                this.autoMoldCode = autoMoldCode;
            }

            public String getHolderMobile() {
                return holderMobile;
            }

            public void setHolderMobile(String holderMobile) {
                this.holderMobile = holderMobile;
            }

            public String getCarOwnersName() {
                return carOwnersName;
            }

            public void setCarOwnersName(String carOwnersName) {
                this.carOwnersName = carOwnersName;
            }

            public String getBusinessExpireDate() {
                return businessExpireDate;
            }

            public void setBusinessExpireDate(String businessExpireDate) {
                this.businessExpireDate = businessExpireDate;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getForceExpireDate() {
                return forceExpireDate;
            }

            public void setForceExpireDate(String forceExpireDate) {
                this.forceExpireDate = forceExpireDate;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }


        }
    }

    /**
     * Holds a large set of int flags next to Object and String fields. The int fields can never
     * hold null, so an absent key reads back as 0.
     */
    public static class PostParamBean {

        private Object holderNation;
        /**
         * This int, together with daoQiang, chengKe, ziRan, sanZhe, siJi, huaHen, sheShui, cheSun
         * and each buJiMian field, is read through Gson's integer handling. A quoted "1" parses to
         * 1, but 1.5 fails with JsonSyntaxException, which aborts the whole parse.
         */
        private int boLi;
        private Object insuredIdCard;
        private Object idCard;
        /**
         * tonCount, seatCount, exhaustScale, purchasePrice and negotiatePrice are Objects, so JSON
         * numbers arrive as Double. A seat count of 5 is stored as 5.0: ((Number)
         * getSeatCount()).intValue() yields 5, while a cast to Integer throws ClassCastException.
         */
        private Object tonCount;
        private Object transferDate;
        private Object holderIdCard;
        private int daoQiang;
        private Object ownerSex;
        private int chengKe;
        private Object insuredNation;
        private int ziRan;
        private int quoteGroup;
        private Object insuredName;
        private String engineNo;
        private Object insuredCertiEnddate;
        private Object holderEmail;
        private Object insuredIdType;
        private Object holderAddress;
        /**
         * Typed Object, while the other hc fields are int or double. A numeric value here
         * therefore comes back as Double and needs its own conversion.
         */
        private Object hcJingShenSunShi;
        private int sanZhe;
        private Object driveLicenseTypeName;
        private Object insuredSex;
        private int submitGroup;
        private int buJiMianJingShenSunShi;
        private Object holderCertiEnddate;
        /**
         * carUsedType, carType, renewalCarType and isNewCar are plain ints with no range check.
         * Any integer the JSON sends is stored, and an absent key reads as 0.
         */
        private int carUsedType;
        private Object seatCount;
        private int huaHen;
        private int sheShui;
        private Object insuredMobile;
        private Object holderName;
        private Object holderIdType;
        private Object driveLicenseTypeValue;
        private Object ownerNation;
        private Object ownerBirthday;
        private Object holderSex;
        /**
         * bizTimeStamp and forceTimeStamp are Strings. A JSON number sent for either is kept as
         * its text, so 1500 is read back as "1500" and must be parsed before any arithmetic.
         */
        private String bizTimeStamp;
        private Object bizShortEndDate;
        private String forceTimeStamp;
        /**
         * The only double field, so an absent key reads as 0.0 and a JSON integer 3 is stored as
         * 3.0.
         */
        private double hcXiuLiChang;
        private Object autoMoldCodeSource;
        private Object holderAuthority;
        private Object insuredAddress;
        private int hcXiuLiChangType;
        private int hcSanFangTeYue;
        private int buJiMianDaoQiang;
        private int forceTax;
        private Object holderMobile;
        private int isNewCar;
        private Object holderCertiStartdate;
        /**
         * The JSON key is spelled exactly like this field, so correcting the spelling of the name
         * would stop the value from being read unless a SerializedName annotation keeps the old
         * key.
         */
        private int quoteParalelConflict;
        private Object insuredBirthday;
        private Object insuredCertiStartdate;
        /**
         * registerDate, carVin, engineNo, licenseNo and moldName are Strings stored as sent. They
         * are not trimmed or checked, and each is null when its key is absent.
         */
        private String registerDate;
        private String carOwnersName;
        private Object email;
        private Object exhaustScale;
        private Object purchasePrice;
        private int buJiMianZiRan;
        private int buJiMianChengKe;
        private int buJiMianCheSun;
        private int buJiMianSanZhe;
        private String carVin;
        private String licenseNo;
        private int siJi;
        private int renewalCarType;
        private Object ownerAuthority;
        private String moldName;
        private Object insuredAuthority;
        private int buJiMianHuaHen;
        private int buJiMianSiJi;
        private Object autoMoldCode;
        private Object negotiatePrice;
        private int agent;
        /**
         * Stored as text with no format check. A missing key leaves it null, not an empty string.
         */
        private String custKey;
        private int cheSun;
        /**
         * Primitive, so a missing or null value reads as 0.
         */
        private int cityCode;
        private Object holderBirthday;
        private int carType;
        private Object ownerIdCardType;

        public int getSiJi() {
            return siJi;
        }

        public void setSiJi(int siJi) {
            this.siJi = siJi;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public int getAgent() {
            return agent;
        }

        public void setAgent(int agent) {
            this.agent = agent;
        }

        public Object getHolderNation() {
            return holderNation;
        }

        public void setHolderNation(Object holderNation) {
            this.holderNation = holderNation;
        }

        public int getBoLi() {
            return boLi;
        }

        public void setBoLi(int boLi) {
            this.boLi = boLi;
        }

        public Object getInsuredIdCard() {
            return insuredIdCard;
        }

        /**
         * Accepts any object because the field is typed Object. When the bean is written back to
         * JSON, Gson uses the stored value's runtime type, so whatever type was set here is what
         * gets written.
         */
        public void setInsuredIdCard(Object insuredIdCard) {
            this.insuredIdCard = insuredIdCard;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public int getBuJiMianSiJi() {
            return buJiMianSiJi;
        }

        public void setBuJiMianSiJi(int buJiMianSiJi) {
            this.buJiMianSiJi = buJiMianSiJi;
        }

        public Object getTonCount() {
            return tonCount;
        }

        public void setTonCount(Object tonCount) {
            this.tonCount = tonCount;
        }

        public Object getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Object purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(Object transferDate) {
            this.transferDate = transferDate;
        }

        public Object getHolderIdCard() {
            return holderIdCard;
        }

        public void setHolderIdCard(Object holderIdCard) {
            this.holderIdCard = holderIdCard;
        }

        public int getBuJiMianJingShenSunShi() {
            return buJiMianJingShenSunShi;
        }

        public void setBuJiMianJingShenSunShi(int buJiMianJingShenSunShi) {
            this.buJiMianJingShenSunShi = buJiMianJingShenSunShi;
        }

        public Object getHolderCertiEnddate() {
            return holderCertiEnddate;
        }

        public void setHolderCertiEnddate(Object holderCertiEnddate) {
            this.holderCertiEnddate = holderCertiEnddate;
        }

        public int getDaoQiang() {
            return daoQiang;
        }

        public void setDaoQiang(int daoQiang) {
            this.daoQiang = daoQiang;
        }

        public Object getOwnerSex() {
            return ownerSex;
        }

        public void setOwnerSex(Object ownerSex) {
            this.ownerSex = ownerSex;
        }

        public int getBuJiMianChengKe() {
            return buJiMianChengKe;
        }

        public void setBuJiMianChengKe(int buJiMianChengKe) {
            this.buJiMianChengKe = buJiMianChengKe;
        }

        public Object getInsuredNation() {
            return insuredNation;
        }

        public void setInsuredNation(Object insuredNation) {
            this.insuredNation = insuredNation;
        }

        public int getZiRan() {
            return ziRan;
        }

        public void setZiRan(int ziRan) {
            this.ziRan = ziRan;
        }

        public int getSubmitGroup() {
            return submitGroup;
        }

        public void setSubmitGroup(int submitGroup) {
            this.submitGroup = submitGroup;
        }

        public int getBuJiMianSheShui() {
            return buJiMianSheShui;
        }

        public void setBuJiMianSheShui(int buJiMianSheShui) {
            this.buJiMianSheShui = buJiMianSheShui;
        }

        /**
         * Declared below its accessors, which Java allows. Gson finds fields by reflection, not by
         * where they appear, so its position has no effect on parsing.
         */
        private int buJiMianSheShui;

        public Object getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(Object insuredName) {
            this.insuredName = insuredName;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public Object getInsuredCertiEnddate() {
            return insuredCertiEnddate;
        }

        public void setInsuredCertiEnddate(Object insuredCertiEnddate) {
            this.insuredCertiEnddate = insuredCertiEnddate;
        }

        public Object getHolderEmail() {
            return holderEmail;
        }

        public void setHolderEmail(Object holderEmail) {
            this.holderEmail = holderEmail;
        }

        public Object getInsuredIdType() {
            return insuredIdType;
        }

        public void setInsuredIdType(Object insuredIdType) {
            this.insuredIdType = insuredIdType;
        }

        public Object getAutoMoldCodeSource() {
            return autoMoldCodeSource;
        }

        public void setAutoMoldCodeSource(Object autoMoldCodeSource) {
            this.autoMoldCodeSource = autoMoldCodeSource;
        }

        public Object getHolderAddress() {
            return holderAddress;
        }

        public void setHolderAddress(Object holderAddress) {
            this.holderAddress = holderAddress;
        }

        public Object getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(Object seatCount) {
            this.seatCount = seatCount;
        }

        public Object getHcJingShenSunShi() {
            return hcJingShenSunShi;
        }

        public void setHcJingShenSunShi(Object hcJingShenSunShi) {
            this.hcJingShenSunShi = hcJingShenSunShi;
        }

        public int getSanZhe() {
            return sanZhe;
        }

        public void setSanZhe(int sanZhe) {
            this.sanZhe = sanZhe;
        }

        public Object getDriveLicenseTypeName() {
            return driveLicenseTypeName;
        }

        public void setDriveLicenseTypeName(Object driveLicenseTypeName) {
            this.driveLicenseTypeName = driveLicenseTypeName;
        }

        public Object getInsuredSex() {
            return insuredSex;
        }

        public void setInsuredSex(Object insuredSex) {
            this.insuredSex = insuredSex;
        }

        public Object getAutoMoldCode() {
            return autoMoldCode;
        }

        public void setAutoMoldCode(Object autoMoldCode) {
            this.autoMoldCode = autoMoldCode;
        }

        public int getBuJiMianSanZhe() {
            return buJiMianSanZhe;
        }

        public void setBuJiMianSanZhe(int buJiMianSanZhe) {
            this.buJiMianSanZhe = buJiMianSanZhe;
        }

        public String getCustKey() {
            return custKey;
        }

        public void setCustKey(String custKey) {
            this.custKey = custKey;
        }

        public Object getHolderAuthority() {
            return holderAuthority;
        }

        public void setHolderAuthority(Object holderAuthority) {
            this.holderAuthority = holderAuthority;
        }

        public Object getInsuredAddress() {
            return insuredAddress;
        }

        public void setInsuredAddress(Object insuredAddress) {
            this.insuredAddress = insuredAddress;
        }

        public int getHcXiuLiChangType() {
            return hcXiuLiChangType;
        }

        public void setHcXiuLiChangType(int hcXiuLiChangType) {
            this.hcXiuLiChangType = hcXiuLiChangType;
        }

        public int getHcSanFangTeYue() {
            return hcSanFangTeYue;
        }

        public void setHcSanFangTeYue(int hcSanFangTeYue) {
            this.hcSanFangTeYue = hcSanFangTeYue;
        }

        public int getBuJiMianDaoQiang() {
            return buJiMianDaoQiang;
        }

        public void setBuJiMianDaoQiang(int buJiMianDaoQiang) {
            this.buJiMianDaoQiang = buJiMianDaoQiang;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public Object getOwnerIdCardType() {
            return ownerIdCardType;
        }

        public void setOwnerIdCardType(Object ownerIdCardType) {
            this.ownerIdCardType = ownerIdCardType;
        }

        public int getBuJiMianZiRan() {
            return buJiMianZiRan;
        }

        public void setBuJiMianZiRan(int buJiMianZiRan) {
            this.buJiMianZiRan = buJiMianZiRan;
        }

        public int getChengKe() {
            return chengKe;
        }

        public void setChengKe(int chengKe) {
            this.chengKe = chengKe;
        }

        public int getBuJiMianCheSun() {
            return buJiMianCheSun;
        }

        public void setBuJiMianCheSun(int buJiMianCheSun) {
            this.buJiMianCheSun = buJiMianCheSun;
        }

        public double getHcXiuLiChang() {
            return hcXiuLiChang;
        }

        public void setHcXiuLiChang(double hcXiuLiChang) {
            this.hcXiuLiChang = hcXiuLiChang;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public int getCheSun() {
            return cheSun;
        }

        public void setCheSun(int cheSun) {
            this.cheSun = cheSun;
        }

        public Object getExhaustScale() {
            return exhaustScale;
        }

        public void setExhaustScale(Object exhaustScale) {
            this.exhaustScale = exhaustScale;
        }

        public Object getInsuredCertiStartdate() {
            return insuredCertiStartdate;
        }

        public void setInsuredCertiStartdate(Object insuredCertiStartdate) {
            this.insuredCertiStartdate = insuredCertiStartdate;
        }

        public String getCarOwnersName() {
            return carOwnersName;
        }

        public void setCarOwnersName(String carOwnersName) {
            this.carOwnersName = carOwnersName;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public int getRenewalCarType() {
            return renewalCarType;
        }

        public void setRenewalCarType(int renewalCarType) {
            this.renewalCarType = renewalCarType;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public void setRegisterDate(String registerDate) {
            this.registerDate = registerDate;
        }

        public String getMoldName() {
            return moldName;
        }

        public void setMoldName(String moldName) {
            this.moldName = moldName;
        }

        public int getSheShui() {
            return sheShui;
        }

        public void setSheShui(int sheShui) {
            this.sheShui = sheShui;
        }

        public Object getInsuredMobile() {
            return insuredMobile;
        }

        public void setInsuredMobile(Object insuredMobile) {
            this.insuredMobile = insuredMobile;
        }

        public Object getHolderName() {
            return holderName;
        }

        public void setHolderName(Object holderName) {
            this.holderName = holderName;
        }

        public Object getHolderIdType() {
            return holderIdType;
        }

        public void setHolderIdType(Object holderIdType) {
            this.holderIdType = holderIdType;
        }

        public Object getDriveLicenseTypeValue() {
            return driveLicenseTypeValue;
        }

        public void setDriveLicenseTypeValue(Object driveLicenseTypeValue) {
            this.driveLicenseTypeValue = driveLicenseTypeValue;
        }

        public Object getOwnerNation() {
            return ownerNation;
        }

        public void setOwnerNation(Object ownerNation) {
            this.ownerNation = ownerNation;
        }

        public Object getOwnerBirthday() {
            return ownerBirthday;
        }

        public void setOwnerBirthday(Object ownerBirthday) {
            this.ownerBirthday = ownerBirthday;
        }

        public Object getHolderSex() {
            return holderSex;
        }

        public void setHolderSex(Object holderSex) {
            this.holderSex = holderSex;
        }

        public String getBizTimeStamp() {
            return bizTimeStamp;
        }

        public void setBizTimeStamp(String bizTimeStamp) {
            this.bizTimeStamp = bizTimeStamp;
        }

        public Object getBizShortEndDate() {
            return bizShortEndDate;
        }

        public void setBizShortEndDate(Object bizShortEndDate) {
            this.bizShortEndDate = bizShortEndDate;
        }

        public String getForceTimeStamp() {
            return forceTimeStamp;
        }

        public void setForceTimeStamp(String forceTimeStamp) {
            this.forceTimeStamp = forceTimeStamp;
        }

        public int getHuaHen() {
            return huaHen;
        }

        public void setHuaHen(int huaHen) {
            this.huaHen = huaHen;
        }

        public int getBuJiMianHuaHen() {
            return buJiMianHuaHen;
        }

        public void setBuJiMianHuaHen(int buJiMianHuaHen) {
            this.buJiMianHuaHen = buJiMianHuaHen;
        }

        public Object getOwnerAuthority() {
            return ownerAuthority;
        }

        public void setOwnerAuthority(Object ownerAuthority) {
            this.ownerAuthority = ownerAuthority;
        }

        public Object getInsuredAuthority() {
            return insuredAuthority;
        }

        public void setInsuredAuthority(Object insuredAuthority) {
            this.insuredAuthority = insuredAuthority;
        }

        public Object getHolderBirthday() {
            return holderBirthday;
        }

        public void setHolderBirthday(Object holderBirthday) {
            this.holderBirthday = holderBirthday;
        }

        public int getForceTax() {
            return forceTax;
        }

        public void setForceTax(int forceTax) {
            this.forceTax = forceTax;
        }

        public Object getHolderMobile() {
            return holderMobile;
        }

        public void setHolderMobile(Object holderMobile) {
            this.holderMobile = holderMobile;
        }

        public int getIsNewCar() {
            return isNewCar;
        }

        public void setIsNewCar(int isNewCar) {
            this.isNewCar = isNewCar;
        }

        public Object getHolderCertiStartdate() {
            return holderCertiStartdate;
        }

        public void setHolderCertiStartdate(Object holderCertiStartdate) {
            this.holderCertiStartdate = holderCertiStartdate;
        }

        public int getQuoteParalelConflict() {
            return quoteParalelConflict;
        }

        public void setQuoteParalelConflict(int quoteParalelConflict) {
            this.quoteParalelConflict = quoteParalelConflict;
        }

        public int getCarUsedType() {
            return carUsedType;
        }

        public void setCarUsedType(int carUsedType) {
            this.carUsedType = carUsedType;
        }

        public Object getInsuredBirthday() {
            return insuredBirthday;
        }

        public void setInsuredBirthday(Object insuredBirthday) {
            this.insuredBirthday = insuredBirthday;
        }

        public int getQuoteGroup() {
            return quoteGroup;
        }

        public void setQuoteGroup(int quoteGroup) {
            this.quoteGroup = quoteGroup;
        }

        public Object getNegotiatePrice() {
            return negotiatePrice;
        }

        public void setNegotiatePrice(Object negotiatePrice) {
            this.negotiatePrice = negotiatePrice;
        }
    }

    /**
     * Holds a summary record made mostly of Strings and ints. It is filled from the "info" key
     * independently of the other two groups.
     */
    public static class InfoBean {

        private String userName;
        private String licenseNo;
        /**
         * A plain String filled from the lowercase key "returnparam". Nothing in this file parses
         * it into ReturnParamBean, so its text and the returnParam object can differ.
         */
        private String returnparam;
        private String queryparam;
        private String createDate;
        private String id;
        /**
         * Like returnparam, a plain String from a lowercase key. It has no tie to the
         * PostParamBean held in the outer postParam field.
         */
        private String postparam;
        /**
         * Maps the JSON key "sourceLogo" onto the field sorceLogo, whose accessors keep the
         * field's own spelling. Removing the annotation would switch the key to "sorceLogo", and
         * the value would no longer be read. While the annotation stays, the field can be renamed
         * without changing the key.
         */
        @SerializedName("sourceLogo")
        private String sorceLogo;
        /**
         * Held as text, so arithmetic requires parsing first. For example, new
         * BigDecimal(getTotalPrice()) turns "1200.50" into a number, but it throws
         * NullPointerException when the key was absent and NumberFormatException on non-numeric
         * text.
         */
        private String totalPrice;
        private String sourceName;
        /**
         * businessStatus, status and quoteStatus are three independent ints, each 0 when absent.
         * Nothing here derives one from another.
         */
        private int businessStatus;
        private int status;
        private int quoteStatus;
        private String userId;
        /**
         * Typed Object while createDate is a String. A date sent as a JSON number would arrive
         * here as a Double, so check the type before formatting it.
         */
        private Object updateDate;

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

        public String getQueryparam() {
            return queryparam;
        }

        public void setQueryparam(String queryparam) {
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

        /**
         * The getter keeps the field's spelling, while the JSON key it reads is "sourceLogo"
         * through the annotation on the field.
         */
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

        public String getReturnparam() {
            return returnparam;
        }

        public void setReturnparam(String returnparam) {
            this.returnparam = returnparam;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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
}
