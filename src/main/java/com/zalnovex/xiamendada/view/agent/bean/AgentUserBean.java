/*
 * Holds one user record with the same field names as AgentBean, each behind a getter and a setter,
 * and reports item type AGENT_USER, so AgentListAdapter renders it with item_agent_user. The
 * adapter reads userHead, totalMoney, name and number from it. onItemClick has no case for this
 * type, so tapping such a row does nothing.
 */
package com.zalnovex.xiamendada.view.agent.bean;

import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

public class AgentUserBean implements MultiItemEntity {
    /**
     * The value 1 must stay distinct from AGENTS_BEAN (2) and the title type 233, since the
     * adapter picks the layout and the cast by this id.
     */
    public static final int AGENT_USER = 1;

    private String updateDate;
    private int hasMoney;
    /**
     * Unlike in AgentBean, level is a String here, so code that reads level must treat the two
     * classes differently.
     */
    private String level;
    private String pcode;
    /**
     * Not read by AgentListAdapter for this type, because only AgentBean rows navigate on tap.
     */
    private String mobile;
    /**
     * Shown unformatted after the ￥ sign, e.g. 2000 as ￥2000, or ￥0 when never set.
     */
    private int totalMoney;
    private String levelName;
    private String cp;
    private int underNum;
    /**
     * Shown with the 笔 suffix as the bottom-left text of tvName.
     */
    private int number;
    /**
     * Loaded by IML.load into the civUserHead image.
     */
    private String userHead;
    private int underMoney;
    private int money;
    private String loginName;
    private String codename;
    /**
     * Shown as the top-left text of tvName.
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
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
     * Always returns AGENT_USER whatever the fields hold, and convert relies on this when it casts
     * the item to AgentUserBean.
     */
    @Override
    public int getItemType() {
        return AGENT_USER;
    }
}
