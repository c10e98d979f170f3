/*
 * Holds one record of text fields (names, contact, location, images, times and info slots) with
 * getters and setters, declared in mixed order with the methods. Java lets a method use a field
 * declared further down, so moving declarations does not change behaviour. Every field is a string
 * except status and auto, which are boxed Integers read back as int and written from int. The
 * String getters return null until set, whereas getStatus and getAuto return 0.
 */
package com.zalnovex.xiamendada.view.mine.bean;

public class RegisterShopBean {

    private String indexImg;
    private String mobile;
    private String serviceProject;
    private String bussiness;
    private String realName;
    private String idcard;
    private String name;
    private String address;
    private String juli;
    private String shopType;
    private String bankcard;
    private String endTime;
    /**
     * Boxed, so it can be absent. getStatus reads an absent status as 0.
     */
    private Integer status;
    private String startTime;
    private String info7;
    private String info6;
    private String info5;

    /**
     * endsTime is a separate field from endTime, which has its own accessors, so setting one
     * leaves the other unchanged.
     */
    public String getEndsTime() {
        return endsTime;
    }

    public void setEndsTime(String endsTime) {
        this.endsTime = endsTime;
    }

    private String info4;

    private String info3;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String info2;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    private String country;

    private String updateDate;
    /**
     * Boxed like status. getAuto reads an absent value as 0.
     */
    private Integer auto;
    private String info1;

    /**
     * Unboxes the Integer field, so there is no null result to check for; a null field gives 0.
     */
    public int getAuto() {
        return auto == null ? 0 : auto;
    }

    /**
     * Autoboxes the argument, so after any call auto is non-null.
     */
    public void setAuto(int auto) {
        this.auto = auto;
    }

    private String logo;
    private String id;

    /**
     * beginsTime is likewise distinct from startTime, and neither setter copies its value into the
     * other.
     */
    public String getBeginsTime() {
        return beginsTime;
    }

    public void setBeginsTime(String beginsTime) {
        this.beginsTime = beginsTime;
    }

    private String beginsTime;
    private String endsTime;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;
    private String createDate;
    private String backImg;
    private String password;
    private String province;

    /**
     * Returns the String verifyStatus, which is independent of the Integer status field. Unlike
     * getStatus, it stays null until set.
     */
    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    private String verifyStatus;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns only the address string. Country and city have their own fields and are not combined
     * into it here.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIndexImg() {
        return indexImg;
    }

    public void setIndexImg(String indexImg) {
        this.indexImg = indexImg;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * No format check is made: any string, including null, is stored and returned as it is.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public void setServiceProject(String serviceProject) {
        this.serviceProject = serviceProject;
    }

    public String getBussiness() {
        return bussiness;
    }

    public void setBussiness(String bussiness) {
        this.bussiness = bussiness;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getInfo7() {
        return info7;
    }

    public void setInfo7(String info7) {
        this.info7 = info7;
    }

    public String getInfo6() {
        return info6;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getBankcard() {
        return bankcard;
    }

    public void setBankcard(String bankcard) {
        this.bankcard = bankcard;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInfo5() {
        return info5;
    }

    public void setInfo5(String info5) {
        this.info5 = info5;
    }

    public String getInfo4() {
        return info4;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    /**
     * Because the conditional maps null to 0, a stored 0 and a status that was never set look the
     * same to callers.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    /**
     * Autoboxes, so after any call status is non-null.
     */
    public void setStatus(int status) {
        this.status = status;
    }

}
