/*
 * Carries one list record as serialisable fields, almost all of them strings, with direct getters
 * and setters. Two getters compute a value rather than return the field. getStatusString maps the
 * numeric status text to a Chinese label, with the same codes and labels as BillListBean.
 * getTotalMoney reformats the stored amount to two decimal places on every read. nowNum and
 * totalNum are the only primitive fields and read 0 until set; the rest read null.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyBaodanListBean implements Serializable {


    private String agentId;
    private String beginTime;
    private String id;
    /**
     * info1 to info6 are plain strings with no logic attached, and each getter returns exactly
     * what was set.
     */
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;
    private String info6;
    private String orderNo;
    private String fit;
    private String outTradeNo;
    private String carOwnersName;
    /**
     * idCard is separate from holderIdCard and insuredIdCard; setting one leaves the others
     * unchanged.
     */
    private String idCard;
    private String insuredName;
    private String insuredIdType;
    private String insuredMobile;
    private String insuredIdCard;
    /**
     * Each begin/end time pair is held as two independent strings. Nothing here checks that a
     * begin value comes before its end.
     */
    private String beginPayTime;
    private String endPayTime;
    private String beginLastTime;
    private String endLastTime;
    private String holderName;
    private String holderIdType;
    private String holderIdCard;
    private String holderMobile;
    /**
     * Kept as int, while payMoney, totalMoney, avgMoney and needMoney stay strings. Of the money
     * fields, only totalMoney is ever parsed, in getTotalMoney.
     */
    private int nowNum;
    private int totalNum;
    private String payMoney;
    /**
     * Stored as given. The two-decimal form exists only in getTotalMoney's return value, so
     * serialisation writes the raw text.
     */
    private String totalMoney;
    private String avgMoney;
    private String payTime;
    private String nextTime;
    private String needMoney;
    private String lastTime;
    private String remind;
    /**
     * Expected to hold an integer code as text, because getStatusString parses it.
     */
    private String status;
    private String createDate;
    private String updateDate;
    private String insurerName;
    private String userName;
    private String userId;
    private String calls;
    private String endTime;
    private String ownerIdCardType;
    private String toId;


    /**
     * Uses the same mapping as BillListBean.getStatusString. status must parse as an int, or
     * NumberFormatException is thrown, including for null. Codes -1, 0, 1, 2 and 3 select review
     * failed, pending review, awaiting payment, paid with instalments under way, and completed.
     * Any other number leaves "". Example: "3" gives "已完成".
     */
    public String getStatusString() {
        int i = Integer.parseInt(status);
        // Returned unchanged when no case matches, for example when status is "7".
        String statusString = "";
        switch (i) {
            case -1:
                statusString = "审核失败";
                break;
            case 0:
                statusString = "待审核";
                break;
            case 1:
                statusString = "待支付";
                break;
            case 2:
                statusString = "已支付，分期中";
                break;
            case 3:
                statusString = "已完成";
                break;

        }
        return statusString;

    }


    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getInsuredIdCard() {
        return insuredIdCard;
    }

    public void setInsuredIdCard(String insuredIdCard) {
        this.insuredIdCard = insuredIdCard;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }



    public String getOwnerIdCardType() {
        return ownerIdCardType;
    }

    public void setOwnerIdCardType(String ownerIdCardType) {
        this.ownerIdCardType = ownerIdCardType;
    }

    public String getBeginPayTime() {
        return beginPayTime;
    }

    public void setBeginPayTime(String beginPayTime) {
        this.beginPayTime = beginPayTime;
    }

    public String getHolderIdCard() {
        return holderIdCard;
    }

    public void setHolderIdCard(String holderIdCard) {
        this.holderIdCard = holderIdCard;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getFit() {
        return fit;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    /**
     * Returned as stored, without the rounding that getTotalMoney applies.
     */
    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getNowNum() {
        return nowNum;
    }

    public void setNowNum(int nowNum) {
        this.nowNum = nowNum;
    }

    public String getEndPayTime() {
        return endPayTime;
    }

    public void setEndPayTime(String endPayTime) {
        this.endPayTime = endPayTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCarOwnersName() {
        return carOwnersName;
    }

    public void setCarOwnersName(String carOwnersName) {
        this.carOwnersName = carOwnersName;
    }

    public String getEndLastTime() {
        return endLastTime;
    }

    public void setEndLastTime(String endLastTime) {
        this.endLastTime = endLastTime;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getHolderIdType() {
        return holderIdType;
    }

    public void setHolderIdType(String holderIdType) {
        this.holderIdType = holderIdType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(String needMoney) {
        this.needMoney = needMoney;
    }

    public String getInsuredIdType() {
        return insuredIdType;
    }

    public void setInsuredIdType(String insuredIdType) {
        this.insuredIdType = insuredIdType;
    }

    /**
     * Builds a BigDecimal from the stored text, so null throws NullPointerException and
     * non-numeric text throws NumberFormatException. setScale(2, ROUND_UP) rounds away from zero
     * whenever any digit after the second decimal place is non-zero. So "12.341" becomes "12.35",
     * "-1.001" becomes "-1.01", "5" becomes "5.00" and "12.3" is padded to "12.30".
     */
    public String getTotalMoney() {
      BigDecimal bigDecimal = new BigDecimal(totalMoney);
        return bigDecimal.setScale(2, BigDecimal.ROUND_UP).toString();
    }

    /**
     * Does no validation, so a non-decimal value is accepted here and only fails later in
     * getTotalMoney. After setting "3", getTotalMoney returns "3.00".
     */
    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Unlike getTotalMoney, this returns avgMoney untouched, with no rounding or change of scale.
     */
    public String getAvgMoney() {
        return avgMoney;
    }

    public void setAvgMoney(String avgMoney) {
        this.avgMoney = avgMoney;
    }

    public String getBeginLastTime() {
        return beginLastTime;
    }

    public void setBeginLastTime(String beginLastTime) {
        this.beginLastTime = beginLastTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInsurerName() {
        return insurerName;
    }

    public void setInsurerName(String insurerName) {
        this.insurerName = insurerName;
    }

    public String getInfo6() {
        return info6;
    }

    public void setInfo6(String info6) {
        this.info6 = info6;
    }

    /**
     * A primitive, so it reads 0 when never set rather than null; callers cannot tell an unset
     * count from a real 0.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getCalls() {
        return calls;
    }

    public void setCalls(String calls) {
        this.calls = calls;
    }

    public String getHolderMobile() {
        return holderMobile;
    }

    public void setHolderMobile(String holderMobile) {
        this.holderMobile = holderMobile;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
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

    /**
     * Raw code text; getStatusString gives the parsed, labelled form of the same field.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }
}
