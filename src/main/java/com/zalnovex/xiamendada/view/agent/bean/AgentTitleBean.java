/*
 * Lets the multi-type agent list insert a fixed header row; the item type returned here tells the
 * adapter which row layout to use.
 */
package com.zalnovex.xiamendada.view.agent.bean;

import zalnovex.com.baseui.adapter.entity.MultiItemEntity;

/** A section title row of the agent list (type 233). */
public class AgentTitleBean implements MultiItemEntity {

    private final String title;

    public AgentTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 233;
    }
}
