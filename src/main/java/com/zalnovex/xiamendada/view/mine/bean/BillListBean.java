/*
 * Holds one bill entry as serialisable fields with plain getters and setters. getStatusString
 * turns the numeric status text into a Chinese label for display. Several info fields and payTime
 * are typed Object, so they keep whatever value was assigned and callers must cast them. nowNum
 * and totalNum are primitives and read 0 until set, while the other fields read null.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import java.io.Serializable;

public class BillListBean implements Serializable {


    private Object info1;
    private String startTime;
    private String info5;
    private Object info4;
    private String info3;
    private String createDate;
    private String id;
    private String endTime;
    private Object info6;
    private String info2;
    private String userId;
    private String insurerName;
    private String remind;
    private String payMoney;
    /**
     * Primitive counters: unlike the String fields they cannot be null, and they default to 0.
     */
    private int nowNum;
    private int totalNum;
    private String indentId;
    private String status;
    private String updateDate;
    private Object payTime;


    /**
     * Parses status as a decimal int, so status must be non-null numeric text; otherwise
     * Integer.parseInt throws NumberFormatException. Codes -1, 0, 1, 2 and 3 map to review failed,
     * pending review, awaiting payment, paid with instalments under way, and completed. Any other
     * number, such as 4, leaves the starting empty string. Example: "1" parses to 1 and returns
     * "待支付".
     */
    public String getStatusString() {
        int i = Integer.parseInt(status);
        // This starting value is what is returned when no case matches, so an unknown code yields
        // "" rather than null.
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Typed Object, so the value comes back exactly as it was set, with no conversion to text.
     */
    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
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

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public Object getInfo6() {
        return info6;
    }

    public void setInfo6(Object info6) {
        this.info6 = info6;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getIndentId() {
        return indentId;
    }

    public void setIndentId(String indentId) {
        this.indentId = indentId;
    }

    public int getNowNum() {
        return nowNum;
    }

    public void setNowNum(int nowNum) {
        this.nowNum = nowNum;
    }

    public Object getInfo1() {
        return info1;
    }

    public void setInfo1(Object info1) {
        this.info1 = info1;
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

    public Object getInfo4() {
        return info4;
    }

    public void setInfo4(Object info4) {
        this.info4 = info4;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the raw text that getStatusString parses. A value outside -1..3 is accepted by the
     * setter and only shows up as an empty label.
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
