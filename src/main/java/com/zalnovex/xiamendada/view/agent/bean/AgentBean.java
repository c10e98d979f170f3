/*
 * Holds one agent record as private fields, each with a getter and a setter, and reports list item
 * type AGENTS_BEAN. AgentListAdapter therefore renders it with item_agent and opens AgentActivity
 * when the row is tapped. The adapter reads only userHead, totalMoney, name, number and mobile;
 * the other fields are carried but not shown there.
 */
package com.zalnovex.xiamendada.view.agent.bean;

import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

public class AgentBean implements MultiItemEntity {

    /**
     * The value 2 must differ from the other type ids registered in AgentListAdapter (1 and 233),
     * because the adapter picks both the layout and the cast by it.
     */
    public static final int AGENTS_BEAN = 2;
    private String updateDate;
    private int hasMoney;
    /**
     * Kept as an int here, while AgentUserBean keeps level as a String.
     */
    private int level;
    private String pcode;
    /**
     * Passed to AgentActivity.start when this row is tapped; it is null if never set.
     */
    private String mobile;
    /**
     * Shown after the ￥ sign with no decimal formatting, so an unset value shows as ￥0.
     */
    private int totalMoney;
    private String levelName;
    private String cp;
    private int underNum;
    /**
     * Shown with the 笔 suffix, e.g. 0笔 when never set.
     */
    private int number;
    /**
     * Passed to IML.load for the civUserHead image of the row.
     */
    private String userHead;
    private int underMoney;
    private int money;
    private String loginName;
    private String codename;
    /**
     * Shown as the top-left text of the tvName view.
     */
    private String name;
    private int waitMoney;
    private String id;
    private String info3;
    private String createDate;
    private String underIds;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public int getHasMoney() {
        return hasMoney;
    }

    public void setHasMoney(int hasMoney) {
        this.hasMoney = hasMoney;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public int getUnderNum() {
        return underNum;
    }

    public void setUnderNum(int underNum) {
        this.underNum = underNum;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public int getUnderMoney() {
        return underMoney;
    }

    public void setUnderMoney(int underMoney) {
        this.underMoney = underMoney;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWaitMoney() {
        return waitMoney;
    }

    public void setWaitMoney(int waitMoney) {
        this.waitMoney = waitMoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUnderIds() {
        return underIds;
    }

    public void setUnderIds(String underIds) {
        this.underIds = underIds;
    }

    /**
     * Returns the fixed constant whatever the fields hold, which routes every AgentBean to the
     * AGENTS_BEAN case in both convert and onItemClick.
     */
    @Override
    public int getItemType() {
        return AGENTS_BEAN;
    }
}
