/*
 * Holds one instalment-payment record as stored values, with no logic and no checks between
 * fields. Money, time, identity and the info1 to info6 fields are all kept as strings exactly as
 * set, so any parsing or formatting is left to whoever reads them. Only nowNum and totalNum are
 * int, which means they read as 0 when never set, while every String field reads as null.
 */
package com.zalnovex.xiamendada.view.carinfo.insurance.bean;

/**
 * The getters return the fields unchanged, so a field the source leaves out keeps its default:
 * null for strings and 0 for the two counters.
 */
public class FenqiBean {
    private String toId;
    private String lastTime;

    private String updateDate;

    private String agentId;

    private String payTime;
    private String nextTime;
    private String beginPayTime;
    private String remind;
    /**
     * Kept as an uninterpreted string; nothing here reads or checks it.
     */
    private String fit;
    /**
     * The money fields (payMoney, needMoney, totalMoney, avgMoney) are strings, and this class
     * does no arithmetic on them, so any sum or comparison has to parse them first.
     */
    private String payMoney;
    private String outTradeNo;
    /**
     * Primitive int, so an unset value reads as 0, not null, and it cannot be told apart from a
     * real 0.
     */
    private int nowNum;
    /**
     * The time fields are plain strings with no format enforced here, so ordering or comparing
     * them depends on whatever text was stored.
     */
    private String endPayTime;
    private String id;
    private String beginTime;
    private String endLastTime;
    private String createDate;
    private String orderNo;
    private String needMoney;
    private String totalMoney;
    private String avgMoney;
    private String beginLastTime;
    private String userName;
    private String userId;
    private String insurerName;
    private String info6;
    /**
     * Primitive int with a default of 0; the class keeps no link between this value and nowNum.
     */
    private int totalNum;
    private String calls;
    private String info1;
    private String endTime;
    private String info5;
    private String info4;
    private String info3;
    /**
     * Stored as free text; no status values are defined or checked in this class.
     */
    private String status;
    private String info2;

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

    public String getBeginPayTime() {
        return beginPayTime;
    }

    public void setBeginPayTime(String beginPayTime) {
        this.beginPayTime = beginPayTime;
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

    /**
     * Returns the primitive directly, so the result is never null.
     */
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

    public String getEndLastTime() {
        return endLastTime;
    }

    public void setEndLastTime(String endLastTime) {
        this.endLastTime = endLastTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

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
     * Returns 0 if nothing was ever set.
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
